/*
 * Posts the caller's JSON body to the homework-list endpoint and turns the typed response into one
 * of two HomeworkView calls: the content list on a success code, otherwise an error message.
 */
package com.example.totomohiro.yzstudy.ui.main.homework;

import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.homework.HomeWorkListBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;

import org.json.JSONObject;

/** The user's homework of a course (pageNum, pageSize and courseId in the body). */
public class HomeworkInteractor {

    public void getHomeWorkList(JSONObject jsonObject, final HomeworkView listener) {
        HttpFactory.createOK().postJson(Urls.GETHOMEWORKLUST, jsonObject, new NetWorkCallBack<HomeWorkListBean>() {
            @Override
            public void onSuccess(HomeWorkListBean bean) {
                // A delivered response with a non-success code is reported the same way as a
                // transport failure, using the server's message.
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    listener.onGetHomeWorkSuccess(bean.getData().getContent());
                } else {
                    listener.onGetHomeWorkError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                // The numeric code is dropped; only the message reaches the view.
                listener.onGetHomeWorkError(message);
            }

            @Override
            public void onFail(String message) {
                listener.onGetHomeWorkError(message);
            }
        });
    }
}
