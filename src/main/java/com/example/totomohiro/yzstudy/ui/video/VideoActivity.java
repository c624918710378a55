/*
 * Plays a course video whose address and cover image come from intent extras, without reporting
 * progress. onCreate sets the layout, binds the player with ButterKnife, loads the cover if one is
 * given and registers a listener. Pausing and resuming the screen are passed to Jzvd's goOnPlay
 * hooks so playback stops and continues with the screen. All players are released in onDestroy.
 */
package com.example.totomohiro.yzstudy.ui.video;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.utils.ShowImageUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import org.json.JSONException;

public class VideoActivity extends AppCompatActivity {



    @BindView(R.id.videoplayer)
    MyJzvdStd2 videoplayer;

    private JCVideoPlayer player;
    private long currentPositionWhenPlaying;
    private long duration;
    private String courseVideoId;

    boolean isComplete=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // Must follow setContentView; before that, the player view cannot be found and the field
        // stays null.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // The extra is appended to a fixed host prefix; a missing extra makes the text "null" part
        // of the address.
        String url = "https://media.example/"+intent.getStringExtra("url");
        String imgUrl = intent.getStringExtra("imgUrl");
        String currentTime = intent.getStringExtra("currentTime");
        courseVideoId = intent.getStringExtra("courseVideoId");
        // Set up with an empty title and screen mode 0, using the ExoPlayer-based media class.
        videoplayer.setUp(url, "", 0, JZMediaExo.class);

        // The cover is loaded only when an image address is given.
        if (!TextUtils.isEmpty(imgUrl)){
            ShowImageUtils.showImageView(this,""+imgUrl,videoplayer.thumbImageView);
        }

        // Every callback here is empty, so player events trigger no action in this screen.
        videoplayer.setOnVideoListener(new MyJzvdStd2.OnVideoListener() {
            @Override
            public void onScreenFullscreen(int screen) {

            }

            @Override
            public void startVideo() {

            }

            @Override
            public void onStartTrackingTouch() {

            }

            @Override
            public void onStopTrackingTouch(long seekTime) throws JSONException {


            }


            @Override
            public void onStatePause() throws JSONException {

            }

            @Override
            public void onStatePlaying() throws JSONException {

            }

            @Override
            public void onSelectSpeed(int position) throws JSONException {

            }

            @Override
            public void onStateError() {

            }

            @Override
            public void onStateAutoComplete() {

            }
        });

    }



    @Override
    protected void onPause() {
        super.onPause();
        // A playing video is paused while the screen is covered, and goes on when it returns.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with goOnPlayOnPause so a video paused by onPause resumes.
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Player resources are released on destroy.
        Jzvd.releaseAllVideos();
    }
}
