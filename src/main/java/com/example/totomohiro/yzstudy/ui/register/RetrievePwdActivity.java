/*
 * Runs the retrieve-password form. initView finds the three fields and the send-code label, makes
 * one RegisterInteractor that both buttons share, and sets the click handlers; initData does
 * nothing. Sending checks only that the phone is filled in, then starts a countdown on the label
 * before the request. Submitting passes the trimmed phone, code and password on without checking
 * them here.
 */
package com.example.totomohiro.yzstudy.ui.register;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.utils.CountDownTimerUtils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import org.json.JSONException;

/**
 * Sets a new password for a phone number after an SMS code. RegisterInteractor sends the code,
 * verifies it, sets the password, shows the server's answer and closes this screen on success.
 */
public class RetrievePwdActivity extends BaseActivity {
    private EditText mobileEdit;
    private EditText codeEdit;
    private EditText passwordEdit;
    private TextView sendCode;
    private RegisterInteractor registerInteractor;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retrieve_pwd;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.titlePublic)).setText("找回密码");
        mobileEdit = findViewById(R.id.mobileEdit);
        codeEdit = findViewById(R.id.codeEdit);
        passwordEdit = findViewById(R.id.passwordEdit);
        sendCode = findViewById(R.id.sendCode);
        // Made once per view set-up and used by both sendCode and submit.
        registerInteractor = new RegisterInteractor();
        findViewById(R.id.returnPublic).setOnClickListener(v -> finish());
        sendCode.setOnClickListener(v -> sendCode());
        findViewById(R.id.submitBtn).setOnClickListener(v -> submit());
    }

    @Override
    protected void initData() {
    }

    private void sendCode() {
        String phone = mobileEdit.getText().toString().trim();
        // Only an empty phone after trimming is refused; its format is not checked here.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showMessage(this, getString(R.string.phonenull));
            return;
        }
        try {
            // The countdown on the send-code label runs 60000 ms in 1000 ms steps and starts
            // before the request. A JSONException from the request therefore leaves it running.
            new CountDownTimerUtils(sendCode, 60000, 1000).start();
            registerInteractor.sendCodeBack(phone);
        } catch (JSONException e) {
            // The failure is only printed, so the user sees no message.
            e.printStackTrace();
        }
    }

    private void submit() {
        try {
            // retrievePwd reports through toasts and this screen, and calls no listener.
            registerInteractor.retrievePwd(this, mobileEdit.getText().toString().trim(),
                    codeEdit.getText().toString().trim(), passwordEdit.getText().toString().trim(), null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
