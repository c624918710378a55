/*
 * Renders a course completion certificate from intent extras and the stored user profile, and can
 * save the certificate area as a PNG. actionActivity packs the course name and a completion time
 * into the intent. initView opens the "user" preferences, and initData reads them together with
 * the extras to fill the texts. The save button writes certLayout to a file named by the current
 * time.
 */
package com.example.totomohiro.yzstudy.ui.curriculum.certificate;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.utils.DateUtils;
import com.example.totomohiro.yzstudy.utils.SP_Utils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.example.totomohiro.yzstudy.utils.ViewUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class CertificateActivity extends BaseActivity {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.courseNameText)
    TextView courseNameText;
    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.birthTimeText)
    TextView birthTimeText;
    @BindView(R.id.lastTimeText)
    TextView lastTimeText;
    @BindView(R.id.nameText2)
    TextView nameText2;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    @BindView(R.id.certLayout)
    AutoRelativeLayout certLayout;
    /**
     * initView sets this and initData reads it, so initView has to run first or initData throws
     * NullPointerException.
     */
    private SharedPreferences user;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String name = intent.getStringExtra("courseName");
        // A missing extra falls back to 0 and is still formatted as a date.
        long timeStamp = intent.getLongExtra("lastTime", 0);
        // Missing profile keys give empty strings, so the texts still render, with blank names.
        String userName = user.getString("name", "");
        String birthText = user.getString("birth", "");
        courseNameText.setText(name);
        titleText.setText(name);
        nameText.setText("This course certification is awarded to " + userName);
        birthTimeText.setText("Born on " + birthText);
        lastTimeText.setText("Done at Brest (France)this course on " + DateUtils.getMillisecondDate2(timeStamp));
        nameText2.setText("Holder:" + userName);
    }

    @Override
    protected void initView() {
        user = SP_Utils.getSp(this, "user");
        titlePublic.setText("结课证书");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certificate;
    }

    /**
     * The extra keys here must match the keys read in initData.
     */
    public static void actionActivity(Activity activity, String name, long timeStamp) {
        Intent intent = new Intent(activity, CertificateActivity.class);
        intent.putExtra("courseName", name);
        intent.putExtra("lastTime", timeStamp);
        activity.startActivity(intent);
    }

    @OnClick({R.id.returnPublic, R.id.saveBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;

            case R.id.saveBtn:
                try {
                    // The file name is the current time in milliseconds, so saves made at
                    // different milliseconds go to different files.
                    ViewUtils.saveView(CertificateActivity.this,certLayout,"/sdcard/"+System.currentTimeMillis()+".png");
                    Log.e("sadads","/sdcard/"+System.currentTimeMillis()+".png");
                    ToastUtil.showMessage(CertificateActivity.this,"保存成功");
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showMessage(CertificateActivity.this,"保存失败");
                }
                break;
        }
    }

}
