/*
 * Posts {"mobile": phone} as JSON and reports each callback with a toast. Success shows the
 * server's message, an error reply shows its message, and a failed request shows a fixed
 * network-failure string.
 */
package com.example.totomohiro.yzstudy.utils;

import android.content.Context;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneUtils {

    /**
     * Asks the server to text a verification code to phone, and shows its answer.
     */
    public static void sendCode(final Context context, String phone) {
        JSONObject jsonObject = new JSONObject();
        try {
            // If put fails, the error is printed and the request is still sent without the mobile
            // field.
            jsonObject.put("mobile", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpFactory.createOK().postJson(Urls.SENDCODE, jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                // Shown as sent whatever the bean's code, so a refusal that arrives as a success
                // reply also ends here.
                ToastUtil.showMessage(context, bean.getMessage());
            }

            @Override
            public void onError(int code, String message) {
                ToastUtil.showMessage(context, message);
            }

            @Override
            public void onFail(String message) {
                // The failure cause in message is not shown; the user sees the app's generic
                // network-failure text.
                ToastUtil.showMessage(context, context.getString(R.string.netWorkFail));
            }
        });
    }
}
