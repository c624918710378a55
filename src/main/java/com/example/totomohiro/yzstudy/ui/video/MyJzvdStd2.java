package com.example.totomohiro.yzstudy.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.R;

import cn.jzvd.JzvdStd;

import org.json.JSONException;

/**
 * The course player: JzvdStd with buttons for the video list, 15 s forward and back (their
 * actions are set by the screen; shown only while a video is playing or paused) and the playback
 * speed, and an OnVideoListener told of the player's events.
 */
public class MyJzvdStd2 extends JzvdStd {
    private static final float[] SPEEDS = {1f, 1.25f, 1.5f, 2f};

    public TextView liebiaoButton;
    public TextView kuaijingBtn;
    public TextView kuaituiBtn;
    private TextView speedBtn;
    private int speedPosition;
    private OnVideoListener onVideoListener;

    public MyJzvdStd2(Context context) {
        super(context);
    }

    public MyJzvdStd2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnVideoListener {
        void onScreenFullscreen(int screen);

        void startVideo();

        void onStartTrackingTouch();

        /** seekTime is the position in ms the user dragged to. */
        void onStopTrackingTouch(long seekTime) throws JSONException;

        void onStatePause() throws JSONException;

        void onStatePlaying() throws JSONException;

        /** position is the index of the speed chosen: 1x, 1.25x, 1.5x, 2x. */
        void onSelectSpeed(int position) throws JSONException;

        void onStateError();

        void onStateAutoComplete();
    }

    public void setOnVideoListener(OnVideoListener onVideoListener) {
        this.onVideoListener = onVideoListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_std2;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        liebiaoButton = findViewById(R.id.liebiaoButton);
        kuaijingBtn = findViewById(R.id.kuaijingBtn);
        kuaituiBtn = findViewById(R.id.kuaituiBtn);
        speedBtn = findViewById(R.id.speedBtn);
        speedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The media player exists only while a video is playing or paused.
                if (state != STATE_PLAYING && state != STATE_PAUSE) {
                    return;
                }
                speedPosition = (speedPosition + 1) % SPEEDS.length;
                mediaInterface.setSpeed(SPEEDS[speedPosition]);
                speedBtn.setText(SPEEDS[speedPosition] + "X");
                try {
                    if (onVideoListener != null) onVideoListener.onSelectSpeed(speedPosition);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /** The skips seek through the media player, which exists only while a video is playing or paused. */
    private void showSkips() {
        int visibility = state == STATE_PLAYING || state == STATE_PAUSE ? VISIBLE : GONE;
        kuaijingBtn.setVisibility(visibility);
        kuaituiBtn.setVisibility(visibility);
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        showSkips();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        showSkips();
    }

    @Override
    public void startVideo() {
        super.startVideo();
        if (onVideoListener != null) onVideoListener.startVideo();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        showSkips();
        try {
            if (onVideoListener != null) onVideoListener.onStatePlaying();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        showSkips();
        try {
            if (onVideoListener != null) onVideoListener.onStatePause();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        showSkips();
        if (onVideoListener != null) onVideoListener.onStateError();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        showSkips();
        if (onVideoListener != null) onVideoListener.onStateAutoComplete();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        if (onVideoListener != null) onVideoListener.onStartTrackingTouch();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        try {
            // The same position the player seeks to: the bar runs from 0 to 100.
            if (onVideoListener != null) onVideoListener.onStopTrackingTouch(seekBar.getProgress() * getDuration() / 100);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        if (onVideoListener != null) onVideoListener.onScreenFullscreen(screen);
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        if (onVideoListener != null) onVideoListener.onScreenFullscreen(screen);
    }
}
