/*
 * Account-and-security menu that sets the title and handles taps on three views. They close the
 * screen, open the bind-phone change flow, or open the password change page. All three taps reach
 * one handler, which branches on the tapped view's id.
 */
package com.example.totomohiro.yzstudy.ui.my.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.ui.my.info.modify.PasswordModifyActivity;
import com.example.totomohiro.yzstudy.ui.my.setting.modifyPhone.ModifyPhone1Activity;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.zhy.autolayout.AutoRelativeLayout;

public class SecurityActivity extends BaseActivity {


    //ButterKnife
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.modifyLayout)
    AutoRelativeLayout modifyLayout;
    @BindView(R.id.modifyPwd)
    AutoRelativeLayout modifyPwd;


    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_security;
    }

    @Override
    protected void initView() {
        titlePublic.setText("账号与安全");
    }

    /**
     * Only these three ids are registered, so the bound listeners never reach the default branch.
     */
    @OnClick({R.id.returnPublic,R.id.modifyLayout,R.id.modifyPwd})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.returnPublic:
                finish();
                break;
            case R.id.modifyLayout://修改绑定手机
                // The two-argument showIntent passes no extras. The password page below uses the
                // four-argument form with null keys and values instead.
                IntentUtil.showIntent(this, ModifyPhone1Activity.class);
                break;
            case R.id.modifyPwd:
                IntentUtil.showIntent(this,PasswordModifyActivity.class,null,null);
                break;
            default:
        }
    }
}
