/*
 * Checks the main screen: its four tabs, the unread badge, the stored class-binding flag, the
 * last-played strip and the ad and festival popups. signIn and open are helpers shared with other
 * tests. signIn writes a token into the user preferences. open builds MainActivity, gives it
 * window focus and settles the requests it starts. Each open builds a fresh activity over the same
 * preferences, which is how the tests check what lasts from one launch to the next.
 */
package com.example.totomohiro.yzstudy.ui.main;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.Backend;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.ui.AccountScreens;
import com.example.totomohiro.yzstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.yzstudy.ui.login.LoginActivity;
import com.example.totomohiro.yzstudy.ui.my.shopRecord.ShopRecordActivityTest;
import com.example.totomohiro.yzstudy.ui.my.shopRecord.fragment.WeekCourseFragment;
import com.example.totomohiro.yzstudy.ui.main.curriculum.CurriculumFragment;
import com.example.totomohiro.yzstudy.ui.main.find.FindHomeFragment;
import com.example.totomohiro.yzstudy.ui.main.personal.PersonalHome2Fragment;
import com.example.totomohiro.yzstudy.ui.main.resources.ResourcesHomeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Uses commit, not apply, so the token is on disk before the next screen reads it.
     */
    public static void signIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)
                .edit().putString("token", "tok").commit();
    }

    public static MainActivity open() {
        // Gives the window focus after setup, so any focus-driven work runs before the requests
        // are settled.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
        Backend.settle();
        return main;
    }

    @Test
    public void fourTabsSwitchTheBadgeShowsTheUnreadCountAndClassBindingIsStored() throws Exception {
        signIn();
        backend.reply("/cert-biz/notice/getUnReadNumber", "{\"code\":1000,\"data\":\"5\"}")
                .reply("/cert-biz/user-student/is-bind", "{\"code\":1000,\"data\":\"1\"}");
        MainActivity main = open();
        // is-bind data "1" is stored as the string 1 under isBind.
        assertEquals("1", main.getSharedPreferences("user", Context.MODE_PRIVATE).getString("isBind", ""));
        FragmentTabHost tabs = main.findViewById(R.id.tabhost);
        assertEquals(4, tabs.getTabWidget().getTabCount());
        // The badge sits on the fourth tab's view, index 3.
        TextView badge = tabs.getTabWidget().getChildTabViewAt(3).findViewById(R.id.readHome);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("5", badge.getText().toString());

        Class<?>[] fragments = {FindHomeFragment.class, ResourcesHomeFragment.class, CurriculumFragment.class, PersonalHome2Fragment.class};
        // Walks the tabs from last to first so every tab, the first one included, is left and then
        // entered by a click. After each click the index, the selected state and the fragment
        // class in realtabcontent must match.
        for (int i = 3; i >= 0; i--) {
            tabs.getTabWidget().getChildTabViewAt(i).performClick();
            Backend.settle();
            assertEquals(i, tabs.getCurrentTab());
            assertTrue(tabs.getTabWidget().getChildTabViewAt(i).isSelected());
            assertTrue(fragments[i].isInstance(main.getSupportFragmentManager().findFragmentById(R.id.realtabcontent)));
        }

        // Any other code means the user is not bound (any more).
        backend.reply("/cert-biz/user-student/is-bind", "{\"code\":2001,\"message\":\"未绑定\"}");
        // A new launch asks is-bind again and overwrites the flag with 0.
        open();
        // Read through the first activity, since both launches use the same application
        // preferences.
        assertEquals("0", main.getSharedPreferences("user", Context.MODE_PRIVATE).getString("isBind", ""));
    }

    @Test
    public void theCoursesTabReloadsItsListAfterALogin() throws Exception {
        MainActivity main = open();
        ((FragmentTabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(1).performClick();
        Backend.settle();
        String week = "/cert-biz/app/getWeekLatelyCourses";
        // Counts the week requests made so far; the login must add exactly one.
        long before = backend.count(week);
        backend.reply("/cert-auth/oauth/token", "{\"access_token\":\"tok\"}")
                .reply(week, "{\"code\":1000,\"data\":{\"weekLatelyCourses\":[" + String.format(ShopRecordActivityTest.COURSE, 11, "操作系统") + "]}}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AccountScreens.type(login, "13800001111", R.id.userNameEdit);
        AccountScreens.type(login, "secret", R.id.passwordEdit);
        AccountScreens.tap(login, R.id.loginBtn);
        // Exactly one more week request after the login, made by the main screen that was already
        // open.
        assertEquals(before + 1, backend.count(week));
        // The page of the selected tab shows what was loaded.
        assertEquals("操作系统", ShopRecordActivityTest.name(ShopRecordActivityTest.list(main, WeekCourseFragment.class), 0));
    }

    @Test
    public void lastPlayedStripNeedsSignInOpensTheCourseAndCloseHidesItForGood() {
        RuntimeEnvironment.getApplication().getSharedPreferences("course", Context.MODE_PRIVATE).edit()
                .putString("courseId", "7").putString("courseName", "Java 程序设计").commit();
        // Without a token the strip stays hidden even though a course is stored.
        assertEquals(View.GONE, open().findViewById(R.id.lastPlayLayout).getVisibility());
        signIn();
        MainActivity main = open();
        View strip = main.findViewById(R.id.lastPlayLayout);
        assertEquals("Java 程序设计", ((TextView) main.findViewById(R.id.courseTitle)).getText().toString());
        strip.performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(CurriculumDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("7", details.getStringExtra("courseId"));
        // Opening the course also hides the strip on this screen.
        assertEquals(View.GONE, strip.getVisibility());

        main = open();
        // A new launch shows it again, so hiding it by opening the course lasts only for that
        // activity.
        assertEquals(View.VISIBLE, main.findViewById(R.id.lastPlayLayout).getVisibility());
        main.findViewById(R.id.closeBtn).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.lastPlayLayout).getVisibility());
        // After the close button, even a new launch keeps the strip hidden.
        assertEquals(View.GONE, open().findViewById(R.id.lastPlayLayout).getVisibility());
    }

    @Test
    public void festivalPopupFollowsTheAdAndIsShownOncePerFestival() throws Exception {
        backend.reply("/cert-biz/festivalInfo/ad", "{\"code\":1000,\"data\":{\"url\":\"\"}}")
                .reply("/cert-biz/festivalInfo/now", "{\"code\":1000,\"data\":{\"id\":9,\"url\":\"\"}}");
        open();
        // The ad popup comes first, and the festival is not asked for until it is closed.
        PopupWindow ad = latestPopup();
        assertTrue(ad.isShowing());
        assertNull(backend.last("/cert-biz/festivalInfo/now"));
        ad.getContentView().findViewById(R.id.closeBtn).performClick();
        Backend.settle();
        PopupWindow festival = latestPopup();
        // After the ad closes and the festival answer arrives, a second, different popup is
        // showing.
        assertTrue(festival != ad && festival.isShowing());
        festival.getContentView().findViewById(R.id.closeBtn).performClick();
        assertFalse(festival.isShowing());

        // With another code there is no ad, and festival 9 is not shown again: the latest popup is
        // still the old one.
        backend.reply("/cert-biz/festivalInfo/ad", "{\"code\":2001}");
        open();
        assertEquals(festival, latestPopup());
    }

    /**
     * Robolectric's application shadow keeps the last PopupWindow shown, whichever activity showed
     * it.
     */
    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
