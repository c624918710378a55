/*
 * Posts catalog queries as JSON and routes the outcome to an OnPersonalCatalogListener. Both
 * methods send the same three string fields to different fixed endpoints. getData reports through
 * onSuccess and getAddData through onAddSuccess. A reply whose code differs from Urls.SUCCESSOCDE
 * is shown as a toast on App.mBaseActivity and the listener hears nothing. Transport errors and
 * failures both reach onError with just the message.
 */
package com.example.totomohiro.yzstudy.ui.curriculum.catalog;

import com.example.totomohiro.yzstudy.app.App;
import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.CatlogBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

//逻辑层
public class PersonalCatalogInteractor {

    /**
     * JSONObject.put declares JSONException, and this method passes it on to the caller instead of
     * handling it.
     */
    public void getData(String pageNum, String pageSize, String courseId, final OnPersonalCatalogListener onPersonalCatalogListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("courseId", courseId);
        HttpFactory.createOK().postJson("https://service.study.example/cert-biz/course-catalog/list", jsonObject, new NetWorkCallBack<CatlogBean>() {
            @Override
            public void onSuccess(CatlogBean data) {
                if (data.getCode() == Urls.SUCCESSOCDE) {
                    onPersonalCatalogListener.onSuccess(data);
                }else{
                   // No listener callback runs here, so a caller sees no reply at all for a
                   // rejected request.
                   ToastUtil.showMessage(App.mBaseActivity,data.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                // The numeric code is dropped; only the message reaches the listener.
                onPersonalCatalogListener.onError(message);
            }

            @Override
            public void onFail(String message) {
                onPersonalCatalogListener.onError(message);
            }
        });
    }
    public void getAddData(String pageNum, String pageSize, String courseId, final OnPersonalCatalogListener onPersonalCatalogListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("courseId", courseId);
        HttpFactory.createOK().postJson("https://service.study.example/cert-biz/course/list", jsonObject, new NetWorkCallBack<CatlogBean>() {
            @Override
            public void onSuccess(CatlogBean data) {
                if (data.getCode() == Urls.SUCCESSOCDE) {
                    onPersonalCatalogListener.onAddSuccess(data);
                }else{
                    ToastUtil.showMessage(App.mBaseActivity,data.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                onPersonalCatalogListener.onError(message);
            }

            @Override
            public void onFail(String message) {
                onPersonalCatalogListener.onError(message);
            }
        });
    }


    /**
     * The presenter implements this. onAddSuccess keeps replies to getAddData apart from replies
     * to getData.
     */
    interface OnPersonalCatalogListener {
        void onSuccess(CatlogBean catlogBean);

        void onAddSuccess(CatlogBean catlogBean);

        void onError(String error);
    }
}
