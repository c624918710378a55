/*
 * Sends login and SMS-code requests through HttpFactory and reports results either to an
 * OnLoginListener or as toasts on App.mBaseActivity. Both login paths share one success step: the
 * returned access and refresh tokens are written under "token" and "refresh_token" in the "user"
 * preferences, user info is then requested, and only after that is onSuccess called. Input checks
 * run before any request, so blank or malformed input ends in onUserError or in no callback at
 * all. Requests are asynchronous, and each method returns before its callback runs.
 */
package com.example.totomohiro.yzstudy.ui.login;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.app.App;
import com.example.totomohiro.yzstudy.entity.LoginBean;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.yzstudy.utils.SP_Utils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.example.totomohiro.yzstudy.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginInteractor {
    /**
     * Result channel for login attempts. Which method fires depends on the entry point, and some
     * outcomes never reach it but end in a toast instead.
     */
    interface OnLoginListener {
        void onSuccess();

        void onUserError();

        void onPasswordError();

        void onCodeError();
    }

    /**
     * 登录
     */
    public void login(String userName, String password, final OnLoginListener onLoginListener) {
        // Both fields must be non-empty; otherwise no request is made and onUserError fires at
        // once.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)){
            // Form fields of a password grant with read scope; the server answers with a LoginBean
            // that holds the tokens.
            Map<String, String> params = new HashMap<>();
            params.put("grant_type", "password");
            params.put("scope", "read");
            params.put("username", userName);
            params.put("password", password);
            HttpFactory.createOK().postJsonFrome("https://api.study.example/cert-auth/oauth/token", params, new NetWorkCallBack<LoginBean>() {
                @Override
                public void onSuccess(LoginBean bean) {
                    // Tokens are written before getUserInfo and onSuccess are called; apply
                    // updates the in-memory preferences at once and writes to disk in the
                    // background.
                    SharedPreferences sp = SP_Utils.getSp(App.mBaseActivity, "user");
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("token", bean.getAccess_token());
                    edit.putString("refresh_token", bean.getRefresh_token());
                    edit.apply();
                    UserUtils.getUserInfo(App.mBaseActivity);
                    onLoginListener.onSuccess();
                }

                @Override
                public void onFail(String message) {
                    // A failed request only shows a toast. The listener gets no callback, so the
                    // caller must not wait on one.
                    ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));
                }

                @Override
                public void onError(int errorCode, String msg) {
                    // Every server-side error is reported as a wrong password, whatever errorCode
                    // holds.
                    onLoginListener.onPasswordError();
                }
            });
        }else {
            onLoginListener.onUserError();
        }
    }

    /**
     * 发送验证码
     */
    public void sendCode(String mobile, final OnLoginListener onLoginListener) throws JSONException {
        // Only a non-empty number of exactly 11 characters is sent. For example, "1380013800" (10
        // characters) returns without a request or any feedback.
        if (!TextUtils.isEmpty(mobile) && (mobile.length() == 11)){
            JSONObject obj = new JSONObject();
            obj.put("mobile", mobile);
            HttpFactory.createOK().postNotHeaderJson("https://api.study.example/cert-auth/sms/send-login-code", obj, new NetWorkCallBack<PublicBean>() {
                @Override
                public void onSuccess(PublicBean bean) {
                    // Outcomes here are shown only as toasts; on success the server's own message
                    // is displayed.
                    ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                }

                @Override
                public void onError(int errorCode, String msg) {
                    ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
                }

                @Override
                public void onFail(String message) {
                    ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));
                }
            });
        }
    }

    /**
     * Sends the same request to the same endpoint as sendCode, with the same 11-character check
     * and the same toasts.
     */
    public void sendCodeLogin(String mobile, final OnLoginListener onLoginListener) throws JSONException {
        if (!TextUtils.isEmpty(mobile) && (mobile.length() == 11)){
            JSONObject obj = new JSONObject();
            obj.put("mobile", mobile);
            HttpFactory.createOK().postNotHeaderJson("https://api.study.example/cert-auth/sms/send-login-code", obj, new NetWorkCallBack<PublicBean>() {
                @Override
                public void onSuccess(PublicBean bean) {
                    ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                }

                @Override
                public void onError(int errorCode, String msg) {
                    ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
                }

                @Override
                public void onFail(String message) {
                    ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));
                }
            });
        }
    }

    /**
     * If either field is empty, the method returns without a request or a callback. A non-empty
     * number of the wrong length ends in onUserError before anything is sent.
     */
    public void codeLogin(String mobile, String mobileCode, final OnLoginListener onLoginListener) throws JSONException {
        if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(mobileCode)){
            if (mobile.length() != 11){
                onLoginListener.onUserError();
                return;
            }
            // Form fields of the mobile grant, sent with postBody rather than the JSON form call
            // used by login.
            Map<String, String> params = new HashMap<>();
            params.put("grant_type", "mobile");
            params.put("scope", "read");
            params.put("mobile", mobile);
            params.put("mobileCode", mobileCode);
            HttpFactory.createOK().postBody("https://api.study.example/cert-auth/sms-login", params, new NetWorkCallBack<LoginBean>() {
                @Override
                public void onSuccess(LoginBean bean) {
                    // A response without an access token stores nothing; its message is toasted
                    // and the listener is not called.
                    if (!TextUtils.isEmpty(bean.getAccess_token())){
                        SharedPreferences sp = SP_Utils.getSp(App.mBaseActivity, "user");
                        SharedPreferences.Editor edit = sp.edit();
                        edit.putString("token", bean.getAccess_token());
                        edit.putString("refresh_token", bean.getRefresh_token());
                        edit.apply();
                        UserUtils.getUserInfo(App.mBaseActivity);
                        onLoginListener.onSuccess();
                    }else {
                        ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                    // Network errors and failures on this path only toast, and no listener method
                    // is called.
                    ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
                }

                @Override
                public void onFail(String message) {
                    ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));
                }
            });
        }
    }

}
