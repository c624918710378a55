/*
 * Lists courses with study progress in a RecyclerView using the item_home_list row layout.
 * onBindViewHolder fills each row from its list item: the name, professor, cover thumbnail, lesson
 * count and a course-type label. It also shows either progress or a closed marker, chosen from
 * begin_enable and the item's course source. Taps reach the OnSelectListener only for rows whose
 * begin_enable is 1; other rows show a toast. The constructor keeps the given list, and
 * getItemCount reads its size.
 */
package com.example.totomohiro.yzstudy.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.entity.home.HomeListBean;
import com.example.totomohiro.yzstudy.utils.NumberUtils;
import com.example.totomohiro.yzstudy.utils.ShowImageUtils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class MyCurriculumAdapter extends RecyclerView.Adapter<MyCurriculumAdapter.MyHolder> {
     Context context;
    private List<HomeListBean.DataBean.ContentBean> listData;
    private OnSelectListener mOnSelectListener;
    private String courseSource;

    /**
     * Must be set before an enabled row is tapped, since the click handler calls the listener
     * without a null check.
     */
    public void setOnSelectListener(OnSelectListener mOnSelectListener) {
        this.mOnSelectListener = mOnSelectListener;
    }

    public interface OnSelectListener {
        void itemClickListener(View view, int position);
    }

    public MyCurriculumAdapter(Activity applicationContext, List<HomeListBean.DataBean.ContentBean> result,String courseSource) {
        context = applicationContext;
        listData = result;
        this.courseSource = courseSource;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        final HomeListBean.DataBean.ContentBean contentBean = listData.get(position);
        holder.describe.setText(contentBean.getCourseName());
        holder.teacherName.setText(contentBean.getProfessor());
        // The fixed suffix is appended directly to the item's cover URL before the image is
        // loaded.
        ShowImageUtils.showImageView(context,contentBean.getCourseCoverUrl()+"&type=thumb",holder.imageCurriculum);
        // Every item must carry progress data, because its counts are read without a null check.
        HomeListBean.DataBean.ContentBean.ProgressDataBean progressData = contentBean.getProgressData();
        int total_count = progressData.getTotal_count();
        int finish_count = progressData.getFinish_count();
        // This is computed for every row, even when the row later hides the progress text.
        String percentageDown = NumberUtils.percentageDown(finish_count, total_count);
        // The lesson count is shown as the total followed by a fixed unit suffix.
        holder.totalCount.setText(total_count+"课时");
        //课程类型
        int courseType = contentBean.getCourseType();
        // Types 1 and 2 each get their own label. Every other value, for example 0 or 3, falls
        // through to the third label.
        if (courseType==1){
            holder.percentage.setText("必修课");
        }else if (courseType==2){
            holder.percentage.setText("公开课");
        }else {
            holder.percentage.setText("选修课");
        }
        if (courseSource!=null){
            if (courseSource.equals("1")){

            }else {

            }
        }
        //课程来源
        int courseSource = contentBean.getCourseSource();
        // Captured as final so the click listener sees the value the row was bound with.
        final int begin_enable = contentBean.getBegin_enable();
        // Only 0 shows the closed marker and hides progress, and any other value hides the marker.
        // Among open courses, source 1 hides progress text and icon entirely.
        if (begin_enable==0){
            holder.closeImg.setVisibility(View.VISIBLE);
            holder.jinduText.setVisibility(View.GONE);
            holder.jinduImg.setVisibility(View.GONE);
        }else {
            holder.closeImg.setVisibility(View.GONE);
            // This compares the item's int source read above, not the string passed to the
            // constructor.
            if (courseSource==1){
                holder.jinduText.setVisibility(View.GONE);
                holder.jinduImg.setVisibility(View.GONE);
            }else {
                // The progress text is a fixed prefix, then the string from
                // NumberUtils.percentageDown, then a percent sign.
                holder.jinduText.setText("已学"+percentageDown+"%");
                holder.jinduText.setVisibility(View.VISIBLE);
                holder.jinduImg.setVisibility(View.VISIBLE);
            }
        }
        // Visibility and the click handler are set again on every bind, so a recycled row does not
        // keep state from an earlier item.
        holder.findLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only exactly 1 opens the course. A value such as 2 still shows progress above,
                // but a tap on that row gives the toast.
                if (begin_enable==1){
                    mOnSelectListener.itemClickListener(v, position);
                }else {
                    ToastUtil.showMessage(context,"该课程未开课");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.findLayout)
        AutoLinearLayout findLayout;
        @BindView(R.id.courseTitle)
        TextView courseTitle;
        @BindView(R.id.describe)
        TextView describe;
        @BindView(R.id.totalCount)
        TextView totalCount;
        @BindView(R.id.imageCurriculum)
        ImageView imageCurriculum;
        @BindView(R.id.jinduImg)
        ImageView jinduImg;
        @BindView(R.id.percentage)
        TextView percentage;
        @BindView(R.id.teacherName)
        TextView teacherName;
        @BindView(R.id.jinduText)
        TextView jinduText;
        @BindView(R.id.closeImg)
        ImageButton closeImg;
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
