package com.example.totomohiro.yzstudy.utils;

import android.content.Context;

public class DisplayUtil {

    /**
     * sp to px, rounded to the nearest pixel.
     */
    public static int sp2px(Context context, float spValue) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scaledDensity + 0.5f);
    }
}
