/*
 * Second step of changing the number: proves the user holds the stored number. The send button
 * starts a 60-second countdown on sendCode and asks the presenter to send a code to that number;
 * the next button sends the number and entered code to verifyCode. The presenter answers through
 * the ModifyPhoneView callbacks, and on verify success this screen opens ModifyPhone3Activity and
 * closes. It calls only sendCodeOld and verifyCode, so the callbacks for the new number and the
 * update are empty here.
 */
package com.example.totomohiro.yzstudy.ui.my.setting.modifyPhone;

import android.content.Intent;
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
import com.example.totomohiro.yzstudy.utils.SP_Utils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 安全监测--验证手机号
 */
public class ModifyPhone2Activity extends BaseActivity implements ModifyPhoneView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.mobileText)
    TextView mobileText;
    @BindView(R.id.codeEdit)
    EditText codeEdit;
    @BindView(R.id.sendCode)
    TextView sendCode;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    /**
     * Set once in initData and sent in both the code request and the verify request.
     */
    private String phone;
    private ModifyPhonePersenter modifyPhonePersenter;
    private Intent intent;
    private CountDownTimerUtils countDownTimerUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_phone2;
    }

    @Override
    protected void initView() {
        titlePublic.setText("安全监测");
        // The presenter gets this activity as its view, so its results come back through the
        // callback methods below.
        modifyPhonePersenter = new ModifyPhonePersenter(new ModifyPhoneInteractor(), this);

    }

    @Override
    protected void initData() {
        phone = SP_Utils.getSp(this, "phone").getString("phone", "");
        StringBuffer phoneBuffer = new StringBuffer(phone);
        // Same mask as the first step: characters 3 to 6 are replaced, so "13800001111" shows as
        // "通过+86 138****1111 验证". A value of under three characters is shown as it is.
        if (phone.length() >= 3) {
            phoneBuffer.replace(3, 7, "****");
        }
        mobileText.setText("通过+86 " + phoneBuffer.toString() + " 验证");

    }


    @OnClick({R.id.returnPublic, R.id.nextBtn, R.id.sendCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.nextBtn:
                //验证手机号
                String code = codeEdit.getText().toString().trim();
                JSONObject verifyMobileJson = new JSONObject();
                try {
                    verifyMobileJson.put("mobile", phone);
                    verifyMobileJson.put("mobileCode", code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                modifyPhonePersenter.verifyCode(verifyMobileJson);
                break;
            case R.id.sendCode:
                JSONObject json = new JSONObject();
                try {
                    json.put("mobile", phone);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // 60000 ms in 1000 ms steps gives a 60-second countdown on sendCode; each click
                // makes a new timer and only the latest one is kept for onDestroy.
                countDownTimerUtils = new CountDownTimerUtils(sendCode, 60000, 1000);
                countDownTimerUtils.start();
                //旧手机发送验证码
                modifyPhonePersenter.sendCodeOld(json);
                break;
        }
    }


    /**
     * Not reached from this step, which never asks for a code to a new number.
     */
    @Override
    public void sendCodeNewSuccess(PublicBean bean) {

    }

    @Override
    public void sendCodeNewError(String error) {

    }

    @Override
    public void sendCodeOldSuccess(PublicBean bean) {
        //旧手机发送验证码
        ToastUtil.showMessage(this, bean.getMessage());

    }

    @Override
    public void sendCodeOldError(String error) {
        // The presenter's error text is shown as it is.
        ToastUtil.showMessage(this, error);
    }

    @Override
    public void verifyCodeSuccess(PublicBean bean) {
        //验证手机号验证码
        ToastUtil.showMessage(this, bean.getMessage());
        // Only a successful check moves on; finishing means Back from step three does not return
        // here.
        IntentUtil.showIntent(this, ModifyPhone3Activity.class);
        finish();
    }

    @Override
    public void verifyCodeError(String error) {
        ToastUtil.showMessage(this, error);

    }

    /**
     * Unused in this step, which does not update the number.
     */
    @Override
    public void updateMobileSuccess(PublicBean bean) {

    }

    @Override
    public void updateMobileError(String error) {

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
