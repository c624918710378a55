package com.example.totomohiro.yzstudy.ui.my.shopRecord;

import com.example.totomohiro.yzstudy.entity.course.VideoLogBean;
import com.example.totomohiro.yzstudy.entity.course.WeekLatelyCourseBean;
import com.example.totomohiro.yzstudy.entity.home.HomeListBean;

/**
 * Results of the course-record requests. onError carries the server's code (2001: no class bound)
 * for the list requests; the week list reports a failed request through onWeekLatelyCoursesError.
 */
public interface ShopRecordView {
    void onSuccess(HomeListBean bean);

    void onError(int code, String message);

    void onAddSuccess(HomeListBean bean);

    void onWeekLatelyCoursesSuccess(WeekLatelyCourseBean bean);

    void onWeekLatelyCoursesError(String message);

    void onVideoLogSuccess(int position, VideoLogBean bean);

    void onVideoLogError(String message);
}
