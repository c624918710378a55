/*
 * Helpers over the app's private SharedPreferences files. They read the login and bind state from
 * "user" and wipe the "user", "phone" and "apply" files on logout or account removal.
 */
package com.example.totomohiro.yzstudy.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.example.totomohiro.yzstudy.ui.login.LoginActivity;

import java.util.HashSet;
import java.util.Set;

public class SP_Utils {

    /**
     * Called when the login is no longer valid. It shows a toast, clears the "user" and "apply"
     * files, and starts LoginActivity with FLAG_ACTIVITY_CLEAR_TOP, so a LoginActivity already in
     * the task comes forward and the activities above it are finished.
     */
    public static void sp_clear(FragmentActivity context) {

        ToastUtil.showMessage(context, "登录状态失效");
        SharedPreferences sp = context.getSharedPreferences("user", context.MODE_PRIVATE);
        Set<String> pps = new HashSet<>();
        pps.add(sp.getString("region", ""));
        SharedPreferences.Editor editor = sp.edit();
        // apply writes to disk in the background, but the in-memory values are cleared at once, so
        // isSign returns false right after this call.
        editor.clear();
        editor.apply();

        context.getSharedPreferences("apply", context.MODE_PRIVATE).edit().clear().apply();
        context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));


    }

    public static void removeAccount(Activity context) {
        SharedPreferences sp = context.getSharedPreferences("phone", context.MODE_PRIVATE);
        Set<String> pps = new HashSet<>();
        pps.add(sp.getString("region", ""));
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.apply();
        context.getSharedPreferences("apply", context.MODE_PRIVATE).edit().clear().apply();
    }

    public static SharedPreferences getSp(Context activity, String name) {
        return activity.getSharedPreferences(name, activity.MODE_PRIVATE);
    }

    /**
     * Signed in means a non-empty token. A missing key falls back to "" and counts as signed out.
     */
    public static boolean isSign(Context activity) {
        SharedPreferences sharedPreferences = getSp(activity, "user");
        String token = sharedPreferences.getString("token", "");
        if (TextUtils.isEmpty(token)) {
            return false;
        }
        return true;
    }

    public static boolean isBind(Context activity) {
        SharedPreferences sharedPreferences = getSp(activity, "user");
        // Only the exact string "1" counts as bound; a missing key defaults to "0".
        String bindStatus = sharedPreferences.getString("isBind", "0");
        if (bindStatus.equals("1")) {
            return true;
        }
        return false;
    }


    public static void clear(Context activity,String user) {
        SharedPreferences sp = activity.getSharedPreferences(user, activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        // commit writes on the calling thread and returns only after storing, unlike the apply
        // calls above.
        editor.commit();
    }


}
