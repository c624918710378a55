/*
 * Shows course entries in a RecyclerView using the item_course_recommend_list row layout. A new
 * row is inflated in onCreateViewHolder and bound to Myholder's fields by Butter Knife.
 * onBindViewHolder then fills the title, description, formatted creation time and cover image from
 * the list item at that position. Row taps go to OnSelectListener together with the bound
 * position. The constructor keeps the caller's list, and its size drives getItemCount.
 */
package com.example.totomohiro.yzstudy.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.entity.home.HomeListBean;
import com.example.totomohiro.yzstudy.utils.DateUtils;
import com.example.totomohiro.yzstudy.utils.ShowImageUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class FindRecyclerAdapter  extends RecyclerView.Adapter<FindRecyclerAdapter.Myholder>{

    private Context context;
    private List<HomeListBean.DataBean.ContentBean> listData;
    private OnSelectListener mOnSelectListener;

    /**
     * Has to be set before a row is tapped, because the click handler calls the listener without a
     * null check.
     */
    public void setOnSelectListener(OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }

    public interface OnSelectListener {
        void itemClickListener(View view, int position);
    }
    public FindRecyclerAdapter(Activity applicationContext, List<HomeListBean.DataBean.ContentBean> result) {
        context = applicationContext;
        listData = result;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_recommend_list, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(Myholder holder, final int position) {
        // Positions stay below listData.size() because getItemCount reads the same list.
        HomeListBean.DataBean.ContentBean contentBean = listData.get(position);
        holder.courseTitle.setText(contentBean.getCourseTitle());
        holder.describe.setText(contentBean.getCourseDesc());
        // The creation time goes through DateUtils.getMillisecondDate2 to become the text shown
        // under the title.
        holder.courseTime.setText(DateUtils.getMillisecondDate2(contentBean.getCreateTime()));
        ShowImageUtils.showImageView(context,contentBean.getCourseCoverUrl(),holder.imageCurriculum);
        holder.findLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position reported is the one captured at bind time, so list changes need an
                // adapter notification to keep it current.
                mOnSelectListener.itemClickListener(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {
        @BindView(R.id.findLayout)
        AutoLinearLayout findLayout;
        @BindView(R.id.courseTitle)
        TextView courseTitle;
        @BindView(R.id.describe)
        TextView describe;
        @BindView(R.id.courseTime)
        TextView courseTime;
        @BindView(R.id.imageCurriculum)
        ImageView imageCurriculum;
        public Myholder(View itemView) {
            super(itemView);
            // Resolves the annotated fields through the matching Myholder binder, so
            // item_course_recommend_list must contain every annotated id.
            ButterKnife.bind(this,itemView);
        }
    }
}
