package com.example.totomohiro.yzstudy.ui.my.apply;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.example.totomohiro.yzstudy.Backend;

import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

/** Replies and steps shared by the student application tests. */
public class ApplyTests {
    public static final String OK = "{\"code\":1000,\"message\":\"成功\"}";
    public static final String NO_STUDENT = "{\"code\":1000,\"data\":null}";
    public static final String STUDENT = "{\"code\":1000,\"data\":{\"studentId\":42,\"studentName\":\"张三\",\"idCard\":\"110101199001011234\"}}";
    public static final String DICT = "{\"code\":1000,\"data\":{\"content\":[{\"key\":\"k1\",\"value\":\"选项一\"}]}}";

    /** Clicks view and lets the app settle (the click debouncer needs the idle main looper). */
    public static void click(View view) {
        view.performClick();
        Backend.settle();
    }

    /** Takes the first option of the option picker shown last, or the date a date picker shows. */
    public static void pick() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View view = shadowOf(dialog).getView();
        if (view instanceof ListView) {
            ((ListView) view).performItemClick(null, 0, 0);
        } else {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        Backend.settle();
    }

    public static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.settle();
    }

    /** Answers the picture selector that activity opened last. */
    public static void choosePicture(Activity activity, String path) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(Collections.singletonList(path))));
        Backend.settle();
    }
}
