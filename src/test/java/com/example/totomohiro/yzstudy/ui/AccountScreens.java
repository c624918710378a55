package com.example.totomohiro.yzstudy.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.Backend;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Steps the account screens' tests share. */
public class AccountScreens {
    /** Types text into each of the views. */
    public static void type(Activity activity, String text, int... ids) {
        for (int id : ids) {
            ((TextView) activity.findViewById(id)).setText(text);
        }
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the view, then lets the requests it makes and their answers run. */
    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Backend.settle();
    }

    /** The class name of the screen the activity started last, or null. */
    public static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static String pref(String file, String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setPref(String file, String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }
}
