package com.example.totomohiro.yzstudy.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.user.GetUserInfrBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;

import org.json.JSONObject;

public class UserUtils {

    /**
     * Fetches the signed-in user's details and keeps userId and mobile in the "user" preferences.
     */
    public static void getUserInfo(final Context context) {
        HttpFactory.createOK().getToken(Urls.GETUSERINFO, null, new NetWorkCallBack<GetUserInfrBean>() {
            @Override
            public void onSuccess(GetUserInfrBean bean) {
                SP_Utils.getSp(context, "user").edit()
                        .putString("userId", bean.getUserId())
                        .putString("mobile", bean.getMobile())
                        .apply();
            }

            @Override
            public void onError(int code, String message) {
                Log.e("UserUtils", "getUserInfo: " + message);
            }

            @Override
            public void onFail(String message) {
                Log.e("UserUtils", "getUserInfo: " + message);
            }
        });
    }

    /**
     * Records a login of the signed-in user; the token tells the server who.
     */
    public static void insertLoginLog() {
        post(Urls.INSERT_LOGIN_LOG, new JSONObject());
    }

    /**
     * Sends one video operation (pause, speed, seek) of the signed-in user.
     */
    public static void insertVideooLog(JSONObject videoLog) {
        post(Urls.INSERT_VIDEO_LOG, videoLog);
    }

    /**
     * Shows the agent's logo kept in the "agent" preferences; without one the view keeps its
     * own picture.
     */
    public static void showAgentLogo(ImageView imageView, Activity activity) {
        String logo = getAgent(activity).getString("agentLogo", "");
        if (!TextUtils.isEmpty(logo)) {
            ShowImageUtils.showImageView(activity, logo, imageView);
        }
    }

    /**
     * Shows the agent's name kept in the "agent" preferences; without one the view keeps its
     * own text.
     */
    public static void showAgentName(TextView textView, Activity activity) {
        String name = getAgent(activity).getString("agentName", "");
        if (!TextUtils.isEmpty(name)) {
            textView.setText(name);
        }
    }

    private static SharedPreferences getAgent(Context context) {
        return SP_Utils.getSp(context, "agent");
    }

    private static void post(final String url, JSONObject body) {
        HttpFactory.createOK().postJson(url, body, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() != Urls.SUCCESSOCDE) {
                    Log.e("UserUtils", url + ": " + bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                Log.e("UserUtils", url + ": " + message);
            }

            @Override
            public void onFail(String message) {
                Log.e("UserUtils", url + ": " + message);
            }
        });
    }
}
