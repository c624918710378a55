/*
 * Lists the user's majors in a RecyclerView, one item_my_course row per ContentBean.
 * onCreateViewHolder inflates a row and Myholder binds its views through ButterKnife.
 * onBindViewHolder puts the major number in the title view and the major name in the content view,
 * and loads the cover image. A tap on a row passes the row's view and bind-time position to the
 * OnSelectListener, which setOnSelectListener must have set beforehand.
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
import com.example.totomohiro.yzstudy.entity.MyMajorBean;
import com.example.totomohiro.yzstudy.ui.my.major.MyMajorActivity;
import com.example.totomohiro.yzstudy.utils.ShowImageUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class MyMajorAdapter extends RecyclerView.Adapter<MyMajorAdapter.Myholder> {

    /**
     * Each bind reads from this list by position, and getItemCount returns its current size.
     */
    private List<MyMajorBean.DataBean.ContentBean> listData;
    private Context context;
    private OnSelectListener mOnSelectListener;

    public MyMajorAdapter(MyMajorActivity context, List<MyMajorBean.DataBean.ContentBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_course,parent,false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        MyMajorBean.DataBean.ContentBean contentBean = listData.get(position);
        String majorName = contentBean.getMajorName();
        String majorNo = contentBean.getMajorNo();
        holder.couresTitle.setText(majorNo);
        holder.couresCotent.setText(majorName);
        // The cover URL goes to ShowImageUtils, which loads it into the row's image view using the
        // adapter's context.
        ShowImageUtils.showImageView(context,contentBean.getMajorCoverUrl(),holder.couresImage);

        holder.layoutCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no listener was set, this tap throws NullPointerException.
                mOnSelectListener.itemClickListener(view,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class Myholder extends RecyclerView.ViewHolder{
        @BindView(R.id.couresTitle)
        TextView couresTitle;
        @BindView(R.id.couresImage)
        ImageView couresImage;
        @BindView(R.id.couresCotent)
        TextView couresCotent;
        @BindView(R.id.layoutCourse)
        AutoLinearLayout layoutCourse;

        public Myholder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields through the generated Myholder view binding before
            // any bind uses them.
            ButterKnife.bind(this,itemView);
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener){
        mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener{
        void itemClickListener(View view, int index);
    }
}
