/*
 * Exercises the home tab of the main window. Each test registers canned JSON replies for the home
 * info and related paths, opens MainActivity and reads the views the fragment fills. The tests
 * cover which course list fills the course section, progress percentages, where taps lead, the ad
 * banner and its click report, the refresh after a login from another tab, and behaviour on a
 * failure code or when signed out. signIn and open come from MainActivityTest. tap clicks a view,
 * drains the main looper and returns the activity the click started.
 */
package com.example.totomohiro.yzstudy.ui.main.find;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.example.totomohiro.yzstudy.Backend;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.ui.AccountScreens;
import com.example.totomohiro.yzstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.yzstudy.ui.h5.WebViewActivity;
import com.example.totomohiro.yzstudy.ui.live.LiveListActivity;
import com.example.totomohiro.yzstudy.ui.login.LoginActivity;
import com.example.totomohiro.yzstudy.ui.main.MainActivity;
import com.example.totomohiro.yzstudy.ui.main.find.cms.CMSListActivity;
import com.example.totomohiro.yzstudy.ui.my.shopRecord.ShopRecordActivity;
import com.example.totomohiro.yzstudy.ui.search.SearchActivity;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static com.example.totomohiro.yzstudy.ui.AccountScreens.text;
import static com.example.totomohiro.yzstudy.ui.main.MainActivityTest.open;
import static com.example.totomohiro.yzstudy.ui.main.MainActivityTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FindHomeFragmentTest {
    /**
     * The payload holds one live course, two weekly courses and two campus videos. The first
     * weekly course can be started and has 3 of 12 lessons done; the second cannot be started. The
     * payload also holds one news item. Tests reuse it wherever a full home payload is needed.
     */
    static final String HOME = "{\"code\":1000,\"data\":{"
            + "\"videoOnlines\":[{\"courseId\":31,\"courseTitle\":\"职业规划\",\"isFocus\":\"0\",\"liveStatus\":\"o\"}],"
            + "\"weekLatelyCourseCount\":2,\"weekLatelyCourses\":["
            + "{\"courseId\":1,\"courseTitle\":\"Java\",\"totalCnt\":12,\"beginEnable\":1,\"progressData\":{\"total_count\":12,\"finish_count\":3}},"
            + "{\"courseId\":2,\"courseTitle\":\"数据库\",\"totalCnt\":8,\"beginEnable\":0,\"progressData\":{\"total_count\":8,\"finish_count\":0}}],"
            + "\"bbsVideos\":[{\"title\":\"校园风采\"},{\"title\":\"学员分享\"}],"
            + "\"news\":[{\"title\":\"开课通知\",\"createTime\":1767225600000}]}}";

    @Rule
    public Backend backend = new Backend();

    /**
     * Idling the main looper runs work the click posted before the started intent is read; the
     * result is null if nothing was started.
     */
    static Intent tap(MainActivity main, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void homeTabFillsFromTheServerAndOpensItsScreens() throws Exception {
        signIn();
        // Two ads are served, but only the first, adId 4, is expected as a banner page below.
        backend.reply("/cert-biz/app/index/info", HOME).reply("/cert-biz/ad/getAdList",
                "{\"code\":1000,\"data\":[{\"adId\":4,\"mobileImgUrl\":\"a.png\",\"link\":\"http://ad.example\"},{\"adId\":5,\"mobileImgUrl\":\"\"}]}");
        MainActivity main = open();
        View home = main.findViewById(R.id.swipeHome);
        assertEquals("职业规划", text(home, R.id.liveTitleText));
        assertEquals("共2门课程", text(home, R.id.weekLatelyCourseCountText));
        ListView courses = home.findViewById(R.id.list1);
        assertEquals(2, courses.getCount());
        // 3 finished of 12 total gives 3 / 12 = 25%, shown as 已学25%.
        assertEquals("已学25%", text(courses.getAdapter().getView(0, null, courses), R.id.jinduText));
        assertEquals("校园风采", text(home, R.id.videoTitleText));
        // The banner's first child is its ViewPager; two pages match the two video entries.
        assertEquals(2, ((ViewPager) ((ViewGroup) home.findViewById(R.id.bannerVideo)).getChildAt(0)).getAdapter().getCount());
        RecyclerView news = home.findViewById(R.id.recyclerNews);
        assertEquals("开课通知", text(news.getChildAt(0), R.id.newsTitle));

        // Position 1 is course 2, whose beginEnable is 0, so a toast appears instead of a started
        // screen; position 0 is course 1 and opens its details with the id passed as a string.
        courses.performItemClick(null, 1, 1);
        assertEquals("该课程未开课", ShadowToast.getTextOfLatestToast());
        courses.performItemClick(null, 0, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CurriculumDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("courseId"));
        // The news button opens the CMS list with flag 1, the flag CMSListActivityTest also uses
        // for the news category.
        intent = tap(main, home.findViewById(R.id.newsBtn));
        assertEquals(CMSListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("flag"));
        assertEquals(SearchActivity.class.getName(), tap(main, main.findViewById(R.id.searchLayout)).getComponent().getClassName());
        assertEquals(LiveListActivity.class.getName(), tap(main, home.findViewById(R.id.liveAllBtn)).getComponent().getClassName());
        assertEquals(ShopRecordActivity.class.getName(), tap(main, home.findViewById(R.id.courseAll)).getComponent().getClassName());

        Banner banner = home.findViewById(R.id.bannerHome);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // There is one page only, though two ads were served; tapping it opens the ad link in
        // WebViewActivity.
        assertEquals(1, pages.getAdapter().getCount());
        intent = tap(main, pages.getChildAt(0));
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://ad.example", intent.getStringExtra("url"));
        // The click report is sent after the tap, so it is settled before the last addClicks
        // request is read; its form body names the ad id.
        Backend.settle();
        assertEquals("adId=4", backend.last("/cert-biz/ad/addClicks").body);
    }

    @Test
    public void learningAndOwnCoursesShowTheShareOfLessonsFinished() throws Exception {
        signIn();
        // Without weekly courses, the learning list fills the section under the 学习中 title; 3 of 10
        // lessons gives 30%.
        backend.reply("/cert-biz/app/index/info", "{\"code\":1000,\"data\":{\"learningCourseCount\":1,\"learningCourses\":["
                + "{\"courseId\":3,\"courseTitle\":\"Python\",\"progressData\":{\"total_count\":10,\"finish_count\":3}}],\"bbsVideos\":[],\"news\":[]}}");
        View home = open().findViewById(R.id.swipeHome);
        assertEquals("学习中", text(home, R.id.courseTitleText));
        ListView courses = home.findViewById(R.id.list1);
        View row = courses.getAdapter().getView(0, null, courses);
        assertEquals("10课时", text(row, R.id.totalCount));
        assertEquals("已学30%", text(row, R.id.jinduText));

        // With neither weekly nor learning courses, the user's own courses fill the section.
        backend.reply("/cert-biz/app/index/info", "{\"code\":1000,\"data\":{\"bbsVideos\":[],\"news\":[]}}")
                .reply("/cert-biz/mycourse/list", "{\"code\":1000,\"data\":{\"totalPages\":1,\"content\":["
                        + "{\"courseId\":4,\"courseTitle\":\"C 语言\",\"progressData\":{\"total_count\":8,\"finish_count\":2}}]}}");
        // A fresh main window refetches the home info, now with no course lists, so the
        // mycourse/list reply fills the section: 2 of 8 lessons gives 25% under 全部课程.
        home = open().findViewById(R.id.swipeHome);
        assertEquals("全部课程", text(home, R.id.courseTitleText));
        courses = home.findViewById(R.id.list1);
        assertEquals("已学25%", text(courses.getAdapter().getView(0, null, courses), R.id.jinduText));
    }

    @Test
    public void aLoginFromTheCoursesTabShowsTheHomeCoursesWhenHomeIsShownAgain() throws Exception {
        // This test is not signed in; the token reply serves the login made below.
        backend.reply("/cert-biz/app/index/info", HOME).reply("/cert-auth/oauth/token", "{\"access_token\":\"tok\"}");
        MainActivity main = open();
        FragmentTabHost tabs = main.findViewById(R.id.tabhost);
        // Tab 1 is tapped while signed out, and the login is done in a separately built
        // LoginActivity. Returning to tab 0 must then show the weekly courses from HOME, so the
        // home tab refreshes after the login.
        tabs.getTabWidget().getChildTabViewAt(1).performClick();
        Backend.settle();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AccountScreens.type(login, "13800001111", R.id.userNameEdit);
        AccountScreens.type(login, "secret", R.id.passwordEdit);
        AccountScreens.tap(login, R.id.loginBtn);
        tabs.getTabWidget().getChildTabViewAt(0).performClick();
        Backend.settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.learningCoursesLayout).getVisibility());
        assertEquals("共2门课程", text(main, R.id.weekLatelyCourseCountText));
    }

    @Test
    public void signedOutTapsLeadToLoginAndTheServersFailureCodeIsShownAndStopsTheSpinner() throws Exception {
        // Code 2001 is a failure code, and its message is expected as a toast.
        backend.reply("/cert-biz/app/index/info", "{\"code\":2001,\"message\":\"服务维护中\"}");
        SwipeRefreshLayout swipe = open().findViewById(R.id.swipeHome);
        assertTrue(ShadowToast.showedToast("服务维护中"));
        // A pull to refresh that fails as well stops the spinner.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on first, so the assertion below shows that the failed reply turns
        // it off again.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        Backend.settle();
        assertFalse(swipe.isRefreshing());

        backend.reply("/cert-biz/app/index/info", HOME);
        MainActivity main = open();
        // Signed out, the search bar, scan button, all-lives button and follow button each lead to
        // LoginActivity.
        for (int id : new int[]{R.id.searchLayout, R.id.saoyisaoBtn, R.id.liveAllBtn, R.id.liveFollowBtn}) {
            assertEquals(LoginActivity.class.getName(), tap(main, main.findViewById(id)).getComponent().getClassName());
        }
        // The follow tap must not reach setFocus while signed out, so no such request is recorded.
        assertNull(backend.last("/cert-biz/course/setFocus"));
    }
}
