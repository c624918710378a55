/*
 * Sends a password change with the old password and both new-password entries as a JSON body. On a
 * success code it closes the calling activity, tells the listener, then sends a second request
 * that deletes the token for the phone number stored in preferences. A non-success code, an error
 * or a failure each reach the listener's single onError with the server's or the transport's
 * message. The outcome of the token deletion is never reported to anyone.
 */
package com.example.totomohiro.yzstudy.ui.my.info.modify.pwd;

import android.app.Activity;

import com.example.totomohiro.yzstudy.app.App;
import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.yzstudy.utils.SP_Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswoedModifyInteractor {
    interface OnPasswoedModifyListener {
        void onSuccess(PublicBean publicBean);
        void onError(String message);
    }

    /**
     * Building the body can throw JSONException, which propagates to the caller before any request
     * is sent.
     */
    public void modifyPwd(Activity activity,String oldPwd,String pwd,String pwd1, final OnPasswoedModifyListener onPasswoedModifyListener) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("oldPassword", oldPwd);
        body.put("password", pwd);
        body.put("password1", pwd1);
        HttpFactory.createOK()
                .postJson2000("https://service.cert.example/cert-auth/oapi/update-password", body,
                        new NetWorkCallBack<PublicBean>() {

                            @Override
                            public void onSuccess(PublicBean publicBean) {
                                // On success the order is fixed: finish the activity, notify the
                                // listener, then start the token deletion. The deletion is only
                                // reached when the code equals Urls.SUCCESSOCDE.
                                if (publicBean.getCode() == Urls.SUCCESSOCDE) {
                                    activity.finish();
                                    onPasswoedModifyListener.onSuccess(publicBean);

                                    delToken();

                                } else {
                                    // The deletion request is skipped on this branch and in both
                                    // transport callbacks below, so the token is kept whenever the
                                    // change is not confirmed.
                                    onPasswoedModifyListener.onError(publicBean.getMessage());
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                onPasswoedModifyListener.onError(msg);
                            }

                            @Override
                            public void onFail(String msg) {
                                onPasswoedModifyListener.onError(msg);
                            }
                        });
    }


    public void delToken(){
        // The phone is read from the "phone" preferences through App.mBaseActivity. When no value
        // is stored it falls back to "", and that empty mobile is still sent.
        String account = SP_Utils.getSp(App.mBaseActivity, "phone").getString("phone", "");

        JSONObject body = new JSONObject();
        try {
            body.put("clientId","frontend-client2");
            body.put("mobile",account);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpFactory.createOK().postJson("https://service.cert.example/cert-auth/oapi/delToken", body,
                new NetWorkCallBack<PublicBean>() {
                    // All three callbacks are empty, so the deletion's result is discarded and
                    // nothing waits for it.
                    @Override
                    public void onSuccess(PublicBean publicBean) {
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onFail(String msg) {

                    }
                });
    }
}
