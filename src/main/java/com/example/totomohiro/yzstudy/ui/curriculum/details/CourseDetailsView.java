/*
 * The callbacks CourseDetailsInteractor calls with its results. Details failures come through
 * onDetailsError, and list and position failures through onError.
 */
package com.example.totomohiro.yzstudy.ui.curriculum.details;

import com.example.totomohiro.yzstudy.entity.VideoBean;
import com.example.totomohiro.yzstudy.entity.VideoPositionBean;
import com.example.totomohiro.yzstudy.entity.course.CourseDetailsBean;

/** Results of the course details, video list and saved positions requests. */
public interface CourseDetailsView {
    void onError(String error);

    void onSuccess(VideoBean bean);

    void onAddSuccess(VideoBean bean);

    void onVideoPosition(VideoPositionBean bean);

    void onDetailsSuccess(CourseDetailsBean bean);

    void onDetailsError(String error);
}
