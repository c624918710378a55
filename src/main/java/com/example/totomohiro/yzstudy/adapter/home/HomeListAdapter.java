/*
 * Binds course rows for a list widget through BaseAdapter, recycling row views. Each getView call
 * takes the course at that position and writes its title, lecturer, lesson count, progress text
 * and cover into the row. Because a recycled row is overwritten field by field, every field must
 * be set on every call.
 */
package com.example.totomohiro.yzstudy.adapter.home;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.entity.main.home.HomePageInfoBean;
import com.example.totomohiro.yzstudy.utils.NumberUtils;
import com.example.totomohiro.yzstudy.utils.ShowImageUtils;

import java.util.List;

/**
 * Course rows of the home tab: cover, title, lecturer, lesson count and the share of lessons
 * finished. The list is shared by reference.
 */
public class HomeListAdapter extends BaseAdapter {
    private Context context;
    private List<HomePageInfoBean.DataBean.WeekLatelyCoursesBean> listData;

    public HomeListAdapter(Activity context, List<HomePageInfoBean.DataBean.WeekLatelyCoursesBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public int getCount() {
        // The widget asks for this many rows. The list is read live, so a change to the caller's
        // list shows after the widget is told to refresh.
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when the widget offers none to recycle. Otherwise the old row is
        // reused, and everything below overwrites it.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_course, parent, false);
        }
        HomePageInfoBean.DataBean.WeekLatelyCoursesBean bean = listData.get(position);
        // getProgressData must not be null, since its counts are read below. The lesson count is
        // totalCnt followed by 课时, so 12 gives "12课时". The progress is 已学, then
        // NumberUtils.percentageDown of the finished and total counts, then a percent sign. Views
        // are looked up again on every call, because there is no holder.
        HomePageInfoBean.DataBean.WeekLatelyCoursesBean.ProgressData progressData = bean.getProgressData();
        ((TextView) convertView.findViewById(R.id.courseTitle)).setText(bean.getCourseTitle());
        ((TextView) convertView.findViewById(R.id.teacherName)).setText(bean.getProfessor());
        ((TextView) convertView.findViewById(R.id.totalCount)).setText(bean.getTotalCnt() + "课时");
        ((TextView) convertView.findViewById(R.id.jinduText)).setText("已学"
                + NumberUtils.percentageDown(progressData.getFinish_count(), progressData.getTotal_count()) + "%");
        // The found view is passed straight to the image loader.
        ShowImageUtils.showImageView3(context, bean.getCourseCoverUrl(), convertView.findViewById(R.id.imageCurriculum));
        return convertView;
    }
}
