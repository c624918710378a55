/*
 * Covers the course-record screen and the main screen's courses tab, which host the same week,
 * studying and completed lists. Every test signs in with user id u1 first. Tests script replies
 * from a shared course template, then reach each list through list(), which searches the fragment
 * tree. name() reads a row's title while skipping the refresh header. Paging, failed-page retry, a
 * course closing during a pull refresh, the empty state, the 2001 notice and the tab-switch path
 * are each driven through scroll, touch, pager and tab events, followed by Backend.settle().
 */
package com.example.totomohiro.yzstudy.ui.my.shopRecord;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.Backend;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.yzstudy.ui.main.MainActivity;
import com.example.totomohiro.yzstudy.ui.main.MainActivityTest;
import com.example.totomohiro.yzstudy.ui.my.shopRecord.fragment.CompleteCourseFragment;
import com.example.totomohiro.yzstudy.ui.my.shopRecord.fragment.StudyingCourseFragment;
import com.example.totomohiro.yzstudy.ui.my.shopRecord.fragment.WeekCourseFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.example.totomohiro.yzstudy.ui.AccountScreens.setPref;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Course records and the courses tab, which shows the same three lists. */
@RunWith(RobolectricTestRunner.class)
public class ShopRecordActivityTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Template with %d for courseId and %s for name; the progress of 5 finished out of 10 gives
     * the 50% shown in rows, and begin_enable/beginEnable set to 1 marks the course open.
     */
    public static final String COURSE = "{\"courseId\":%d,\"courseName\":\"%s\",\"professor\":\"李老师\",\"courseCoverUrl\":\"c.png?x=1\","
            + "\"courseType\":1,\"courseSource\":0,\"begin_enable\":1,\"beginEnable\":1,\"progressData\":{\"total_count\":10,\"finish_count\":5}}";

    /**
     * Wraps courses into one page whose totalPages is always 2, so one further page may be
     * requested after the first.
     */
    static String page(String... courses) {
        return "{\"code\":1000,\"data\":{\"totalPages\":2,\"content\":[" + String.join(",", courses) + "]}}";
    }

    /**
     * Runs before each test; userId u1 is later expected in the video-log request.
     */
    @Before
    public void signIn() {
        MainActivityTest.signIn();
        setPref("user", "userId", "u1");
    }

    /**
     * courseSource "0" is passed as a string extra and comes back in the list request; settle()
     * lets the first replies land before the lists are read.
     */
    private ShopRecordActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopRecordActivity.class).putExtra("courseSource", "0");
        ShopRecordActivity activity = Robolectric.buildActivity(ShopRecordActivity.class, intent).setup().get();
        Backend.settle();
        return activity;
    }

    /**
     * Searches each top-level fragment and, one level down, its child fragments, because on the
     * main screen the lists sit inside a tab fragment.
     */
    public static <T extends Fragment> RecyclerView list(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                // If a child matches, it replaces the fragment being checked; with several matches
                // the last one wins.
                if (type.isInstance(child)) fragment = child;
            }
            // A fragment whose view is not created yet would fail here, so callers must have shown
            // that list.
            if (type.isInstance(fragment)) return fragment.getView().findViewById(R.id.recyclerMyCourse);
        }
        // Raised as an assertion failure, so a missing list reads as a failed test.
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The course name of the list's row (row 0 is the refresh header). */
    public static String name(RecyclerView list, int row) {
        // Child indexes are offset by one for the header, so row 0 maps to getChildAt(1).
        return ((TextView) list.getChildAt(row + 1).findViewById(R.id.describe)).getText().toString();
    }

    @Test
    public void threeListsShowTheUsersCoursesAndTheStudyingOnePagesOn() throws Exception {
        // The week list and the studying list each get one reply; the studying page holds two
        // courses.
        backend.reply("/cert-biz/app/getWeekLatelyCourses", "{\"code\":1000,\"data\":{\"weekLatelyCourses\":["
                + String.format(COURSE, 7, "Java 程序设计") + "]}}")
                .reply("/cert-biz/mycourse/list", page(String.format(COURSE, 8, "数据库"), String.format(COURSE, 9, "网络")));
        ShopRecordActivity activity = open();
        RecyclerView week = list(activity, WeekCourseFragment.class);
        assertEquals("Java 程序设计", name(week, 0));
        // Progress text for 5 of 10 finished is 50%, matching the template.
        assertEquals("已学50%", ((TextView) week.getChildAt(1).findViewById(R.id.jinduText)).getText().toString());
        week.getChildAt(1).findViewById(R.id.findLayout).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(CurriculumDetailsActivity.class.getName(), details.getComponent().getClassName());
        // courseId is passed as a string extra even though the reply holds a number.
        assertEquals("7", details.getStringExtra("courseId"));

        RecyclerView studying = list(activity, StudyingCourseFragment.class);
        JSONObject request = new JSONObject(backend.last("/cert-biz/mycourse/list").body);
        // The first studying request asks page 1, source 0 from the intent extra, and status 0.
        assertEquals("1 0 0", request.getString("pageNum") + " " + request.getString("courseSource") + " " + request.getString("status"));
        assertEquals("数据库", name(studying, 0));
        backend.reply("/cert-biz/mycourse/list", page(String.format(COURSE, 10, "操作系统")));
        // Load-more waits for the refresh header to settle back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // An idle scroll state triggers load-more once the header has settled after the one-second
        // idle.
        studying.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Backend.settle();
        assertEquals("2", new JSONObject(backend.last("/cert-biz/mycourse/list").body).getString("pageNum"));
        // The count reaches 4 once the page-2 course is appended to the first two.
        assertEquals(4, studying.getAdapter().getItemCount());

        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);
        // Switching the pager to the third page loads the completed list with status 1.
        Backend.settle();
        assertEquals("1", new JSONObject(backend.last("/cert-biz/mycourse/list").body).getString("status"));
        assertEquals("操作系统", name(list(activity, CompleteCourseFragment.class), 0));
        // The completed list also requests video logs for its course, 10 here, with the stored
        // user id.
        JSONObject log = new JSONObject(backend.last("/cert-biz/videolog/list").body);
        assertEquals("10 u1", log.getInt("courseId") + " " + log.getString("userId"));
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgain() throws Exception {
        // Only the list endpoint is scripted; the week list gets no reply here.
        backend.reply("/cert-biz/mycourse/list", page(String.format(COURSE, 8, "数据库"), String.format(COURSE, 9, "网络")));
        ShopRecordActivity activity = open();
        RecyclerView studying = list(activity, StudyingCourseFragment.class);
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);
        Backend.settle();
        // The same fail-then-retry sequence runs for both the studying list and the completed
        // list.
        for (RecyclerView courses : new RecyclerView[]{studying, list(activity, CompleteCourseFragment.class)}) {
            backend.reply("/cert-biz/mycourse/list", "{\"code\":3001,\"message\":\"加载失败\"}");
            loadMore(courses);
            backend.reply("/cert-biz/mycourse/list", page(String.format(COURSE, 10, "操作系统")));
            loadMore(courses);
            // The retry still asks page 2, so a failed load must not advance the page counter.
            assertEquals("2", new JSONObject(backend.last("/cert-biz/mycourse/list").body).getString("pageNum"));
        }
    }

    /**
     * Idles one second first so the header is back in place before the scroll state is reported.
     */
    private static void loadMore(RecyclerView list) {
        // Load-more waits for the refresh header to settle back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Backend.settle();
    }

    @Test
    public void aCourseNotOpenShowsNoProgressAlsoInARowThatShowedSome() throws Exception {
        // Turns both open flags to 0 in the template text to make a closed copy of course 8.
        String closed = String.format(COURSE, 8, "数据库").replace("\"begin_enable\":1,\"beginEnable\":1", "\"begin_enable\":0,\"beginEnable\":0");
        backend.reply("/cert-biz/app/getWeekLatelyCourses", "{\"code\":1000,\"data\":{\"weekLatelyCourses\":[" + closed + "]}}")
                .reply("/cert-biz/mycourse/list", page(String.format(COURSE, 8, "数据库")));
        ShopRecordActivity activity = open();
        View week = list(activity, WeekCourseFragment.class).getChildAt(1);
        // A closed course in the week list hides the progress image.
        assertEquals(View.GONE, week.findViewById(R.id.jinduImg).getVisibility());

        RecyclerView studying = list(activity, StudyingCourseFragment.class);
        assertEquals(View.VISIBLE, studying.getChildAt(1).findViewById(R.id.jinduText).getVisibility());
        // A pull on the list, once its header has settled back, refreshes it; the course has closed meanwhile.
        backend.reply("/cert-biz/mycourse/list", page(closed));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Seven events: down at step 0, moves at steps 1 to 5, up at step 6; y grows by 100 per
        // step from 50 to 650, a long enough drag to pull the refresh header.
        for (int i = 0; i <= 6; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Event times step by 10 ms so the drag has increasing timestamps.
            studying.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, action, 50, 50 + i * 100, 0));
        }
        Backend.settle();
        View row = studying.getChildAt(1);
        // The rebound row must switch to the closed marker and hide both progress views it showed
        // before.
        assertEquals(View.VISIBLE, row.findViewById(R.id.closeImg).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.jinduText).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.jinduImg).getVisibility());
    }

    @Test
    public void anEmptyListShowsTheEmptyViewAndCode2001TheClassNotice() throws Exception {
        // Code 2001 on the week list raises the class notice, and an empty page drives the empty
        // view.
        backend.reply("/cert-biz/app/getWeekLatelyCourses", "{\"code\":2001,\"message\":\"未绑定班级\"}")
                .reply("/cert-biz/mycourse/list", page());
        ShopRecordActivity activity = open();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The empty view is a sibling of the recycler view, so it is looked up from the list's
        // parent.
        View studying = (View) list(activity, StudyingCourseFragment.class).getParent();
        assertEquals(View.VISIBLE, studying.findViewById(R.id.nullLayout).getVisibility());
    }

    @Test
    public void coursesTabShowsTheListsAfterATabSwitchAndOffersTheMiniProgram() throws Exception {
        backend.reply("/cert-biz/app/getWeekLatelyCourses", "{\"code\":1000,\"data\":{\"weekLatelyCourses\":["
                + String.format(COURSE, 7, "Java 程序设计") + "]}}")
                .reply("/cert-biz/mycourse/list", page(String.format(COURSE, 8, "数据库")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentTabHost tabs = main.findViewById(R.id.tabhost);
        // Tabs 1, then 0, then 1: the lists must still show after leaving the courses tab and
        // coming back.
        for (int tab : new int[]{1, 0, 1}) {
            tabs.getTabWidget().getChildTabViewAt(tab).performClick();
            Backend.settle();
        }
        assertEquals("Java 程序设计", name(list(main, WeekCourseFragment.class), 0));
        assertEquals("数据库", name(list(main, StudyingCourseFragment.class), 0));

        // The mini-program entry hands off to WeChat, which is not here.
        main.findViewById(R.id.smallProgram).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picking the first entry of the long-press dialog must dismiss it.
        shadowOf(dialog.getListView()).performItemClick(0);
        assertFalse(dialog.isShowing());
    }
}
