/*
 * Makes the route screen's two network calls and turns each reply into exactly one listener call.
 * getLearnPath posts an empty JSON object. getLearnPathCInfo posts the comma-separated course ids.
 * A reply counts as success only when its code equals Urls.SUCCESSOCDE. Any other code, an error
 * status or a failure goes to onGetLearnPathError with a message for both requests, so the
 * listener cannot tell which request failed.
 */
package com.example.totomohiro.yzstudy.ui.my.study.route;

import android.text.TextUtils;
import android.util.Log;

import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.study.LearnPathBean;
import com.example.totomohiro.yzstudy.entity.study.LearnPathCInfo;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class StudyRouteInteractor {

    /**
     * Each network callback below calls exactly one of these methods.
     */
    interface OnStudyRouteListener {

        void onGetLearnPathSuccess(LearnPathBean learnPathBean);

        void onGetLearnPathError(String message);

        void onGetLearnPathCInfoSuccess(LearnPathCInfo learnPathCInfo);
    }

    public void getLearnPath(final OnStudyRouteListener onStudyRouteListener) {
        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postJson("https://service.cert.example/cert-biz/app/learnPath",
                jsonObject, new NetWorkCallBack<LearnPathBean>() {
                    @Override
                    public void onSuccess(LearnPathBean learnPathBean) {
                        // A reply with any other code is reported through its own message rather
                        // than the HTTP outcome.
                        if (learnPathBean.getCode() == Urls.SUCCESSOCDE) {
                            onStudyRouteListener.onGetLearnPathSuccess(learnPathBean);
                        } else {
                            onStudyRouteListener.onGetLearnPathError(learnPathBean.getMessage());
                        }

                    }

                    @Override
                    public void onError(int status, String errorMsg) {
                        onStudyRouteListener.onGetLearnPathError(errorMsg);
                    }

                    @Override
                    public void onFail(String error) {
                        onStudyRouteListener.onGetLearnPathError(error);
                    }
                });
    }

    public void getLearnPathCInfo(String courseId, final OnStudyRouteListener onStudyRouteListener) {
        Map<String, String> map = new HashMap<>();
        // A null or empty string sends nothing and calls no listener method, so the caller must
        // handle that case itself.
        if (!TextUtils.isEmpty(courseId)) {
            // drop the trailing comma
            String courseIds = courseId.substring(0, courseId.length() - 1);
            // The input must end with a comma, e.g. "12,34," becomes "12,34"; without one, the
            // last id character is lost.
            Log.e("getCourseId", courseIds);
            map.put("courseIds", courseIds);
            // Sent with postHeader and a string map, unlike the JSON body of the path request.
            HttpFactory.createOK().postHeader("https://service.cert.example/cert-biz/app/learnPathCInfo",
                    map, new NetWorkCallBack<LearnPathCInfo>() {
                        @Override
                        public void onSuccess(LearnPathCInfo learnPathCInfo) {
                            // Failures reach the path's error callback, as the path request's do.
                            if (learnPathCInfo.getCode() == Urls.SUCCESSOCDE) {
                                onStudyRouteListener.onGetLearnPathCInfoSuccess(learnPathCInfo);
                            } else {
                                onStudyRouteListener.onGetLearnPathError(learnPathCInfo.getMessage());
                            }
                        }

                        @Override
                        public void onError(int status, String errorMsg) {
                            onStudyRouteListener.onGetLearnPathError(errorMsg);
                        }

                        @Override
                        public void onFail(String error) {
                            onStudyRouteListener.onGetLearnPathError(error);
                        }
                    });
        }

    }
}
