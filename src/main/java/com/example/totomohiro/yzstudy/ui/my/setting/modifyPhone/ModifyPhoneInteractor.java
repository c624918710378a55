/*
 * Sends the four server requests used to change a phone number and reports each result to a
 * listener. Each method posts the given JSON through HttpFactory and turns the reply into exactly
 * one call on the matching success/error pair. A reply counts as success only when its code equals
 * Urls.SUCCESSOCDE; otherwise the server message is forwarded, and transport errors or failures
 * pass their own message on. The class keeps no state, so the caller must order the steps: code to
 * the old number, verify it, code to the new number, then update.
 */
package com.example.totomohiro.yzstudy.ui.my.setting.modifyPhone;

import android.util.Log;

import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;

import org.json.JSONObject;

public class ModifyPhoneInteractor {
    /**
     * Callback contract with one success/error pair per request, so that the caller learns which
     * of the four steps finished.
     */
    interface OnModifyPhoneListener{
        void sendCodeOldSuccess(PublicBean bean);
        void sendCodeOldError(String msg);

        void verifyCodeSuccess(PublicBean bean);
        void verifyCodeError(String msg);

        void sendCodeNewSuccess(PublicBean bean);
        void sendCodeNewError(String msg);

        void updateMobileSuccess(PublicBean bean);
        void updateMobileError(String msg);
    }

    /**
     * 发送验证码到旧手机号
     */
    public void sendCodeOld(JSONObject jsonData,OnModifyPhoneListener onModifyPhoneListener){
        // This request goes through postJson. verifyCode uses postNotHeaderJson and upDateMobile
        // uses postJson2000; how the three variants differ is decided inside HttpFactory.
        HttpFactory.createOK().postJson("https://service.cert.learnhub.example/cert-auth/sms/send-mmobile-code", jsonData, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean data) {
                // A reply that parsed but carries any other code still ends in the error callback,
                // with data.getMessage() as the text.
                if (data.getCode()==Urls.SUCCESSOCDE){
                    onModifyPhoneListener.sendCodeOldSuccess(data);
                }else{
                    onModifyPhoneListener.sendCodeOldError(data.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onModifyPhoneListener.sendCodeOldError(msg);
            }

            @Override
            public void onFail(String msg) {
                onModifyPhoneListener.sendCodeOldError(msg);
            }
        });
    }

    /**
     * 验证验证码
     */
    public void verifyCode(JSONObject jsonData,OnModifyPhoneListener onModifyPhoneListener){
        // Unlike the other three requests here, this one is posted through postNotHeaderJson.
        HttpFactory.createOK().postNotHeaderJson("https://service.cert.learnhub.example/cert-auth/sms/verify-code", jsonData, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean data) {
                if (data.getCode()==Urls.SUCCESSOCDE){
                    onModifyPhoneListener.verifyCodeSuccess(data);
                }else{
                    onModifyPhoneListener.verifyCodeError(data.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onModifyPhoneListener.verifyCodeError(msg);
            }

            @Override
            public void onFail(String msg) {
                onModifyPhoneListener.verifyCodeError(msg);
            }
        });
    }

    /**
     * 发送验证码到新手机号
     */
    public void sendCodeNew(JSONObject jsonData,OnModifyPhoneListener onModifyPhoneListener){
        HttpFactory.createOK().postJson("https://service.cert.learnhub.example/cert-auth/sms/send-identity-code", jsonData, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean data) {
                // Success means only that the server accepted the request. The code typed by the
                // user is checked later, within the data that upDateMobile sends.
                if (data.getCode()==Urls.SUCCESSOCDE){
                    onModifyPhoneListener.sendCodeNewSuccess(data);
                }else{
                    onModifyPhoneListener.sendCodeNewError(data.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onModifyPhoneListener.sendCodeNewError(msg);
            }

            @Override
            public void onFail(String msg) {
                onModifyPhoneListener.sendCodeNewError(msg);
            }
        });
    }

    /**
     * 修改手机号接口
     */
    public void upDateMobile(JSONObject jsonData,OnModifyPhoneListener onModifyPhoneListener){
        Log.e("jsonData",jsonData.toString());
        // The final step is posted through postJson2000, and its result maps to
        // updateMobileSuccess or updateMobileError under the same code rule as above.
        HttpFactory.createOK().postJson2000("https://service.cert.learnhub.example/cert-auth/oapi/update-mobile", jsonData, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean data) {
                if (data.getCode()==Urls.SUCCESSOCDE){
                    onModifyPhoneListener.updateMobileSuccess(data);
                }else{
                    onModifyPhoneListener.updateMobileError(data.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onModifyPhoneListener.updateMobileError(msg);
            }

            @Override
            public void onFail(String msg) {
                onModifyPhoneListener.updateMobileError(msg);
            }
        });
    }
}
