/*
 * Checks the settings screen with no scripted backend rule. It reports and clears the image cache
 * size, opens feedback and signs out through a confirmation dialog. The test writes a sized file
 * into the app cache before the screen opens, so the first size reading already includes it.
 */
package com.example.totomohiro.yzstudy.ui.my.setting;

import android.content.DialogInterface;
import android.view.View;

import com.example.totomohiro.yzstudy.Backend;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.RandomAccessFile;

import static com.example.totomohiro.yzstudy.ui.main.MainActivityTest.signIn;
import static com.example.totomohiro.yzstudy.ui.AccountScreens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void showsAndClearsCacheOpensFeedbackAndSignsOut() throws Exception {
        signIn();
        // The file sits in a subfolder of the cache dir, so the size and the clearing must both
        // reach nested folders.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img/a.bin");
        cached.getParentFile().mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(cached, "rw")) {
            // setLength makes a file of 1536 * 1024 bytes without writing data; that is 1.5 MiB,
            // hence "1.5M" below.
            file.setLength(1536 * 1024);
        }
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("1.5M", text(activity, R.id.clearText));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.securityLayout).getVisibility());

        tap(activity, R.id.clearBtn);
        assertFalse(cached.exists());
        // An empty cache is shown as "0M", not "0.0M".
        assertEquals("0M", text(activity, R.id.clearText));

        tap(activity, R.id.feedBackLayout);
        assertEquals(FeedBackActivity.class.getName(), started(activity));

        tap(activity, R.id.signOutBtn);
        // Sign-out only goes ahead after the positive button of the confirmation dialog is
        // pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.settle();
        // Signing out leaves the token as an empty string, and the screen both opens login and
        // finishes itself.
        assertEquals("", pref("user", "token"));
        assertEquals(LoginActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }
}
