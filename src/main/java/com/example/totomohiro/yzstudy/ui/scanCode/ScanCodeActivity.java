/*
 * Decodes only while the screen is in front: the camera opens in onResume, closes in onPause, and
 * passes each frame to onFrame as a luminance array. Each frame gets a new MultiFormatReader over
 * the whole width×height area, and a frame without a code is skipped. On the first decoded text,
 * release is called before the text is handled, and the screen finishes.
 */
package com.example.totomohiro.yzstudy.ui.scanCode;

import android.widget.TextView;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.ui.h5.WebViewActivity;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import camera.CameraStandIn;

/**
 * 扫一扫: decodes the camera's frames until one holds a code. A web address opens in
 * WebViewActivity (extra "url"); any other text is shown. Either way the screen then closes.
 */
public class ScanCodeActivity extends BaseActivity implements CameraStandIn.FrameCallback {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_code;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.titlePublic)).setText("扫一扫");
        findViewById(R.id.returnPublic).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with release in onPause, so every return to this screen opens the camera again.
        CameraStandIn.open(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CameraStandIn.release();
    }

    @Override
    public void onFrame(byte[] luminance, int width, int height) {
        String text;
        try {
            // The crop covers the whole frame (left 0, top 0, full width and height) and is not
            // mirrored (false).
            text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false)))).getText();
        } catch (NotFoundException e) {
            // No code in this frame; wait for the next.
            return;
        }
        // Release is called here and again in onPause, which follows finish.
        CameraStandIn.release();
        if (text.startsWith("http://") || text.startsWith("https://")) {
            WebViewActivity.actionActivity(this, text);
        } else {
            ToastUtil.showMessage(this, text);
        }
        finish();
    }
}
