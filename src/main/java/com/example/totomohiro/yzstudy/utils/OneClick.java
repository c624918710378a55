package com.example.totomohiro.yzstudy.utils;

import android.os.SystemClock;

/**
 * The click timer of one key for AntiShake.
 */
public class OneClick {
    private static final long CLICK_DELAY_TIME = 1000;
    private final String methodName;
    // -1 until the first click is accepted
    private long lastClickTime = -1;

    public OneClick(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }

    /**
     * Returns true for a repeated click, less than CLICK_DELAY_TIME after the last accepted one,
     * which the caller drops. Otherwise the click is accepted, its time recorded, and false
     * returned.
     */
    public boolean check() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
