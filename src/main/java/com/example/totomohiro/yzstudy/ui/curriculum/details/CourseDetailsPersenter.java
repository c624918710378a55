/*
 * Keeps the interactor and the view it is built with, and passes the view as the listener on every
 * call, so each result goes straight back to that view. It holds no other state.
 */
package com.example.totomohiro.yzstudy.ui.curriculum.details;

import com.example.totomohiro.yzstudy.entity.VideoBean;

import java.util.List;

import org.json.JSONException;

/** Passes the details screen's requests to CourseDetailsInteractor; the results go to the view. */
public class CourseDetailsPersenter {
    private CourseDetailsInteractor courseDetailsInteractor;
    private CourseDetailsView courseDetailsView;

    public CourseDetailsPersenter(CourseDetailsInteractor courseDetailsInteractor, CourseDetailsView courseDetailsView) {
        this.courseDetailsInteractor = courseDetailsInteractor;
        this.courseDetailsView = courseDetailsView;
    }

    public void getDetails(int courseId) {
        courseDetailsInteractor.getDetails(courseId, courseDetailsView);
    }

    public void getList(String pageNum, String pageSize, String courseId, String status) throws JSONException {
        courseDetailsInteractor.getList(pageNum, pageSize, courseId, status, courseDetailsView);
    }

    /**
     * Forwards to getVideoTime. A JSONException from building the request body reaches the caller.
     */
    public void getVideoTiem(List<VideoBean.DataBean.ContentBean> list) throws JSONException {
        courseDetailsInteractor.getVideoTime(list, courseDetailsView);
    }
}
