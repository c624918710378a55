package com.example.totomohiro.yzstudy.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.totomohiro.yzstudy.ui.main.MainActivity;

public class IntentUtil {

    public static void showIntent(Context context, Class<?> cls) {
        showIntent(context, cls, null, null);
    }

    /**
     * Starts cls with keys[i] mapped to values[i] as string extras; null arrays pass none.
     */
    public static void showIntent(Context context, Class<?> cls, String[] keys, String[] values) {
        context.startActivity(createIntent(context, cls, keys, values));
    }

    public static void showIntentResult(Activity activity, Class<?> cls, String[] keys, String[] values, int requestCode) {
        activity.startActivityForResult(createIntent(activity, cls, keys, values), requestCode);
    }

    /**
     * Starts cls with the bundle as the extra under key (read with getBundleExtra(key)).
     */
    public static void setBundle(Activity activity, Class<?> cls, Bundle bundle, String key) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key, bundle);
        activity.startActivity(intent);
    }

    /**
     * Returns to the main screen, closing every screen above it and this one.
     */
    public static void backHome(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    private static Intent createIntent(Context context, Class<?> cls, String[] keys, String[] values) {
        Intent intent = new Intent(context, cls);
        if (keys != null && values != null) {
            for (int i = 0; i < keys.length; i++) {
                intent.putExtra(keys[i], values[i]);
            }
        }
        return intent;
    }
}
