package com.example.totomohiro.yzstudy.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands over to other apps.
 */
public class TheThirdPartyUtils {

    /** Opens the Weibo user uid in the Weibo app, or its web page url when that app is missing. */
    public static void startWeibo(Activity activity, String uid, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sinaweibo://userinfo?uid=" + uid));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent.setData(Uri.parse(url));
        }
        activity.startActivity(intent);
    }
}
