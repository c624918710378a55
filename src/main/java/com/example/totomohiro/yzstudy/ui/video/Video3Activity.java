/*
 * Plays one course video whose address, cover image, resume point, title and total time arrive as
 * intent extras, and reports watch progress when the screen pauses. initData prepares the player
 * and starts it at the resume point. A finished video starts over from zero. onPause uploads the
 * progress through saveProgress, then releases the player and posts an event, so leaving by either
 * back route goes through the upload once.
 */
package com.example.totomohiro.yzstudy.ui.video;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.entity.event.HomeEventBean;
import com.example.totomohiro.yzstudy.utils.ShowImageUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class Video3Activity extends BaseActivity {

    @BindView(R.id.videoplayer)
    MyJzvdStd2 videoplayer;

    private long currentPositionWhenPlaying;

    private long duration;
    private long watchTime;
    private String courseVideoId;
    private String title;
    private double viewRatio;
    /**
     * currentTime is the resume point, in the same unit as the player's position, since
     * saveProgress subtracts it from that position.
     */
    private long totalTime,currentTime;
    /**
     * saveProgress uploads only while this is false.
     */
    boolean isComplete=false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_video3;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String url = "https://media.example/"+intent.getStringExtra("url");
        String imgUrl = intent.getStringExtra("imgUrl");
        // Integer.parseInt throws NumberFormatException on a missing or non-integer extra, so each
        // numeric extra must be present and well formed.
        currentTime = Integer.parseInt(intent.getStringExtra("currentTime"));
        courseVideoId = intent.getStringExtra("courseVideoId");
        title = intent.getStringExtra("title");
        viewRatio = Double.parseDouble(intent.getStringExtra("viewRatio"));
        totalTime = Integer.parseInt(intent.getStringExtra("totalTime"));
        // A saved position equal to the total means the video was watched to the end, so it
        // restarts: currentTime 300 with totalTime 300 becomes 0.
        if (currentTime==totalTime){
            currentTime=0;
        }
        videoplayer.setUp(url,title , 0, JZMediaExo.class);

        if (!TextUtils.isEmpty(imgUrl)){
            ShowImageUtils.showImageView(this,""+imgUrl,videoplayer.thumbImageView);
        }
        // Set before startVideo so the start can pick up the resume point.
        videoplayer.seekToInAdvance=currentTime;
        videoplayer.startVideo();

    }

    @Override
    protected void initView() {
        setListener();
    }

    private void setListener() {
        videoplayer.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() leads to onPause, which uploads the progress.
                videoplayer.backPress();
                finish();
            }
        });
    }

    // Uploads the playback position and the time watched since the resume point
    public void saveProgress(){
        try {
            if ( !isComplete){
                currentPositionWhenPlaying=videoplayer.getCurrentPositionWhenPlaying();
                duration=videoplayer.getDuration();
                // Example: resumed at 120 and now at 300 gives watchTime 180; resumed at 120 with
                // position 0 leaves watchTime at its earlier value.
                if (currentTime!=0 && currentPositionWhenPlaying!=0){
                    watchTime=currentPositionWhenPlaying-currentTime;
                }else if (currentTime==0){
                    watchTime=currentPositionWhenPlaying;
                }
                // A player that has not reported a position or a length yet is not uploaded.
                if (currentPositionWhenPlaying > 0 && duration > 0) {
                    VideoInteractor.upVideoCurrentTime(courseVideoId,currentPositionWhenPlaying+"",duration+"",watchTime+"");
                    Log.e("currenenPlaying",currentPositionWhenPlaying+","+duration+","+watchTime);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if(Jzvd.backPress()){
            return;
        }
        // super.onBackPressed() finishes the activity, and onPause then uploads the progress.
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs before releaseAllVideos so the position and duration are read while the player
        // still holds them.
        saveProgress();
        Jzvd.releaseAllVideos();
        EventBus.getDefault().post(new HomeEventBean(100));


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
