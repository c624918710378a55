package com.example.totomohiro.yzstudy.utils;

import android.app.Activity;

import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

/**
 * Opens the image selector; the picked paths come back to the activity's onActivityResult under
 * requestCode as the string list "result".
 */
public class Select_ImageUtils {

    public static void showSelectPopup(Activity activity, int count, int requestCode) {
        ISListConfig config = new ISListConfig.Builder().maxNum(count).build();
        ISNav.getInstance().toListActivity(activity, config, requestCode);
    }
}
