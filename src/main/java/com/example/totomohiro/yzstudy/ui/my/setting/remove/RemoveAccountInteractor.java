/*
 * Builds and sends the two account-removal requests, then reports the results to one listener.
 * sendCode posts the mobile number, and removeAccount posts the account together with the
 * verification code. A reply succeeds only when its code equals Urls.SUCCESSOCDE. Every other
 * outcome, whether a server message, an HTTP error or a failure, goes to the single onError, so
 * the listener cannot tell the two requests' errors apart.
 */
package com.example.totomohiro.yzstudy.ui.my.setting.remove;

import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveAccountInteractor {


    public interface OnRemoveAccountListener {
        void onSendCodeSuccess(PublicBean bean);
        void onRemoveSuccess(PublicBean bean);
        void onError(String msg);
    }

    /**
     * 发送验证码
     */
    public void sendCode(String mobile,OnRemoveAccountListener onRemoveAccountListener){
        // If put throws, the stack trace is printed and the request still goes out with the fields
        // that were set.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("mobile",mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent through postNotHeaderJson. The removal request below uses postJson2000 instead.
        HttpFactory.createOK().postNotHeaderJson("https://service.cert.learnhub.example/cert-auth/sms/send-removeaccount-code", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean data) {
                if (data.getCode()==Urls.SUCCESSOCDE){
                    onRemoveAccountListener.onSendCodeSuccess(data);
                }else{
                    onRemoveAccountListener.onError(data.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onRemoveAccountListener.onError(msg);
            }

            @Override
            public void onFail(String msg) {
                onRemoveAccountListener.onError(msg);
            }
        });
    }

    /**
     * 注销账号
     */
    public void removeAccount(String account,String mobileCode,OnRemoveAccountListener onRemoveAccountListener){
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("account",account);
            jsonObject.put("mobileCode",mobileCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpFactory.createOK().postJson2000("https://service.cert.learnhub.example/cert-auth/oapi/remove-account", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean data) {
                // Only the success code leads to onRemoveSuccess, which is where the screen clears
                // local data. Any other code takes the onError path and leaves that data in place.
                if (data.getCode()==Urls.SUCCESSOCDE){
                    onRemoveAccountListener.onRemoveSuccess(data);
                }else{
                    onRemoveAccountListener.onError(data.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onRemoveAccountListener.onError(msg);
            }

            @Override
            public void onFail(String msg) {
                onRemoveAccountListener.onError(msg);
            }
        });

    }




}
