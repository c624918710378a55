/*
 * Settings screen that shows the cache size and a persisted save toggle. It also has rows for
 * feedback, removing an account, account security, about and signing out, each opening another
 * screen or acting in place. SP_Utils.isSign and SP_Utils.isBind, checked in initData, decide
 * which rows show. The toggle reads and writes the boolean isSave in the preferences file named
 * save, and is on when the key is absent. Signing out asks for confirmation, then calls
 * SP_Utils.sp_clear and closes the screen.
 */
package com.example.totomohiro.yzstudy.ui.my.setting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.ui.my.about.AboutActivity;
import com.example.totomohiro.yzstudy.ui.my.setting.remove.RemoveAccountActivity;
import com.example.totomohiro.yzstudy.utils.CacheUtil;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.SP_Utils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.zhy.autolayout.AutoRelativeLayout;

public class SettingActivity extends BaseActivity {


    //ButterKnife
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.clearText)
    TextView clearText;
    @BindView(R.id.clearBtn)
    AutoRelativeLayout clearBtn;
    @BindView(R.id.aboutLayout)
    AutoRelativeLayout aboutLayout;
    @BindView(R.id.saveSwitch)
    Switch saveSwitch;
    @BindView(R.id.removeLayout)
    AutoRelativeLayout removeLayout;
    @BindView(R.id.securityLayout)
    AutoRelativeLayout securityLayout;
    @BindView(R.id.signOutBtn)
    AutoRelativeLayout signOutBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        titlePublic.setText("设置");
        // The feedback row is wired with a lambda here rather than through @OnClick. So it has no
        // view field and no case in the onViewClicked switch.
        findViewById(R.id.feedBackLayout).setOnClickListener(v -> IntentUtil.showIntent(this, FeedBackActivity.class));
        final SharedPreferences save = SP_Utils.getSp(this, "save");
        // A missing isSave key reads as true, so the switch starts checked until the user turns it
        // off. Both branches together amount to setChecked with the stored value.
        if (save.getBoolean("isSave",true)){
            saveSwitch.setChecked(true);
        }else {
            saveSwitch.setChecked(false);
        }
        // The listener is attached after the initial setChecked, so restoring the saved state does
        // not trigger a write back.
        saveSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferences.Editor edit = save.edit();
                if (isChecked){
                    // apply writes to disk asynchronously, but the in-memory preferences hold the
                    // new value at once.
                    edit.putBoolean("isSave",true).apply();
                }else {
                    edit.putBoolean("isSave",false).apply();
                }
            }
        });
    }

    @Override
    protected void initData() {

        // Any exception while measuring the cache is only printed, which leaves clearText showing
        // whatever the layout set.
        try {
            String size = CacheUtil.getTotalCacheSize(this);
            clearText.setText(size);
        }catch (Exception e){
            e.printStackTrace();
        }
        //判断是否登陆
        if (SP_Utils.isSign(this)){
            securityLayout.setVisibility(View.VISIBLE);
            signOutBtn.setVisibility(View.VISIBLE);
            //判断是否有绑定账号
            boolean bind = SP_Utils.isBind(this);
            // The remove-account row is shown only for a signed-in user whose account is not
            // bound.
            if (bind){
                removeLayout.setVisibility(View.GONE);
            }else {
                removeLayout.setVisibility(View.VISIBLE);
            }
        }else {
            signOutBtn.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.returnPublic,R.id.clearBtn,R.id.removeLayout,R.id.securityLayout,R.id.aboutLayout,R.id.signOutBtn})
    public void onViewClicked(View view) {
        switch (view.getId()){
            //返回键
            case R.id.returnPublic:
                finish();
                break;
            //清理缓存
            case R.id.clearBtn:
                CacheUtil.clearAllCache(this);
                ToastUtil.showMessage(this,"缓存已清理");
                // After clearing, the label is set to a fixed value instead of measuring the cache
                // again.
                clearText.setText("0M");
                break;
            //移除账号
            case R.id.removeLayout:
                IntentUtil.showIntent(this, RemoveAccountActivity.class);
                break;
            //账号与安全
            case R.id.securityLayout:
                IntentUtil.showIntent(this,SecurityActivity.class);
                break;
            //关于我们
            case R.id.aboutLayout:
                // The about page is opened with the four-argument form and null extras, unlike the
                // two-argument calls above.
                IntentUtil.showIntent(this, AboutActivity.class,null,null);
                break;
            //退出登陆
            case R.id.signOutBtn:
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("确定退出?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Preferences are cleared only on the confirm button, and before
                                // finish. Cancel just dismisses the dialog.
                                SP_Utils.sp_clear(SettingActivity.this);
                                dialog.dismiss();
                                finish();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create().show();
                break;
            default:
        }
    }
}
