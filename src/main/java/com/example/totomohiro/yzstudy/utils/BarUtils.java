/*
 * Colours an activity's status bar. The transparent variant adds layout flags first and then calls
 * modifyBarColor.
 */
package com.example.totomohiro.yzstudy.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class BarUtils {

    /**
     * Lays the content out under a fully transparent status bar.
     */
    public static void setStatusBarFullTransparent(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // OR-ing keeps the existing flags. LAYOUT_FULLSCREEN draws content behind the status bar,
        // and LAYOUT_STABLE keeps the insets fixed when bars show or hide.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        modifyBarColor(activity, Color.TRANSPARENT);
    }

    /**
     * Paints the status bar in color (ARGB).
     */
    public static void modifyBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // A translucent status bar would override the colour, so that flag is cleared. The window
        // must also draw system bar backgrounds for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
