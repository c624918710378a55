/*
 * Callbacks through which the presenter hands details and follow results to the screen,
 * implemented by LiveDetailsActivity. Success calls carry the parsed bean, and error calls carry
 * only a message.
 */
package com.example.totomohiro.yzstudy.ui.live.details;

import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.course.CourseDetailsBean;

public interface LiveDetailsView {

    void onDetailsSuccess(CourseDetailsBean bean);

    void onDetailsError(String msg);

    void onFocusSuccess(PublicBean bean);

    void onFocusError(String msg);
}
