/*
 * Sends the honor requests of one student and turns each reply into a call on the listener, which
 * the presenter implements. Each method posts one request and answers either with its success
 * callback or with its matching error callback. For transport failures the app's network-failure
 * text replaces the library's message. Insert and update share one method, whose flag picks both
 * the address and the callback pair.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.honorInfoModel;

import android.content.Context;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.apply.HonorInfoListBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests of the student's honors. A reply counts as a success only with code 1000.
 */
public class InputHonorInfoInteractor {

    /**
     * Implemented by the presenter; each reply ends in one of these success or error calls.
     */
    interface OnInputHonorInfoListener {
        void getHonorInfoSuccess(HonorInfoListBean infoBean);

        void getHonorInfoError(String message);

        void onSaveSuccess(String message);

        void onSaveError(String message);

        void onUpdataSuccess(String message);

        void onUpdataError(String message);

        void onDeleteSuccess(String message);

        void onDeleteError(String message);
    }

    /**
     * All honors of the student, in one page.
     */
    public void getHonorInfo(final Context context, String studentId, final OnInputHonorInfoListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("studentId", studentId);
        // Page size and number are sent as strings, and only page 1 is requested.
        jsonObject.put("pageSize", "10000");
        jsonObject.put("pageNum", "1");
        HttpFactory.createOK().postJson(Urls.GET_STUDENT_HONOR_LIST, jsonObject, new NetWorkCallBack<HonorInfoListBean>() {
            @Override
            public void onSuccess(HonorInfoListBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    listener.getHonorInfoSuccess(bean);
                } else {
                    listener.getHonorInfoError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                listener.getHonorInfoError(message);
            }

            @Override
            public void onFail(String message) {
                // The library's message is replaced by the app's network-failure text.
                listener.getHonorInfoError(context.getString(R.string.netWorkFail));
            }
        });
    }

    /**
     * Inserts an honor, or with update changes the one whose studentHonorId the json holds.
     */
    public void saveHonorInfo(final Context context, JSONObject jsonObject, final boolean update, final OnInputHonorInfoListener listener) {
        // The flag picks the address here and the callback pair below; for an update the json must
        // already hold studentHonorId.
        HttpFactory.createOK().postJson2000(update ? Urls.UPDATA_STUDENT_HONOR : Urls.INSERT_STUDENT_HONOR, jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() != Urls.SUCCESSOCDE) {
                    // A refusal goes through onError, so it reaches the same error callback as a
                    // failed request, carrying the server's message.
                    onError(bean.getCode(), bean.getMessage());
                } else if (update) {
                    // The success text is fixed instead of the server's message.
                    listener.onUpdataSuccess("保存成功");
                } else {
                    listener.onSaveSuccess("保存成功");
                }
            }

            @Override
            public void onError(int code, String message) {
                if (update) {
                    listener.onUpdataError(message);
                } else {
                    listener.onSaveError(message);
                }
            }

            @Override
            public void onFail(String message) {
                // Code 0 marks a failure with no server reply; onError ignores the code anyway.
                onError(0, context.getString(R.string.netWorkFail));
            }
        });
    }

    /**
     * Deletes the honor named by the map's entries; unlike save, a success passes on the server's
     * message.
     */
    public void deleteHonorInfo(final Context context, Map<String, String> map, final OnInputHonorInfoListener listener) {
        HttpFactory.createOK().postHeader2000(Urls.DEL_STUDENT_HONOR, map, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    listener.onDeleteSuccess(bean.getMessage());
                } else {
                    listener.onDeleteError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                listener.onDeleteError(message);
            }

            @Override
            public void onFail(String message) {
                listener.onDeleteError(context.getString(R.string.netWorkFail));
            }
        });
    }
}
