/*
 * Shows course search results in a RecyclerView, one row per ContentBean from the list given at
 * construction. Each bind fills the holder's views from the entry, loads a thumbnail of the cover,
 * shows or hides closeImg depending on whether the course has begun, and installs a tap handler
 * that either opens CurriculumDetailsActivity or shows a toast. The holder's fields are filled by
 * ButterKnife through SearchListAdapter$MyHolder_ViewBinding.
 */
package com.example.totomohiro.yzstudy.adapter.search;

import android.app.Activity;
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
import com.example.totomohiro.yzstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.ShowImageUtils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.MyHolder> {


    private Activity context;
    private List<HomeListBean.DataBean.ContentBean> listData;

    public SearchListAdapter(Activity context, List<HomeListBean.DataBean.ContentBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the RecyclerView's layout
        // params without adding it to the parent here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_layout, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder myHolder, int position) {
        final HomeListBean.DataBean.ContentBean entity = listData.get(position);
        myHolder.teacherName.setText(entity.getProfessor());
        myHolder.describe.setText(entity.getCourseName());
        // getProgressData must be non-null here; a total_count of 12 is shown as "12课时".
        myHolder.totalCount.setText(entity.getProgressData().getTotal_count() + "课时");
        int courseType = entity.getCourseType();
        // Course types 1 and 2 get their own labels; any other value, including 0, falls through
        // to the elective label.
        if (courseType == 1) {
            myHolder.courseType.setText("必修课");
        } else if (courseType == 2) {
            myHolder.courseType.setText("公开课");
        } else {
            myHolder.courseType.setText("选修课");
        }
        myHolder.courseDesc.setText(entity.getCourseDesc());
        // The suffix begins with & and is joined straight onto the cover URL, so it extends
        // whatever query string that URL carries.
        ShowImageUtils.showImageView(context, entity.getCourseCoverUrl() + "&type=thumb", myHolder.imageCurriculum);
        final int courseSource = entity.getCourseSource();
        final int courseId = entity.getCourseId();
        myHolder.findLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (courseSource == 0) {
                    int courseId = entity.getCourseId();
                    String title = entity.getCourseTitle();
                    String content = entity.getCourseDesc();
                    String courseDetail = entity.getCourseDetail();
                    String courseCoverUrl = entity.getCourseCoverUrl();
                    String[] key = {
                            "courseSource",
                            "courseId", "title",
                            "content", "courseCoverUrl",
                            "courseDetail", "showCertificate",
                            "lastTime", "courseVideoId"
                    };
                    String[] value = {
                            "0",
                            courseId+"", title+"",
                            content, courseCoverUrl,
                            courseDetail, "0", "", ""
                    };
                    IntentUtil.showIntent(context, CurriculumDetailsActivity.class, key, value);
                }
            }
        });

        // closeImg is hidden only when begin_enable is exactly 1; any other value shows it.
        final int begin_enable = entity.getBegin_enable();
        if (begin_enable == 1) {
            myHolder.closeImg.setVisibility(View.GONE);
        } else {
            myHolder.closeImg.setVisibility(View.VISIBLE);
        }
        // Taps open the course details only when the course has begun (begin_enable 1) and
        // courseSource is 0; a begun course from any other source does nothing, and a course not
        // yet begun shows a toast.
        myHolder.findLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (begin_enable == 1) {
                    if (courseSource == 0) {
                        // The id is passed as a string, so courseId 42 becomes "42".
                        CurriculumDetailsActivity.actionAcitvity(courseId+"",context);
                    }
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
        @BindView(R.id.imageCurriculum)
        ImageView imageCurriculum;
        @BindView(R.id.describe)
        TextView describe;
        @BindView(R.id.teacherName)
        TextView teacherName;
        @BindView(R.id.totalCount)
        TextView totalCount;
        @BindView(R.id.courseType)
        TextView courseType;
        @BindView(R.id.courseDesc)
        TextView courseDesc;
        @BindView(R.id.findLayout)
        AutoLinearLayout findLayout;
        @BindView(R.id.closeImg)
        ImageButton closeImg;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor means every field below is set before onBindViewHolder
            // first uses the holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
