/*
 * Shows the image from the "url" intent extra in a full-screen ViewPager, tracks the current page
 * and can save that page's image to a folder on external storage. initData builds the adapter,
 * copies the URL into urlList and notifies the adapter, and a page listener keeps position and the
 * counter text current. A click on downloadImage runs downloadTask on a new thread. That thread
 * decodes the image into bitmap, writes the raw bytes to a timestamped .png file and posts message
 * 111 to handler. On the main thread, handler then shows a toast, inserts the image into
 * MediaStore and broadcasts scan requests for saveDir.
 */
package com.example.totomohiro.yzstudy.ui.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.adapter.PhotoPagerAdapter;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.utils.BarUtils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

public class ShowImageActivity extends BaseActivity {


    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.downloadImage)
    TextView downloadImage;
    @BindView(R.id.returnShowImage)
    ImageView returnShowImage;

    /**
     * The adapter holds this same list, so it is filled in place and the adapter notified rather
     * than the list being replaced.
     */
    private ArrayList<String> urlList = new ArrayList<>();
    /**
     * Holds only the one URL read from the intent; initParam copies it into urlList.
     */
    private ArrayList<String> listData = new ArrayList<>();
    private PhotoPagerAdapter viewPagerAdapter;

    /**
     * Index of the page last reported by onPageScrolled; downloadTask reads it on its own thread
     * to pick the URL to save.
     */
    private int position;
    /**
     * Written by the download thread and read by handler after message 111 arrives.
     */
    private Bitmap bitmap;

    @Override
    protected int getLayoutId() {
        // setFullscreen calls requestWindowFeature, which Android accepts only before the content
        // view is set, so this window setup has to run before any setContentView for the activity.
        setFullscreen();
        return R.layout.activity_show_img;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        BarUtils.setStatusBarFullTransparent(this);
        Intent intent = getIntent();
        // The adapter must exist before initParam, which calls notifyDataSetChanged on it; a
        // missing extra makes getStringExtra return null, and that null is what gets added.
        setAdapter();
        listData.add(intent.getStringExtra("url"));
        initParam(listData);
        // With one URL, page 0 is the only page, and position keeps its default 0 unless the
        // listener fires, so a download saves that URL.
        viewPager.setCurrentItem(0);

        returnShowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initParam(ArrayList<String> listData) {
        // Appends rather than replaces: calling this twice with the same list would leave each URL
        // in urlList twice.
        String[] strings = new String[listData.size()];
        listData.toArray(strings);
        Collections.addAll(urlList, strings);
        viewPagerAdapter.notifyDataSetChanged();
    }

    private void setAdapter() {
        viewPagerAdapter = new PhotoPagerAdapter(getSupportFragmentManager(), urlList);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager reports the first visible page while a drag is in progress, so the
                // counter and position follow the scroll; on the single page the text reads 1/1.
                tvNum.setText(String.valueOf(position + 1) + "/" + urlList.size());
                ShowImageActivity.this.position = position;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setFullscreen() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The force-not-fullscreen flag is cleared first so that it cannot override the FULLSCREEN
        // flag set here.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    @OnClick(R.id.downloadImage)
    public void onClick(View view) {
        // Only downloadImage is bound to this method, so the switch has one case.
        switch (view.getId()) {
            case R.id.downloadImage:
                // A Thread object can be started only once, so each click wraps downloadTask in a
                // new Thread and uses downloadTask only as the Runnable.
                new Thread(downloadTask).start();

                break;
        }
    }

    /**
     * Both are set by the download thread before it sends message 111, so handler always sees
     * saveDir already assigned.
     */
    private File saveDir;
    private String newPath;

    Thread downloadTask = new Thread() {
        public void run() {

            // Picks the URL of the page recorded in position.
            String imagePath = urlList.get(position);
            Log.e("iPath", imagePath);
            //一个URL地址
            URL url = null;
            try {
                // A malformed string is caught below, and then nothing is saved and no message is
                // sent.
                url = new URL(imagePath);


                //打开输入流
                try (InputStream is = url.openStream()) {
//对网上资源进行下载转换位图图像
                    bitmap = BitmapFactory.decodeStream(is);
                }
                // The first stream only fills bitmap for the later MediaStore insert; the file
                // itself is written from a second stream of the same URL.
                saveDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "xczf/");
                if (!saveDir.exists()) {
                    // The result of mkdirs is not checked, so a folder that could not be created
                    // shows up as an IOException from FileOutputStream below.
                    saveDir.mkdirs();
                }

                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "/xczf/";
                // The name is the current millisecond count plus .png, and the bytes are stored
                // unchanged whatever format the server sends.
                newPath = path + System.currentTimeMillis() + ".png";
                File file = new File(newPath);
                // Copies the URL one byte at a time; try-with-resources closes both streams even
                // when a read or write fails.
                try (InputStream inputStream = url.openStream(); FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    int i;
                    while ((i = inputStream.read()) != -1) {
                        fileOutputStream.write(i);
                    }
                }
                //发消息通知主线程保存图片
                handler.sendEmptyMessage(111);

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    };


    /**
     * A Handler built with no Looper uses the one of the constructing thread, here the main
     * thread, so handleMessage runs its toast and ContentResolver work there.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // 111 is the code the download thread sends after writing the file.
            if (msg.what == 111) {
                ToastUtil.showMessage(ShowImageActivity.this, "图片已保存到本地");
                // A fresh timestamp used only for the MediaStore names; it differs from the one in
                // newPath.
                long timeMillis = System.currentTimeMillis();
                try {
                    // This overload takes a file path and reports a missing file with
                    // FileNotFoundException, which is only logged so that the bitmap insert below
                    // still runs.
                    MediaStore.Images.Media.insertImage(getContentResolver(), Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "xczf/", timeMillis + ".png", null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // Inserts the decoded bitmap, using the timestamp as its title.
                MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, timeMillis + "", "description");
                // Before KITKAT this makes three broadcasts in all (this scan plus two
                // MEDIA_MOUNTED); from KITKAT on it makes two scan requests for saveDir.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(saveDir)));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(saveDir)));
                }


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(saveDir);
                    mediaScanIntent.setData(contentUri);
                    sendBroadcast(mediaScanIntent);
                } else {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }
            }

        }
    };


}
