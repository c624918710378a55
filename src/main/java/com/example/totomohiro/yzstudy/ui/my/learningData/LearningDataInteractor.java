/*
 * Posts an empty JSON body to the learning-info endpoint and maps each outcome onto the listener.
 * A success code goes to onLearningDataSuccess, and any other code goes to onLearningDataError
 * with the server's message. A transport error or failure also goes to onLearningDataError with
 * its message.
 */
package com.example.totomohiro.yzstudy.ui.my.learningData;

import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.study.LearnInfoBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;

import org.json.JSONObject;

public class LearningDataInteractor {
    interface OnLearningDataListener {
        void onLearningDataSuccess(LearnInfoBean learnInfoBean);

        void onLearningDataError(String message);
    }

    public void getLearningData(final OnLearningDataListener onLearningDataListener) {
        // The request carries no fields, so the server must pick the user from something outside
        // the body.
        JSONObject body = new JSONObject();
        HttpFactory.createOK().postJson("https://service.cert.example/cert-biz/app/learn/info", body,
                new NetWorkCallBack<LearnInfoBean>() {

                    @Override
                    public void onSuccess(LearnInfoBean learnInfoBean) {
                        if (learnInfoBean.getCode() == Urls.SUCCESSOCDE) {
                            onLearningDataListener.onLearningDataSuccess(learnInfoBean);
                        } else {
                            onLearningDataListener.onLearningDataError(learnInfoBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The numeric code is dropped, so the listener only ever receives the
                        // message text.
                        onLearningDataListener.onLearningDataError(msg);
                    }

                    @Override
                    public void onFail(String msg) {
                        onLearningDataListener.onLearningDataError(msg);
                    }
                });
    }
}
