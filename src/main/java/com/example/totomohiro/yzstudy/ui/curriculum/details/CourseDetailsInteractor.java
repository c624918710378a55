/*
 * Sends the three course requests of the details screen through HttpFactory and turns each reply
 * into a call on the CourseDetailsView it is given. A reply code equal to Urls.SUCCESSOCDE goes to
 * that request's success callback. Any other code passes its message to an error callback. An HTTP
 * error or a failed request passes only its message. Details failures go to onDetailsError, while
 * the list and position requests both report failures through the shared onError.
 */
package com.example.totomohiro.yzstudy.ui.curriculum.details;

import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.VideoBean;
import com.example.totomohiro.yzstudy.entity.VideoPositionBean;
import com.example.totomohiro.yzstudy.entity.course.CourseDetailsBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The course requests of the details screen. Replies other than code 1000 count as errors. */
public class CourseDetailsInteractor {

    /**
     * The id is appended to the COURSE_INFO path, and the request is sent through getToken with no
     * parameters.
     */
    public void getDetails(int courseId, final CourseDetailsView listener) {
        HttpFactory.createOK().getToken(Urls.COURSE_INFO + courseId, null, new NetWorkCallBack<CourseDetailsBean>() {
            @Override
            public void onSuccess(CourseDetailsBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    listener.onDetailsSuccess(bean);
                } else {
                    listener.onDetailsError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                // The HTTP status code is dropped here; the view only gets the message.
                listener.onDetailsError(message);
            }

            @Override
            public void onFail(String message) {
                listener.onDetailsError(message);
            }
        });
    }

    /** The course's videos. */
    public void getList(String pageNum, String pageSize, String courseId, String status, final CourseDetailsView listener) throws JSONException {
        // All four fields are sent as the strings the caller passes, for example pageNum "1"
        // instead of the number 1.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("courseId", courseId);
        jsonObject.put("status", status);
        HttpFactory.createOK().postJson(Urls.COURSEVIDOLIST, jsonObject, new NetWorkCallBack<VideoBean>() {
            @Override
            public void onSuccess(VideoBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    // A successful list reply goes to onSuccess; this interactor never calls
                    // onAddSuccess.
                    listener.onSuccess(bean);
                } else {
                    listener.onError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(message);
            }

            @Override
            public void onFail(String message) {
                listener.onError(message);
            }
        });
    }

    /** The user's saved positions in the given videos. */
    public void getVideoTime(List<VideoBean.DataBean.ContentBean> list, final CourseDetailsView listener) throws JSONException {
        // The ids are added in the list's order. An empty list sends an empty courseVideoIds
        // array.
        JSONArray ids = new JSONArray();
        for (VideoBean.DataBean.ContentBean bean : list) {
            ids.put(bean.getCourseVideoId());
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("courseVideoIds", ids);
        HttpFactory.createOK().postJson(Urls.GETVIDEOPOSITION, jsonObject, new NetWorkCallBack<VideoPositionBean>() {
            @Override
            public void onSuccess(VideoPositionBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    listener.onVideoPosition(bean);
                } else {
                    // This error goes to the same onError as list failures, so the view cannot
                    // tell which of the two requests failed.
                    listener.onError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(message);
            }

            @Override
            public void onFail(String message) {
                listener.onError(message);
            }
        });
    }
}
