package com.example.totomohiro.yzstudy.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.main.VersionBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;

/**
 * Version check: asks the server for the latest release and, when its versionCode is above the
 * installed one, offers it; "更新" hands its package address to the device to download and install.
 */
public class UpDataUtils {

    /** At start: speaks up only when there is a newer version. */
    public static void inspectUpData(Activity activity) {
        check(activity, false);
    }

    /** From the about screen: also says when the app is up to date. A failed check is only logged. */
    public static void versionAbout(Activity activity) {
        check(activity, true);
    }

    private static void check(final Activity activity, final boolean tell) {
        HttpFactory.createOK().getToken(Urls.UPVERSION, null, new NetWorkCallBack<VersionBean>() {
            @Override
            public void onSuccess(VersionBean bean) {
                if (bean.getCode() != Urls.SUCCESSOCDE) {
                    Log.e("UpDataUtils", bean.getMessage());
                    return;
                }
                final VersionBean.DataBean data = bean.getData();
                if (data != null && data.getVersionCode() > APKVersionCodeUtils.getVersionCode(activity)) {
                    new AlertDialog.Builder(activity)
                            .setTitle("发现新版本 V" + data.getVersionName())
                            .setMessage(data.getContent())
                            .setPositiveButton("更新", (dialog, which) -> activity.startActivity(
                                    new Intent(Intent.ACTION_VIEW, Uri.parse(data.getUrl()))))
                            .setNegativeButton("取消", null)
                            .show();
                } else if (tell) {
                    ToastUtil.showMessage(activity, "已是最新版本");
                }
            }

            @Override
            public void onError(int code, String message) {
                Log.e("UpDataUtils", message);
            }

            @Override
            public void onFail(String message) {
                Log.e("UpDataUtils", message);
            }
        });
    }
}
