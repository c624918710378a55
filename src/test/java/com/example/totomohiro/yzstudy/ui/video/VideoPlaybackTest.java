/*
 * Robolectric tests of the two video screens, driving the JZVideo player by hand. play gives the
 * player a surface, runs its handler thread and the main looper in turns, then raises the
 * first-frame notice. The course screen starts at the currentTime extra and, when paused, posts a
 * progress record to course-video-log/insert. The plain screen's player pauses and resumes with
 * its activity. ShadowMediaPlayer.addMediaInfo registers, for each full address, the duration the
 * shadow player reports.
 */
package com.example.totomohiro.yzstudy.ui.video;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;

import com.example.totomohiro.yzstudy.Backend;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.HashMap;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoPlaybackTest {
    @Rule
    public Backend backend = new Backend();

    /** Does what the device does once the player is shown: gives it a surface, then its first frame. */
    private static void play(MyJzvdStd2 player) {
        // Clearing the static saved surface makes the call below prepare the player, instead of
        // reusing a surface kept from an earlier test.
        JZMediaInterface.SAVED_SURFACE = null;
        player.mediaInterface.onSurfaceTextureAvailable(new SurfaceTexture(0), 100, 100);
        JZMediaSystem media = (JZMediaSystem) player.mediaInterface;
        // Preparing hops between the player's handler thread and the main thread; five alternating
        // rounds of idling let those hops finish.
        for (int i = 0; i < 5; i++) {
            shadowOf(media.mMediaHandlerThread.getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first-frame notice is raised by hand, as the device would after drawing. The main
        // looper handles it before the work queued on the player's thread runs.
        media.onInfo(media.mediaPlayer, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The seek to the saved position runs on the player's own thread.
        shadowOf(media.mMediaHandlerThread.getLooper()).idle();
    }

    @Test
    public void courseVideoResumesAtItsPositionAndSendsTheProgressWhenLeft() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse("https://media.example/v/1.mp4"), new HashMap<String, String>()), new ShadowMediaPlayer.MediaInfo(600000, 0));
        // All extras are strings, with times in milliseconds: 30000 is 30 s into a 600000 ms (10
        // min) video. url is relative, and the full address checked below shows that it is joined
        // to a base.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Video3Activity.class).putExtra("url", "v/1.mp4")
                .putExtra("imgUrl", "").putExtra("currentTime", "30000").putExtra("courseVideoId", "11")
                .putExtra("title", "第一节").putExtra("viewRatio", "0.05").putExtra("totalTime", "600000");
        ActivityController<Video3Activity> controller = Robolectric.buildActivity(Video3Activity.class, intent).setup();
        MyJzvdStd2 player = controller.get().videoplayer;
        assertEquals("https://media.example/v/1.mp4", player.jzDataSource.getCurrentUrl().toString());
        assertEquals("第一节", player.titleTextView.getText().toString());
        play(player);
        assertEquals(Jzvd.STATE_PLAYING, player.state);
        // Ten seconds of main-looper time pass while playing, and the progress record below is
        // expected to count them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // Pausing the screen is what triggers the progress post.
        controller.pause();
        Backend.settle();
        JSONObject progress = new JSONObject(backend.last("/cert-biz/course-video-log/insert").body);
        assertEquals("11", progress.getString("courseVideoId"));
        assertEquals("600000", progress.getString("totalTime"));
        // Watched from the saved 30 s for 10 s.
        long position = progress.getLong("currentTime");
        // 30000 plus 10000 gives about 40000, allowing 100 ms either way; watchTime must equal
        // exactly the position minus the starting 30000.
        assertEquals(40000, position, 100);
        assertEquals(position - 30000, progress.getLong("watchTime"));
    }

    @Test
    public void aPlainVideoPausesWhileItsScreenIsCoveredAndGoesOnAfter() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse("https://media.example/v/2.mp4"), new HashMap<String, String>()), new ShadowMediaPlayer.MediaInfo(900000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("url", "v/2.mp4");
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        MyJzvdStd2 player = controller.get().videoplayer;
        // Unlike the course screen, whose setup alone led to playing, the plain screen's video is
        // started explicitly before it gets a surface.
        player.startVideo();
        play(player);
        assertEquals(Jzvd.STATE_PLAYING, player.state);
        // The player follows the activity: pause moves it to STATE_PAUSE, and resume returns it to
        // STATE_PLAYING.
        controller.pause();
        assertEquals(Jzvd.STATE_PAUSE, player.state);
        controller.resume();
        assertEquals(Jzvd.STATE_PLAYING, player.state);
    }
}
