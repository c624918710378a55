/*
 * Shows the app's about screen: it fills two labels with the installed version name, makes the
 * status bar transparent, and routes taps on its rows to a version check, a social profile, a
 * privacy page in the in-app web view, or the QR code screen. The view fields are filled, and taps
 * are forwarded to onClick, by AboutActivity_ViewBinding.
 */
package com.example.totomohiro.yzstudy.ui.my.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.ui.h5.WebViewActivity;
import com.example.totomohiro.yzstudy.utils.APKVersionCodeUtils;
import com.example.totomohiro.yzstudy.utils.BarUtils;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.TheThirdPartyUtils;
import com.example.totomohiro.yzstudy.utils.UpDataUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.versionTitle)
    TextView versionTitle;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.weiboAbout)
    AutoLinearLayout weiboAbout;
    @BindView(R.id.privacyAbout)
    AutoLinearLayout privacyAbout;
    @BindView(R.id.weixingAbout)
    AutoLinearLayout weixingAbout;
    @BindView(R.id.versionAbout)
    AutoLinearLayout versionAbout;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
        // One version name feeds both labels, e.g. a name of 1.2.0 shows as "当前 V1.2.0" in the row
        // and "V1.2.0" in the title.
        String versionName = APKVersionCodeUtils.getVerName(this);
        version.setText("当前 V" + versionName);
        versionTitle.setText("V" + versionName);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarFullTransparent(this);
    }


    /**
     * Every tap on the six listed views lands here, and the switch picks the action by view id; an
     * id with no case passes through with no effect.
     */
    @OnClick({R.id.versionAbout, R.id.returnPublic, R.id.version, R.id.weiboAbout, R.id.privacyAbout, R.id.weixingAbout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.versionAbout://版本信息
                // Any exception from the version check is caught and only printed, so a failure
                // leaves the screen open and unchanged.
                try {
                    UpDataUtils.versionAbout(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.returnPublic:
                finish();
                break;
            case R.id.weiboAbout://微博
                // Passes a fixed account id and a profile web address to the helper that opens the
                // profile.
                TheThirdPartyUtils.startWeibo(this, "1234567890", "https://weibo.com/u/1234567890?topnav=1&wvr=6&topsug=1");
                break;
            case R.id.privacyAbout://隐私说明
                // Opens the web view with one extra under the key "url"; keys and values are
                // paired by position in the two arrays.
                IntentUtil.showIntent(this, WebViewActivity.class, new String[]{"url"}, new String[]{"https://cert.study.example/agreement"});
                break;
            case R.id.weixingAbout://微信
                // Null key and value arrays mean the QR code screen starts with no extras.
                IntentUtil.showIntent(this,QRCodeActivity.class,null,null);
                break;
        }
    }
}
