/*
 * Shows the privacy-policy and user-agreement links before entering the app. On the first run it
 * clears the shared "FIRST" flag with apply() and stays; otherwise it opens MainActivity and
 * finishes at once. The two links open WebViewActivity with a "url" extra. The next button goes to
 * MainActivity and removes this screen.
 */
package com.example.totomohiro.yzstudy.ui.open;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.ui.h5.WebViewActivity;
import com.example.totomohiro.yzstudy.ui.main.MainActivity;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.SP_Utils;

public class LimitsOfAuthorityActivity extends BaseActivity {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.privacy)
    TextView privacy;
    @BindView(R.id.privacy2)
    TextView privacy2;
    @BindView(R.id.nextBtn)
    Button nextBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_limits_of_authority;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The shared title bar's back button, title and menu are all hidden here.
        returnPublic.setVisibility(View.GONE);
        titlePublic.setVisibility(View.GONE);
        menuBtn.setVisibility(View.GONE);

        SharedPreferences sp = SP_Utils.getSp(this, "setting");
        Boolean first = sp.getBoolean("FIRST", true);
        if (first) {
            // apply() writes asynchronously, unlike the commit() used for the same key in
            // FirstOpenActivity.
            sp.edit().putBoolean("FIRST", false).apply();
        } else {
            IntentUtil.showIntent(this, MainActivity.class,
                    null, null);
            finish();
        }
    }

    @OnClick({R.id.privacy, R.id.privacy2, R.id.nextBtn})
    public void onViewClicked(View view) {
        // All three bound ids arrive here; the view's id chooses the action.
        switch (view.getId()) {
            case R.id.privacy://隐私政策
                IntentUtil.showIntent(this, WebViewActivity.class,
                        new String[]{"url"}, new String[]{"https://cert.edu-portal.example/privacyPolicy"});
                break;
            case R.id.privacy2://用户协议
                IntentUtil.showIntent(this, WebViewActivity.class,
                        new String[]{"url"}, new String[]{"https://cert.edu-portal.example/agreement"});
                break;
            // Only this branch calls finish(); the two link branches keep this screen under the
            // web view.
            case R.id.nextBtn:
                IntentUtil.showIntent(this, MainActivity.class,
                        null, null);
                finish();
                break;
            default:
                break;
        }
    }
}
