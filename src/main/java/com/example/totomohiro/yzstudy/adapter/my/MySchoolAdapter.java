/*
 * Lists the user's schools in a RecyclerView, reusing the item_my_course row layout.
 * onCreateViewHolder inflates a row, MyHolder binds its views through ButterKnife, and
 * onBindViewHolder shows the school number as title, the school name as content, and the cover
 * image. A tap on a row hands its view and bind-time position to the OnSelectListener given to
 * setOnSelectListener.
 */
package com.example.totomohiro.yzstudy.adapter.my;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.entity.MySchoolBean;
import com.example.totomohiro.yzstudy.ui.my.school.MySchoolActivity;
import com.example.totomohiro.yzstudy.utils.ShowImageUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class MySchoolAdapter extends RecyclerView.Adapter<MySchoolAdapter.MyHolder> {

    private List<MySchoolBean.DataBean.ContentBean> listData;
    private Context context;
    private OnSelectListener mOnSelectListener;

    /**
     * The activity is kept only as a Context, used for inflating rows and loading cover images.
     */
    public MySchoolAdapter(MySchoolActivity context, List<MySchoolBean.DataBean.ContentBean> listData) {
        this.listData = listData;
        this.context = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_course,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        MySchoolBean.DataBean.ContentBean contentBean = listData.get(position);
        String schoolName = contentBean.getSchoolName();
        String schoolNo = contentBean.getSchoolNo();
        // These are the same views a major row uses: the title carries the number and the content
        // carries the name.
        holder.couresTitle.setText(schoolNo);
        holder.couresCotent.setText(schoolName);
        ShowImageUtils.showImageView(context,contentBean.getSchoolCoverUrl(),holder.couresImage);

        holder.layoutCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time; if no listener was set, the tap
                // throws NullPointerException.
                mOnSelectListener.itemClickListener(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.couresTitle)
        TextView couresTitle;
        @BindView(R.id.couresImage)
        ImageView couresImage;
        @BindView(R.id.couresCotent)
        TextView couresCotent;
        @BindView(R.id.layoutCourse)
        AutoLinearLayout layoutCourse;

        public MyHolder(View itemView) {
            super(itemView);

            // Fills the @BindView fields through the generated
            // MySchoolAdapter$MyHolder_ViewBinding before onBindViewHolder reads them.
            ButterKnife.bind(this,itemView);
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener){
        mOnSelectListener = onSelectListener;
    }

    /**
     * A single callback for whole-row taps; unlike the class list, there is no set-default action.
     */
    public interface OnSelectListener{
        void itemClickListener(View view, int index);
    }
}
