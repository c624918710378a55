package com.example.totomohiro.yzstudy.view.lineChart;

import android.content.Context;

public class DensityUtils {

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
