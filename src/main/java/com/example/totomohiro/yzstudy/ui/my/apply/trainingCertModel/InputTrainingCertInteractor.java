/*
 * Network layer for training-certificate records. Each public method posts one request through
 * HttpFactory and turns the outcome into calls on the listener it is given. A parsed response
 * counts as success only when its code equals Urls.SUCCESSOCDE; other codes pass on the server's
 * message. Transport errors from onError and onFail are reported through the same error callback.
 * Results arrive asynchronously through the NetWorkCallBack, so each method returns before its
 * listener is called.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.trainingCertModel;

import android.util.Log;

import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.apply.TrainingCertListBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InputTrainingCertInteractor {
    /**
     * Callback contract the presenter implements. There is one success and one error method per
     * operation.
     */
    interface OnInputTrainingCertListener {
        void onGetTrainingCertListSuccess(TrainingCertListBean trainingCertListBean);

        void onGetTrainingCertListError(String message);

        void onSaveSuccess(String message);

        void onSaveError(String message);

        void onUpdataSuccess(String message);

        void onUpdataError(String message);

        void onDeleteSuccess(String message);

        void onDeleteError(String message);
    }

    /**
     * Asks for page 1 with a page size of 10000, so one request returns up to 10000 records. All
     * values are sent as strings.
     */
    public void getTrainingCertList(String studentId,  OnInputTrainingCertListener onInputTrainingCertListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("studentId", studentId);
        jsonObject.put("pageSize","10000");
        jsonObject.put("pageNum","1");
        HttpFactory.createOK().postJson("https://api.example/cert-biz/studentTrainingCert/list", jsonObject, new NetWorkCallBack<TrainingCertListBean>() {
            @Override
            public void onSuccess(TrainingCertListBean trainingCertListBean) {
                if (trainingCertListBean.getCode() == Urls.SUCCESSOCDE) {
                    onInputTrainingCertListener.onGetTrainingCertListSuccess(trainingCertListBean);
                } else {
                    onInputTrainingCertListener.onGetTrainingCertListError(trainingCertListBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The numeric error code is dropped and only the text reaches the listener.
                onInputTrainingCertListener.onGetTrainingCertListError(msg);
            }

            @Override
            public void onFail(String message) {
                onInputTrainingCertListener.onGetTrainingCertListError(message);
            }
        });
    }


    public void saveTrainingCert(JSONObject jsonObject, OnInputTrainingCertListener onInputTrainingCertListener) {
        // Logs the full request body at error level before sending.
        Log.e("saveTrainingCert", jsonObject.toString());

        HttpFactory.createOK().postJson2000("https://api.example/cert-biz/studentTrainingCert/insert", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                if (publicBean.getCode() == Urls.SUCCESSOCDE) {
                    // Success is reported through onUpdataSuccess with a fixed message rather than
                    // the server's text. Failures go to onSaveError.
                    onInputTrainingCertListener.onUpdataSuccess("保存成功");
                } else {
                    onInputTrainingCertListener.onSaveError(publicBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onInputTrainingCertListener.onSaveError(msg);

            }

            @Override
            public void onFail(String message) {
                onInputTrainingCertListener.onSaveError(message);

            }
        });
    }


    public void upDataTrainingCert(JSONObject jsonObject, OnInputTrainingCertListener onInputTrainingCertListener) {


        HttpFactory.createOK().postJson2000("https://api.example/cert-biz/studentTrainingCert/update", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                if (publicBean.getCode() == Urls.SUCCESSOCDE) {
                    // Update results use the same callbacks as insert, so this class never calls
                    // onUpdataError.
                    onInputTrainingCertListener.onUpdataSuccess("保存成功");
                } else {
                    onInputTrainingCertListener.onSaveError(publicBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onInputTrainingCertListener.onSaveError(msg);

            }

            @Override
            public void onFail(String message) {
                onInputTrainingCertListener.onSaveError(message);

            }
        });
    }

    /**
     * Unlike save and update, the body here is a Map sent through postHeader.
     */
    public void deleteTrainingCert(Map map, OnInputTrainingCertListener onInputTrainingCertListener) {

        HttpFactory.createOK().postHeader("https://api.example/cert-biz/studentTrainingCert/delete", map, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                if (publicBean.getCode() == Urls.SUCCESSOCDE) {
                    // On delete, both success and failure pass on the server's message.
                    onInputTrainingCertListener.onDeleteSuccess(publicBean.getMessage());
                } else {
                    onInputTrainingCertListener.onDeleteError(publicBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onInputTrainingCertListener.onDeleteError(msg);
            }

            @Override
            public void onFail(String message) {
                onInputTrainingCertListener.onDeleteError(message);

            }
        });
    }
}
