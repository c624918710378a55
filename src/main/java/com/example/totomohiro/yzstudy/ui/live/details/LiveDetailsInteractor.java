/*
 * Performs the details screen's two network calls: it fetches course info by id and posts a follow
 * request. Each outcome is mapped to one of four listener callbacks. A parsed response counts as
 * success only when its code equals Urls.SUCCESSOCDE. Any other code, an onError or an onFail is
 * reported to the matching error callback with just a message.
 */
package com.example.totomohiro.yzstudy.ui.live.details;

import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.course.CourseDetailsBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;

import org.json.JSONObject;

public class LiveDetailsInteractor {

    public void getDetails(int id, final OnLiveDetailsListener onLiveDetailsListener) {
        // The course id goes in the query string. Each branch of the callback below calls exactly
        // one details method on the listener.
        HttpFactory.createOK().getToken("https://api.example/cert-biz/course/info_v1?courseId=" + id, null, new NetWorkCallBack<CourseDetailsBean>() {
            @Override
            public void onSuccess(CourseDetailsBean bean) {
                // A parsed body still carries a business code, so a well-formed response can still
                // end up in onDetailsError with the server's message.
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onLiveDetailsListener.onDetailsSuccess(bean);
                } else {
                    onLiveDetailsListener.onDetailsError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onLiveDetailsListener.onDetailsError(msg);
            }

            @Override
            public void onFail(String msg) {
                onLiveDetailsListener.onDetailsError(msg);
            }
        });
    }


    public void setFocus(int id, final OnLiveDetailsListener onLiveDetailsListener) {
        // The body is an empty JSON object because the course id travels in the query string.
        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postJson("https://api.example/cert-biz/course/setFocus?courseId=" + id, jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onLiveDetailsListener.onFocusSuccess(bean);
                } else {
                    onLiveDetailsListener.onFocusError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onLiveDetailsListener.onFocusError(msg);
            }

            @Override
            public void onFail(String msg) {
                onLiveDetailsListener.onFocusError(msg);
            }
        });
    }

    /**
     * Package-private contract that the presenter implements to receive the interactor's results.
     */
    interface OnLiveDetailsListener {
        void onDetailsSuccess(CourseDetailsBean bean);

        void onDetailsError(String msg);

        void onFocusSuccess(PublicBean bean);

        void onFocusError(String msg);
    }
}
