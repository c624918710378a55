/*
 * Exercises the live-lesson list and details screens, first against the Backend rule and then
 * against a local HttpServer that picks its answer from the request body. Each test builds the
 * activity and calls Backend.settle so the requests finish. It then checks the tab counts, the row
 * text, the courseId sent by the follow request and the activity that was started.
 * MainActivityTest.signIn stores a token in the user preferences. Without it, the details screen
 * sends the user to login instead of sending a follow request.
 */
package com.example.totomohiro.yzstudy.ui.live;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.example.totomohiro.yzstudy.Backend;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.ui.live.details.LiveDetailsActivity;
import com.example.totomohiro.yzstudy.ui.login.LoginActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.Scanner;

import static com.example.totomohiro.yzstudy.ui.AccountScreens.text;
import static com.example.totomohiro.yzstudy.ui.main.MainActivityTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveListActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void listShowsTheLessonsByStatusAndOpensTheDetailsOfOneToCome() throws Exception {
        // Every list query gets this one lesson whatever status it asks for, which is why both the
        // upcoming and the replay tabs read (1).
        backend.reply("/cert-biz/mycourse/list", "{\"code\":1000,\"data\":{\"totalPages\":1,\"content\":[{\"courseId\":8,"
                + "\"courseTitle\":\"面试技巧\",\"courseName\":\"面试技巧\",\"professor\":\"赵老师\",\"liveStatus\":\"w\",\"focus\":3,\"isFocus\":0}]}}")
                .reply("/cert-biz/course/setFocus", "{\"code\":1000,\"message\":\"关注成功\"}");
        LiveListActivity list = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        Backend.settle();
        assertEquals("直播预告(1)", text(list.findViewById(android.R.id.content), R.id.liveNotStarted));
        assertEquals("直播回放(1)", text(list.findViewById(android.R.id.content), R.id.liveEnd));
        assertEquals("面试技巧", text(list.findViewById(android.R.id.content), R.id.titleText));
        // The first child of the RecyclerView is the row built for courseId 8.
        View row = ((RecyclerView) list.findViewById(R.id.recyclerLive)).getChildAt(0);
        assertEquals("赵老师", text(row, R.id.teacherName));
        row.findViewById(R.id.liveFollowBtn).performClick();
        Backend.settle();
        // The follow request carries the course id as its whole query, courseId=8, so stripping
        // the key leaves 8.
        assertEquals("8", backend.last("/cert-biz/course/setFocus").query.replace("courseId=", ""));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // Tapping the row itself, not its follow button, starts the details screen with the id as
        // a string extra.
        row.performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(LiveDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("8", details.getStringExtra("id"));
    }

    @Test
    public void detailsShowTheLessonAndFollowingNeedsSignIn() throws Exception {
        // The details answer has focus 3, which the count view must show as the text 3.
        backend.reply("/cert-biz/course/info_v1", "{\"code\":1000,\"data\":{\"courseTitle\":\"面试技巧\",\"professor\":\"赵老师\","
                + "\"focus\":3,\"isFocus\":0,\"courseDetail\":\"<p>简介</p>\"}}")
                .reply("/cert-biz/course/setFocus", "{\"code\":1000,\"message\":\"关注成功\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveDetailsActivity.class).putExtra("id", "8");
        LiveDetailsActivity details = Robolectric.buildActivity(LiveDetailsActivity.class, intent).setup().get();
        Backend.settle();
        assertEquals("8", backend.last("/cert-biz/course/info_v1").query.replace("courseId=", ""));
        assertEquals("面试技巧", text(details.findViewById(android.R.id.content), R.id.titleText));
        assertEquals("赵老师", text(details.findViewById(android.R.id.content), R.id.teacherNameText));
        assertEquals("3", text(details.findViewById(android.R.id.content), R.id.numText));

        details.findViewById(R.id.liveBtn).performClick();
        // Idles the main looper so the redirect to login has been started before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // With no stored token the follow button opens LoginActivity and sends nothing to
        // setFocus.
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        assertNull(backend.last("/cert-biz/course/setFocus"));
        signIn();
        details.findViewById(R.id.liveBtn).performClick();
        Backend.settle();
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // info_v1 has been asked twice by the end, once when the screen opened and once more by
        // the time the signed-in follow was answered.
        assertEquals(2, backend.count("/cert-biz/course/info_v1"));
    }

    @Test
    public void lessonsUnderWayAloneShowTheSectionOnTheirTabAndTheEmptyBannerOpensNothing() throws Exception {
        // The stand-in answers by path alone; this server answers the list by the status asked.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Reads the whole body with the \A delimiter; a body containing "startStatus":0 gets one
        // lesson (courseId 9, liveStatus i), and every other query gets an empty page with
        // totalPages 0.
        server.createContext("/cert-biz/mycourse/list", exchange -> {
            InputStream body = exchange.getRequestBody();
            byte[] json = (new Scanner(body, "UTF-8").useDelimiter("\\A").next().contains("\"startStatus\":0")
                    ? "{\"code\":1000,\"data\":{\"totalPages\":1,\"content\":[{\"courseId\":9,\"professor\":\"钱老师\",\"liveStatus\":\"i\"}]}}"
                    : "{\"code\":1000,\"data\":{\"totalPages\":0,\"content\":[]}}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, json.length);
            exchange.getResponseBody().write(json);
            exchange.close();
        });
        server.start();
        // Sends HttpFactory's requests to this server for the rest of the test.
        System.setProperty(HttpFactory.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            LiveListActivity list = Robolectric.buildActivity(LiveListActivity.class).setup().get();
            Backend.settle();
            View screen = list.findViewById(android.R.id.content);
            assertEquals("直播预告(0)", text(screen, R.id.liveNotStarted));
            assertEquals("直播中(1)", text(screen, R.id.liveIng));
            assertEquals("直播回放(0)", text(screen, R.id.liveEnd));
            // Only the in-progress tab has a lesson, so that tab is the checked one and its
            // section is visible.
            assertTrue(((RadioButton) list.findViewById(R.id.liveIng)).isChecked());
            assertEquals(View.VISIBLE, list.findViewById(R.id.liveLayout).getVisibility());
            assertEquals("钱老师", text(((RecyclerView) list.findViewById(R.id.recyclerLive)).getChildAt(0), R.id.teacherName));

            // Lessons under way fill no banner, so it has no lesson to open or follow.
            list.findViewById(R.id.bannerImg).performClick();
            assertNull(shadowOf(list).getNextStartedActivity());
            // Lets any request from the banner tap finish before the follow button is tried.
            Backend.settle();
            list.findViewById(R.id.focusBtn).performClick();
            // The button keeps its unfollowed label, since there is no lesson behind it to follow.
            assertEquals("关注", text(screen, R.id.focusBtn));
        } finally {
            server.stop(0);
        }
    }
}
