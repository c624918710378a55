/*
 * Tests the me tab of the main window against canned replies for profile, student, agent,
 * study-log, achievement, sign-in, notice and school paths. meTab optionally signs in and stores a
 * mobile number before building the window, so later requests can carry it. tap moves the looper
 * clock forward before each click so that every tap is accepted. The tests cover the filled
 * profile and weekly chart, the once-per-day sign-in, uploading a picked portrait, and the routes
 * taken when signed out or not bound to a class.
 */
package com.example.totomohiro.yzstudy.ui.main.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.Backend;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.ui.login.LoginActivity;
import com.example.totomohiro.yzstudy.ui.main.MainActivity;
import com.example.totomohiro.yzstudy.ui.my.bindingclass.BinDingClassActivity;
import com.yuyh.library.imgsel.ISListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import lecho.lib.hellocharts.view.LineChartView;

import static com.example.totomohiro.yzstudy.ui.main.MainActivityTest.signIn;
import static com.example.totomohiro.yzstudy.ui.AccountScreens.text;
import static com.example.totomohiro.yzstudy.ui.AccountScreens.started;
import static com.example.totomohiro.yzstudy.ui.AccountScreens.setPref;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalHome2FragmentTest {
    @Rule
    public Backend backend = new Backend();
    /**
     * Time of the latest tap in elapsedRealtime milliseconds; it is static, so it carries over
     * between tests as the tap history does.
     */
    private static long clock;

    /** The me tab of the main window, signed in or not. */
    private static MainActivity meTab(boolean signedIn) {
        if (signedIn) {
            signIn();
            // The stored mobile number later shows up in the modify-user body of the portrait
            // test.
            setPref("user", "mobile", "13800000000");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.settle();
        ((FragmentTabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(3).performClick();
        Backend.settle();
        return main;
    }

    /** AntiShake keeps each view's last tap across tests, so every tap here comes later than all before. */
    private static void tap(Activity activity, int id) {
        // The next tap lands 2000 ms after whichever is later, the last tap or now. Example: clock
        // 5000 and elapsed 3000 give clock 7000, so the looper idles 4000 ms before the click.
        clock = Math.max(clock, SystemClock.elapsedRealtime()) + 2000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clock - SystemClock.elapsedRealtime()));
        activity.findViewById(id).performClick();
        Backend.settle();
    }

    @Test
    public void showsTheProfileAndWeekFromTheServerAndSignsInOncePerDay() throws Exception {
        // stateDate is the current time, so the one watch entry falls on today's point of the
        // chart.
        backend.reply("/cert-auth/oapi/user-detail", "{\"userId\":\"u1\",\"username\":\"\",\"headPic\":\"\"}")
                .reply("/cert-biz/user-student/is-bind", "{\"code\":1000,\"data\":\"1\"}")
                .reply("/cert-biz/student/info", "{\"code\":1000,\"data\":{\"studentId\":42,\"studentNo\":\"S-007\","
                        + "\"studentName\":\"李雷\",\"birth\":\"2000-01-01\",\"channelCode\":\"CH1\"}}")
                .reply("/cert-auth/dept/agentInfo", "{\"code\":1000,\"data\":{\"agentLogo\":\"http://img.example/a.png\",\"agentName\":\"华南学院\"}}")
                .reply("/cert-biz/course-video-log/study-log", "{\"code\":1000,\"data\":{\"learnDays\":9,\"dateList\":"
                        + "[{\"stateDate\":" + System.currentTimeMillis() + ",\"watchTime\":720000}]}}")
                .reply("/cert-biz/app/achievement/info", "{\"code\":1000,\"data\":{\"certNum\":3,\"totalLearnTime\":7200001}}")
                .reply("/cert-biz/sign/info", "{\"code\":1000,\"data\":{\"num\":4,\"status\":0}}")
                .reply("/cert-biz/notice/getUnReadNumber", "{\"code\":1000,\"data\":\"2\"}")
                .reply("/cert-biz/sign/signin", "{\"code\":1000}")
                .reply("/cert-biz/school/list", "{\"code\":1000,\"data\":{\"content\":[{\"schoolName\":\"理工大学\"}]}}")
                .reply("/cert-biz/major/list", "{\"code\":1000,\"data\":{\"content\":[{\"majorName\":\"软件工程\"}]}}")
                .reply("/cert-biz/classes/list", "{\"code\":1000,\"data\":{\"content\":[{\"className\":\"软件一班\"},"
                        + "{\"className\":\"软件二班\",\"isDefault\":1}]}}");
        // With is-bind answering 1, the student info fills school, major and class; of the two
        // classes, the one marked isDefault is shown.
        MainActivity main = meTab(true);
        assertEquals("理工大学", text(main, R.id.schoolName));
        assertEquals("软件工程", text(main, R.id.majorName));
        assertEquals("软件二班", text(main, R.id.className));
        assertEquals("李雷", text(main, R.id.name));
        // totalLearnTime 7200001 ms is a little over two hours and shows as 2小时; watchTime 720000
        // ms is 12 minutes, the value of minuteText and of point 6 on the line.
        assertEquals("3张", text(main, R.id.certNumText));
        assertEquals("2小时", text(main, R.id.totalLearnTimeText));
        assertEquals("12", text(main, R.id.minuteText));
        // An unread count of 2 shows the unread marker.
        assertEquals(View.VISIBLE, main.findViewById(R.id.readIcon).getVisibility());
        LineChartView chart = main.findViewById(R.id.line_chart);
        assertEquals(12f, chart.getLineChartData().getLines().get(0).getValues().get(6).getY(), 0);
        // The channelCode from the student info is passed on as the agentInfo query, and the agent
        // name is cached in the agent preferences.
        assertEquals("channelCode=CH1", backend.last("/cert-auth/dept/agentInfo").query);
        assertEquals("华南学院", main.getSharedPreferences("agent", Context.MODE_PRIVATE).getString("agentName", ""));

        // sign/info reported status 0 with 4 days, so the first tap posts signin and the popup
        // shows 4 + 1 = 5; the second tap only toasts that today is already signed.
        tap(main, R.id.signBtn);
        assertNotNull(backend.last("/cert-biz/sign/signin"));
        PopupWindow popup = shadowOf(main.getApplication()).getLatestPopupWindow();
        assertEquals("5", ((TextView) popup.getContentView().findViewById(R.id.text)).getText().toString());
        tap(main, R.id.signBtn);
        assertEquals("今天已打卡！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPickedPortraitIsUploadedAndSavedToTheProfile() throws Exception {
        backend.reply("/cert-auth/oapi/user-detail", "{\"userId\":\"u1\",\"username\":\"lilei\",\"headPic\":\"\"}")
                .reply("/cert-file/upload", "{\"code\":1000,\"data\":\"http://img.example/me.png\"}")
                .reply("/cert-auth/oapi/modify-user", "{\"code\":1000}");
        MainActivity main = meTab(true);
        tap(main, R.id.myPortrait);
        // The portrait tap starts the image picker for a result rather than as a plain activity.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ISListActivity.class.getName(), pick.intent.getComponent().getClassName());

        File picture = File.createTempFile("portrait", ".png");
        ArrayList<String> result = new ArrayList<>();
        result.add(picture.getPath());
        // The picker's reply carries the picked paths under result; the temporary file gives the
        // upload a real file to read.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", result));
        Backend.settle();
        String profile = backend.last("/cert-auth/oapi/modify-user").body;
        // The URL returned by the upload is saved into the profile together with the stored mobile
        // number.
        assertTrue(profile, profile.contains("me.png") && profile.contains("\"mobile\":\"13800000000\""));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedOutTheEntriesLeadToLoginAndUnboundOnesToClassBinding() throws Exception {
        MainActivity main = meTab(false);
        assertEquals("登录/注册", text(main, R.id.name));
        // Signed out, the name shows the login prompt and the sign button is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.signBtn).getVisibility());
        tap(main, R.id.messageBtn);
        assertEquals(LoginActivity.class.getName(), started(main));

        backend.reply("/cert-auth/oapi/user-detail", "{\"userId\":\"u1\",\"username\":\"lilei\"}")
                .reply("/cert-biz/user-student/is-bind", "{\"code\":1000,\"data\":\"0\"}");
        main = meTab(true);
        tap(main, R.id.classLayout);
        assertEquals(BinDingClassActivity.class.getName(), started(main));
    }
}
