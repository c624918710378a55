/*
 * Shows course entries in a RecyclerView, one item_home_list row per entry, with name, lecturer,
 * cover thumbnail, lesson count, a course-type label and, for open courses, a progress text. The
 * list given to the constructor is kept as is and read on every bind and count, so changes to it
 * show only after the RecyclerView is told to refresh. A tap on a row reaches the OnSelectListener
 * set through setOnSelectListener only when the entry's begin flag is 1; other rows show a toast
 * instead.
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
import com.example.totomohiro.yzstudy.entity.course.WeekLatelyCourseBean;
import com.example.totomohiro.yzstudy.utils.NumberUtils;
import com.example.totomohiro.yzstudy.utils.ShowImageUtils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class WeekCourseAdapter extends RecyclerView.Adapter<WeekCourseAdapter.MyHolder> {

    Context context;
    private List<WeekLatelyCourseBean.DataBean.WeekLatelyCoursesBean> listData;
    /**
     * String source flag from the constructor; the progress visibility below is decided by each
     * entry's own int source, not by this field.
     */
    private String courseSource;

    public WeekCourseAdapter(Activity context, List<WeekLatelyCourseBean.DataBean.WeekLatelyCoursesBean> listData, String courseSource) {
        this.context = context;
        this.listData = listData;
        this.courseSource = courseSource;
    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_list, viewGroup, false);

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder myHolder, final int position) {
        final WeekLatelyCourseBean.DataBean.WeekLatelyCoursesBean weekLatelyCoursesBean = listData.get(position);
        myHolder.describe.setText(weekLatelyCoursesBean.getCourseName());
        myHolder.teacherName.setText(weekLatelyCoursesBean.getProfessor());    //讲师
        ShowImageUtils.showImageView(context, weekLatelyCoursesBean.getCourseCoverUrl() + "&type=thumb", myHolder.imageCurriculum);
        WeekLatelyCourseBean.DataBean.WeekLatelyCoursesBean.ProgressDataBean progressData = weekLatelyCoursesBean.getProgressData();
        int total_count = progressData.getTotal_count();
        double finish_count = progressData.getFinish_count();
        // finish_count is read as a double and cast back to int, so any fraction is dropped before
        // percentageDown builds the text; that text is shown only in the open-course branch below.
        String percentageDown = NumberUtils.percentageDown((int) finish_count, total_count);
        myHolder.totalCount.setText(total_count + "课时");    // 总课时数

//        0=选修课 1=必修课 2=公开课
        int courseType = weekLatelyCoursesBean.getCourseType();
        // Any courseType other than 1 or 2 falls through to the last branch, so for example 0 or 3
        // both get the 选修课 label.
        if (courseType == 1) {
            myHolder.percentage.setText("必修课");
        } else if (courseType == 2) {
            myHolder.percentage.setText("公开课");
        } else {
            myHolder.percentage.setText("选修课");
        }

        if (courseSource != null) {
            if (courseSource.equals("1")) {

            } else {

            }
        }

        // This local int hides the String field of the same name for the rest of the method; the
        // value 1 hides progress even for an open course.
        int courseSource = weekLatelyCoursesBean.getCourseSource();
        final int begin_enable = weekLatelyCoursesBean.getBeginEnable();   // 0：不开课1：开课
        // begin_enable 0 marks a course that has not opened: closeImg is shown and progress hidden.
        if (begin_enable == 0) {
            // Every branch sets the visibility of closeImg, jinduText and jinduImg, because a
            // recycled holder keeps whatever state an earlier row left on them.
            myHolder.closeImg.setVisibility(View.VISIBLE);
            myHolder.jinduText.setVisibility(View.GONE);
            myHolder.jinduImg.setVisibility(View.GONE);
        } else {
            myHolder.closeImg.setVisibility(View.GONE);
            // For an open course, entry source 1 hides both progress views; any other value shows
            // "已学" plus the percentage plus "%", such as "已学45%" when percentageDown returns "45".
            if (courseSource == 1) {
                myHolder.jinduText.setVisibility(View.GONE);
                myHolder.jinduImg.setVisibility(View.GONE);
            } else {
                myHolder.jinduText.setText("已学" + percentageDown + "%");
                myHolder.jinduText.setVisibility(View.VISIBLE);
                myHolder.jinduImg.setVisibility(View.VISIBLE);
            }

        }

        // A new listener is attached on each bind and captures this bind's position and begin
        // flag. A tap on an open course passes that position to mOnSelectListener, so
        // setOnSelectListener must be called before rows are tapped.
        myHolder.findLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (begin_enable == 1) {
                    mOnSelectListener.itemClickListener(view, position);
                } else {
                    ToastUtil.showMessage(context, "该课程未开课");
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

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    private OnSelectListener mOnSelectListener;

    /**
     * Receives taps on rows of open courses, with the adapter position captured when the row was
     * last bound.
     */
    public interface OnSelectListener {
        void itemClickListener(View view, int position);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }
}
