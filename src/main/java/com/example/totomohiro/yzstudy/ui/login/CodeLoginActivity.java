/*
 * Signs a user in with a phone number and a texted code. The screen collects both values, hands
 * them to a LoginPresenter built in initView, and reacts through the LoginView callbacks. Tapping
 * sendCode checks the number, starts a countdown on the sendCode view and asks the presenter to
 * send a code. Tapping loginBtn passes the number and code to the presenter's codeLogin. When the
 * presenter calls navigateToHome, the number is saved to shared preferences and MainActivity opens
 * in place of this screen, while onDestroy cancels any countdown still running.
 */
package com.example.totomohiro.yzstudy.ui.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.ui.h5.WebViewActivity;
import com.example.totomohiro.yzstudy.ui.main.MainActivity;
import com.example.totomohiro.yzstudy.ui.register.RegisterActivity;
import com.example.totomohiro.yzstudy.utils.BarUtils;
import com.example.totomohiro.yzstudy.utils.CountDownTimerUtils;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.SP_Utils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.example.totomohiro.yzstudy.utils.UserUtils;
import com.example.totomohiro.yzstudy.view.NumberFormatEditText;

import org.json.JSONException;

public class CodeLoginActivity extends BaseActivity implements LoginView {
    @BindView(R.id.userNameEdit)
    EditText userNameEdit;
    @BindView(R.id.loginBtn)
    Button loginBtn;
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.logoLogin)
    ImageView logoLogin;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.registerUser)
    TextView registerUser;
    @BindView(R.id.logoName)
    TextView logoName;
    @BindView(R.id.sendCode)
    TextView sendCode;
    @BindView(R.id.privacy)
    TextView privacy;


    /**
     * Created in initView; both click paths call it, so they rely on initView having run first.
     */
    private LoginPresenter loginPresenter;
    /**
     * Null until the first valid sendCode tap; afterwards it holds the latest countdown so a new
     * tap or onDestroy can cancel it.
     */
    private CountDownTimerUtils countDownTimerUtils;
    @BindView(R.id.mobileEdit)
    NumberFormatEditText mobileEdit;

    @Override
    protected void initView() {
        BarUtils.setStatusBarFullTransparent(this);
        titlePublic.setText("短信快捷登录");
        loginPresenter = new LoginPresenter(this, new LoginInteractor());
        UserUtils.showAgentLogo(logoLogin, this);
        UserUtils.showAgentName(logoName, this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_login;
    }

    @Override
    public void setUsernameError() {

    }

    @Override
    public void setPasswordError() {

    }

    @Override
    public void codeError() {

    }

    @Override
    public void navigateToHome() {
        // Kept where LoginActivity keeps it: the settings' phone screens read it.
        SP_Utils.getSp(this, "phone").edit().putString("phone", mobileEdit.getRealNumber()).apply();
        Toast.makeText(this, "登录成功", Toast.LENGTH_LONG).show();
        IntentUtil.showIntent(CodeLoginActivity.this, MainActivity.class, null, null);
        // finish removes this screen from the back stack, so Back from MainActivity does not
        // return to the code form.
        finish();
    }

    @OnClick({R.id.privacy, R.id.sendCode, R.id.returnPublic, R.id.loginBtn, R.id.registerUser})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.privacy:
                IntentUtil.showIntent(CodeLoginActivity.this, WebViewActivity.class,
                        new String[]{"url"}, new String[]{"https://portal.example/privacyPolicy"});
                break;
            case R.id.registerUser:
                IntentUtil.showIntent(CodeLoginActivity.this, RegisterActivity.class, null, null);
                break;
            case R.id.loginBtn:
                String mobile = mobileEdit.getRealNumber();
                String code = userNameEdit.getText().toString().trim();
                // Only the number's length is checked here. A number of exactly 11 characters goes
                // to the presenter, any other length is ignored without a message, and an empty
                // code still passes.
                if (mobile != null && code != null && mobile.length() == 11) {
                    try {
                        loginPresenter.codeLogin(mobile, code);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.returnPublic:
                finish();
                break;
            case R.id.sendCode:
                String phone = mobileEdit.getRealNumber();
                // An empty number gets its own message and stops here, before the length check
                // below.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showMessage(this, getString(R.string.phonenull));
                    return;
                }
                // For example, a 10-character number falls to the else branch and shows the
                // wrong-number toast, while 11 characters start the countdown and then the
                // request.
                if (phone.length() == 11) {
                    try {
                        // The countdown starts before the request is made. Each valid tap builds a
                        // new timer on sendCode, and the earlier one is cancelled.
                        if (countDownTimerUtils != null) {
                            countDownTimerUtils.cancel();
                        }
                        countDownTimerUtils = new CountDownTimerUtils(sendCode,
                                60000, 1000);
                        countDownTimerUtils.start();
                        loginPresenter.sendCode(phone);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return;
                } else {
                    ToastUtil.showMessage(this, "请输入正确的手机号");
                }
                break;
            default:
                break;
        }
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
