package com.example.totomohiro.yzstudy.ui.curriculum;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.example.totomohiro.yzstudy.Backend;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.ui.curriculum.list.SelectCourseActivity;
import com.example.totomohiro.yzstudy.ui.image.ShowImageActivity;
import com.example.totomohiro.yzstudy.ui.video.Video3Activity;
import com.example.totomohiro.yzstudy.ui.video.VideoActivity;
import com.yuyh.library.imgsel.ISListActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import cn.jzvd.Jzvd;

import static com.example.totomohiro.yzstudy.ui.main.MainActivityTest.signIn;
import static com.example.totomohiro.yzstudy.ui.AccountScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CurriculumDetailsActivityTest {
    @Rule
    public Backend backend = new Backend();

    static final String DETAILS = "{\"code\":1000,\"data\":{\"courseName\":\"Java 程序设计\",\"courseType\":1,\"courseSource\":0,"
            + "\"courseDetail\":\"<p>面向对象</p>\",\"professor\":\"李老师\",\"isFocus\":%d,"
            + "\"progressData\":{\"total_count\":10,\"finish_count\":9}}}";
    static final String HOMEWORK = "{\"code\":1000,\"data\":{\"content\":[{\"homeworkId\":3,\"homeworkTitle\":\"作业一\","
            + "\"homeworkContent\":\"写一个类\",\"homeworkImg\":\"hw/1.png\",\"answerState\":%d,\"homeworkAnswerId\":9}]}}";

    /** The course details screen of course 5, signed in, with two videos and one homework. */
    private CurriculumDetailsActivity open() throws Exception {
        signIn();
        backend.reply("/cert-biz/course/info_v1", String.format(DETAILS, 0))
                .reply("/cert-biz/course-video/list_v1", "{\"code\":1000,\"data\":{\"content\":["
                        + "{\"courseVideoId\":11,\"videoTitle\":\"第一节\",\"videoUrl\":\"v/1.mp4\",\"totalTime\":600000},"
                        + "{\"courseVideoId\":12,\"videoTitle\":\"第二节\",\"videoUrl\":\"v/2.mp4\",\"totalTime\":900000}]}}")
                .reply("/cert-biz/course-video-log/list", "{\"code\":1000,\"data\":[{\"courseVideoId\":11,"
                        + "\"lastCurrentTime\":30000,\"totalTime\":600000,\"viewRatio\":0.05}]}")
                .reply("/cert-biz/course-catalog/list", "{\"code\":1000,\"data\":{\"content\":[{\"courseVideoId\":11,\"videoTitle\":\"第一节\","
                        + "\"videoUrl\":\"v/1.mp4\",\"lastCurrentTime\":30000,\"totalTime\":600000,\"viewRatio\":0.05},{\"courseVideoId\":12,"
                        + "\"videoTitle\":\"第二节\",\"videoUrl\":\"v/2.mp4\",\"lastCurrentTime\":900000,\"totalTime\":900000,\"viewRatio\":1.0}]}}")
                .reply("/cert-biz/homework/mylist", String.format(HOMEWORK, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CurriculumDetailsActivity.class).putExtra("courseId", "5");
        CurriculumDetailsActivity activity = Robolectric.buildActivity(CurriculumDetailsActivity.class, intent).setup().get();
        Backend.settle();
        return activity;
    }

    private static View row(Activity activity, int listId, int position) {
        return ((ViewGroup) activity.findViewById(listId)).getChildAt(position);
    }

    @Test
    public void showsTheCourseLoadsItsLastVideoAndFollowsIt() throws Exception {
        CurriculumDetailsActivity activity = open();
        assertEquals("Java 程序设计", text(activity.topLayout, R.id.titlePublic));
        assertEquals("https://media.example/v/1.mp4", activity.videoplayer.jzDataSource.getCurrentUrl().toString());
        assertEquals(30000, activity.videoplayer.seekToInAdvance);
        assertEquals("讲师：李老师", text(activity, R.id.professor));
        assertEquals("<p>面向对象</p>", shadowOf((android.webkit.WebView) activity.findViewById(R.id.detailWeb)).getLastLoadDataWithBaseURL().data);

        backend.reply("/cert-biz/course/setFocus", "{\"code\":1000}").reply("/cert-biz/course/info_v1", String.format(DETAILS, 1));
        assertEquals("关注", text(activity, R.id.focusBtn));
        activity.findViewById(R.id.focusBtn).performClick();
        Backend.settle();
        assertEquals("courseId=5", backend.last("/cert-biz/course/setFocus").query);
        assertEquals("已关注", text(activity, R.id.focusBtn));
    }

    @Test
    public void theSkipButtonsShowOnlyWhileAVideoIsPlaying() throws Exception {
        CurriculumDetailsActivity activity = open();
        assertEquals(View.GONE, activity.videoplayer.kuaijingBtn.getVisibility());
        assertEquals(View.GONE, activity.videoplayer.kuaituiBtn.getVisibility());

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://media.example/v/1.mp4"), new ShadowMediaPlayer.MediaInfo(600000, 0));
        activity.videoplayer.startVideo();
        activity.videoplayer.mediaInterface.onSurfaceTextureAvailable(new SurfaceTexture(false), 16, 16);
        for (int i = 0; i < 100 && activity.videoplayer.state != Jzvd.STATE_PREPARED; i++) {
            Thread.sleep(20);
            Backend.settle();
        }
        activity.videoplayer.onInfo(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        assertEquals(View.VISIBLE, activity.videoplayer.kuaijingBtn.getVisibility());
        assertEquals(View.VISIBLE, activity.videoplayer.kuaituiBtn.getVisibility());
        activity.videoplayer.kuaijingBtn.performClick();
        Jzvd.releaseAllVideos();
    }

    @Test
    public void catalogRowsPlayTheirVideoAndTheListButtonSwitchesThePlayer() throws Exception {
        CurriculumDetailsActivity activity = open();
        ((ViewPager) activity.findViewById(R.id.pagerPersonalDetails)).setCurrentItem(1);
        Backend.settle();
        View first = row(activity, R.id.recyclerPersonalCatalog, 0);
        assertEquals("第一节", text(first, R.id.videoTitle));
        assertEquals("已学5%", text(first, R.id.viewRatio));
        first.performClick();
        Intent video3 = shadowOf(activity).getNextStartedActivity();
        assertEquals(Video3Activity.class.getName(), video3.getComponent().getClassName());
        assertEquals("v/1.mp4 30000 第一节", video3.getStringExtra("url") + " " + video3.getStringExtra("currentTime") + " "
                + video3.getStringExtra("title"));
        // A video watched to the end is replayed without reporting progress.
        row(activity, R.id.recyclerPersonalCatalog, 1).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("v/2.mp4", video.getStringExtra("url"));
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, video).setup().get();
        assertEquals("https://media.example/v/2.mp4", ((Jzvd) player.findViewById(R.id.videoplayer)).jzDataSource.getCurrentUrl().toString());

        activity.videoplayer.liebiaoButton.performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectCourseActivity.class.getName(), list.getComponent().getClassName());
        SelectCourseActivity select = Robolectric.buildActivity(SelectCourseActivity.class, list).setup().get();
        ListView videos = select.findViewById(R.id.videoList);
        assertEquals(2, videos.getCount());
        assertTrue(videos.isItemChecked(0));
        shadowOf(videos).performItemClick(1);
        assertTrue(select.isFinishing());
        assertEquals("https://media.example/v/2.mp4", activity.videoplayer.jzDataSource.getCurrentUrl().toString());
        assertEquals(Jzvd.STATE_PREPARING, activity.videoplayer.state);
        assertEquals(1, CurriculumDetailsActivity.selectPosition);
    }

    @Test
    public void homeworkAnswerIsHandedInWithItsImagesAndChangedLater() throws Exception {
        CurriculumDetailsActivity activity = open();
        ((ViewPager) activity.findViewById(R.id.pagerPersonalDetails)).setCurrentItem(2);
        Backend.settle();
        View homework = row(activity, R.id.homeworkList, 0);
        assertEquals("作业一", text(homework, R.id.homeworkTitle));
        assertEquals("未提交", text(homework, R.id.answerState));
        ((ViewGroup) homework.findViewById(R.id.homeworkImages)).getChildAt(0).performClick();
        Intent image = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("https://api.study.example/cert-file/download?fileUrl=hw/1.png", image.getStringExtra("url"));

        homework.performClick();
        activity.findViewById(R.id.submitBtn).performClick();
        assertEquals("请输入答案", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.answerEdit)).setText("class A {}");
        activity.findViewById(R.id.addImage).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ISListActivity.class.getName(), pick.getComponent().getClassName());
        File picture = File.createTempFile("answer", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(Collections.singletonList(picture.getPath()))));
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.answerImages)).getChildCount());

        backend.reply("/cert-file/upload-many", "{\"code\":1000,\"data\":[\"ans/1.png\"]}")
                .reply("/cert-biz/homeworkanswer/insert", "{\"code\":1000,\"message\":\"提交成功\"}")
                .reply("/cert-biz/homework/mylist", String.format(HOMEWORK, 1));
        activity.findViewById(R.id.submitBtn).performClick();
        Backend.settle();
        assertTrue(backend.last("/cert-file/upload-many").body.contains(picture.getName()));
        JSONObject answer = new JSONObject(backend.last("/cert-biz/homeworkanswer/insert").body);
        assertEquals("3 class A {} ans/1.png", answer.getInt("homeworkId") + " " + answer.getString("answerContent")
                + " " + answer.getString("answerImg"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        View answered = row(activity, R.id.homeworkList, 0);
        assertEquals("已提交", text(answered, R.id.answerState));

        // An answer handed in is shown again and changed by an update.
        backend.reply("/cert-biz/homeworkanswer/info", "{\"code\":1000,\"data\":{\"answerContent\":\"class A {}\",\"answerImg\":\"ans/1.png\"}}")
                .reply("/cert-biz/homeworkanswer/update", "{\"code\":1000,\"message\":\"修改成功\"}");
        answered.performClick();
        Backend.settle();
        assertEquals("homeworkAnswerId=9", backend.last("/cert-biz/homeworkanswer/info").query);
        assertEquals("class A {}", text(activity, R.id.answerEdit));
        ((EditText) activity.findViewById(R.id.answerEdit)).setText("class B {}");
        activity.findViewById(R.id.submitBtn).performClick();
        Backend.settle();
        answer = new JSONObject(backend.last("/cert-biz/homeworkanswer/update").body);
        assertEquals("9 class B {} ans/1.png", answer.getInt("homeworkAnswerId") + " " + answer.getString("answerContent")
                + " " + answer.getString("answerImg"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailureCodeForTheDetailsClosesTheScreen() throws Exception {
        backend.reply("/cert-biz/course/info_v1", "{\"code\":3000,\"message\":\"课程已下架\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CurriculumDetailsActivity.class).putExtra("courseId", "5");
        CurriculumDetailsActivity activity = Robolectric.buildActivity(CurriculumDetailsActivity.class, intent).setup().get();
        Backend.settle();
        assertEquals("课程已下架", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
