/*
 * Screen for deleting the account. The user enters a mobile number, requests a verification code,
 * types the code and submits. Clicks go through onViewClicked to RemoveAccountPresenter, which
 * answers through the three RemoveAccountView callbacks. Each callback dismisses the shared
 * progress dialog that was shown when the request went out. After a successful removal, the stored
 * account data are cleared and the app returns home. initView must run before any click, because
 * it creates the dialog and the presenter.
 */
package com.example.totomohiro.yzstudy.ui.my.setting.remove;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.utils.CountDownTimerUtils;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.ProgressUtils;
import com.example.totomohiro.yzstudy.utils.SP_Utils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.example.totomohiro.yzstudy.view.NumberFormatEditText;

public class RemoveAccountActivity extends BaseActivity implements RemoveAccountView {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.mobileEdit)
    NumberFormatEditText mobileEdit;
    @BindView(R.id.codeEdit)
    EditText codeEdit;
    @BindView(R.id.sendCode)
    TextView sendCode;
    @BindView(R.id.removeBtn)
    Button removeBtn;


    private RemoveAccountPresenter removeAccountPresenter;
    private Dialog dialog;
    /**
     * Created on each accepted send-code press, and kept so that onDestroy can cancel it.
     */
    private CountDownTimerUtils countDownTimerUtils;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_remove_account;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titlePublic.setText("注销账号");

        dialog = ProgressUtils.showMyProgress(this);

        removeAccountPresenter=new RemoveAccountPresenter(new RemoveAccountInteractor(),this);

    }

    @OnClick({R.id.returnPublic, R.id.removeBtn, R.id.sendCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.removeBtn: //注销账号
                // The phone and code are sent without local checks; any rejection from the server
                // arrives through onError.
                String phone=mobileEdit.getRealNumber();
                String code=codeEdit.getText().toString().trim();
                removeAccountPresenter.removeAccount(phone,code);
                // The dialog is shown once the request has started, and whichever callback answers
                // dismisses it.
                dialog.show();
                break;
            case R.id.sendCode: //发送验证码
                String number=mobileEdit.getRealNumber();
                // The value from getRealNumber is checked in two steps. An empty number shows the
                // phonenull string, and a number of any other length, for example 10 digits, shows
                // the format toast. Only a number of exactly 11 characters starts the countdown
                // and the request.
                if (!TextUtils.isEmpty(number)){
                    if (number.length()==11){
                        // The countdown runs on sendCode with 60*1000L = 60000 as its total and
                        // 1000L as its step. It starts before the request, so it keeps running
                        // even if the send fails.
                        countDownTimerUtils=new CountDownTimerUtils(sendCode,60*1000L, 1000L);
                        countDownTimerUtils.start();
                        removeAccountPresenter.sendCode(number);
                        dialog.show();
                    }else{
                        ToastUtil.showMessage(this,"请输入正确的手机号");
                    }
                }else{
                    ToastUtil.showMessage(this,getString(R.string.phonenull));
                }
                break;
        }
    }

    @Override
    public void onSendCodeSuccess(PublicBean bean) {
        dialog.dismiss();
        ToastUtil.showMessage(this,"发送成功");
    }

    @Override
    public void onRemoveSuccess(PublicBean bean) {
        dialog.dismiss();
        ToastUtil.showMessage(this,"注销成功");
        // finish() only marks the activity to close, so the clearing and navigation below still
        // run in this call.
        finish();
        //清除本地数据 ，返回首页
        SP_Utils.removeAccount(this);
        SP_Utils.sp_clear(this);
        // Local data are cleared first, so the home screen opens after the account's stored data
        // are gone.
        IntentUtil.backHome(this);
    }
    @Override
    public void onError(String msg) {
        // Both requests share this callback, so the message alone does not say which one failed.
        dialog.dismiss();
        ToastUtil.showMessage(this,msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown holds sendCode; it ends with the screen.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
    }
}
