/*
 * Robolectric tests of the first-run screens: the consent screen opens the agreement in the web
 * screen, and accepting it hands over to the main screen. After that, both the consent screen and
 * the intro screen skip straight to the main screen. Launches are read through each activity's
 * shadow, one intent at a time. The consent given earlier in a test still holds for screens built
 * later in that test.
 */
package com.example.totomohiro.yzstudy.ui.open;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.ui.h5.WebViewActivity;
import com.example.totomohiro.yzstudy.ui.main.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OpenActivityTest {

    /**
     * Clicks the view, runs whatever the click posted to the main looper, then returns the next
     * intent the activity started, or null when it started none. The idle step matters whenever a
     * handler posts its work instead of launching at once.
     */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void consentLeadsToMainWindowOnceThenBothFirstScreensAreSkipped() {
        LimitsOfAuthorityActivity consent = Robolectric.buildActivity(LimitsOfAuthorityActivity.class).setup().get();
        Intent web = click(consent, R.id.privacy2);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://cert.edu-portal.example/agreement", web.getStringExtra("url"));
        // Opening the agreement must leave the consent screen in place, unlike accepting it below.
        assertFalse(consent.isFinishing());
        assertEquals(MainActivity.class.getName(), click(consent, R.id.nextBtn).getComponent().getClassName());
        assertTrue(consent.isFinishing());

        // With consent now given, a fresh consent screen and a fresh intro screen each start the
        // main screen and finish during setup, without any click.
        for (Class<? extends Activity> screen : Arrays.asList(LimitsOfAuthorityActivity.class, FirstOpenActivity.class)) {
            Activity later = Robolectric.buildActivity(screen).setup().get();
            assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
            assertTrue(later.isFinishing());
        }
    }

    @Test
    public void introShowsItsButtonOnTheLastOfThreePagesOnly() {
        FirstOpenActivity intro = Robolectric.buildActivity(FirstOpenActivity.class).setup().get();
        ViewPager pager = intro.findViewById(R.id.pagerFirst);
        View openBtn = intro.findViewById(R.id.openBtn);
        // Pages are numbered from 0, so the button should appear on page 2, the third of three,
        // and on no earlier page.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, openBtn.getVisibility());
        pager.setCurrentItem(1);
        assertEquals(View.GONE, openBtn.getVisibility());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, openBtn.getVisibility());
        assertEquals(MainActivity.class.getName(), click(intro, R.id.openBtn).getComponent().getClassName());
        assertTrue(intro.isFinishing());
        // Finishing the intro also makes the consent screen skip itself, even though consent was
        // never tapped in this test.
        assertTrue(Robolectric.buildActivity(LimitsOfAuthorityActivity.class).setup().get().isFinishing());
    }
}
