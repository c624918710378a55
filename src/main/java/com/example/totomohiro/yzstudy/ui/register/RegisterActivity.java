/*
 * Runs the sign-up screen: it reads the mobile, password and code fields, asks RegisterPresenter
 * for an SMS code or a registration, and reacts to results through the RegisterView and LoginView
 * callbacks it implements. initView has to run before any click, because it creates both
 * presenters and the progress dialog that the callbacks dismiss. A successful registration is
 * followed straight away by a login with the same phone and password through LoginPresenter.
 * navigateToHome then saves the phone in preferences, checks class binding and returns home. A
 * countdown on the send-code label is started for each request and cancelled when the screen is
 * destroyed.
 */
package com.example.totomohiro.yzstudy.ui.register;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.ui.h5.WebViewActivity;
import com.example.totomohiro.yzstudy.ui.login.LoginInteractor;
import com.example.totomohiro.yzstudy.ui.login.LoginPresenter;
import com.example.totomohiro.yzstudy.ui.login.LoginView;
import com.example.totomohiro.yzstudy.ui.my.bindingclass.BinDingClassInteractor;
import com.example.totomohiro.yzstudy.utils.BarUtils;
import com.example.totomohiro.yzstudy.utils.CountDownTimerUtils;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.SP_Utils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.example.totomohiro.yzstudy.utils.UserUtils;

import org.json.JSONException;

public class RegisterActivity extends BaseActivity implements RegisterView, LoginView {
    @BindView(R.id.userNameEdit)
    EditText userNameEdit;
    @BindView(R.id.passwordEdit)
    EditText passwordEdit;
    @BindView(R.id.loginBtn)
    Button loginBtn;
    @BindView(R.id.mobileEdit)
    EditText mobileEdit;
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.logoLogin)
    ImageView logoLogin;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.showPassword)
    ImageView showPassword;
    @BindView(R.id.sendCode)
    TextView sendCode;
    @BindView(R.id.agreement)
    TextView agreement;
    @BindView(R.id.logoName)
    TextView logoName;
    private RegisterPresenter registerPresenter;
    private ProgressDialog dialog;
    private CountDownTimerUtils countDownTimerUtils;
    /**
     * Preferences obtained under the name phone in initData; navigateToHome writes the latest
     * mobile into them, so initData must have run before that callback.
     */
    private SharedPreferences user;
    private LoginPresenter loginPresenter;
    /**
     * Tracks whether the password is shown as plain text; it starts hidden and flips on each tap
     * of showPassword.
     */
    boolean canSee = false;

    @OnClick({R.id.agreement, R.id.showPassword, R.id.sendCode})
    public void onClick(View view) {
        switch (view.getId()) {

            // Opens WebViewActivity with the agreement page address passed under the extra key
            // url.
            case R.id.agreement:
                IntentUtil.showIntent(this, WebViewActivity.class, new String[]{"url"}, new String[]{"https://portal.example/privacyPolicy"});
                break;
            case R.id.showPassword:
                if (canSee) {//如果这时的状态为显示
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                    showPassword.setImageResource(R.mipmap.eye_close);//更改按钮图片
                    canSee = false;//更改状态为不显示
                } else {//如果密码不可见
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                    showPassword.setImageResource(R.mipmap.eye_open);
                    canSee = true;//更改状态为显示
                }
                break;
            case R.id.sendCode:
                String phone = mobileEdit.getText().toString().trim();

                // Only a non-empty trimmed number starts the countdown and the request; a blank
                // field just shows the phonenull message.
                if (!TextUtils.isEmpty(phone)) {
                    try {
                        // Each tap replaces countDownTimerUtils with a new timer, and the timer is
                        // started before the request goes out.
                        countDownTimerUtils = new CountDownTimerUtils(sendCode, 60000, 1000);

                        countDownTimerUtils.start();
                        registerPresenter.sendCode(phone);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showMessage(this, getString(R.string.phonenull));
                }

                break;
        }
    }

    @Override
    protected void initData() {

        user = SP_Utils.getSp(this, "phone");


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        registerPresenter = new RegisterPresenter(new RegisterInteractor(), this);
        BarUtils.setStatusBarFullTransparent(this);
        dialog=new ProgressDialog(this);
        dialog.setMessage("正在登录");
        titlePublic.setText("新用户注册");
        loginPresenter = new LoginPresenter(this, new LoginInteractor());
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Text from userNameEdit serves as the verification code, and the mobile number
                // fills both of the first two arguments of validateCredentials.
                String code = userNameEdit.getText().toString().trim();
                String password = passwordEdit.getText().toString().trim();
                String mobile = mobileEdit.getText().toString().trim();
                try {
                    // The dialog is shown before the call; navigateToHome and each error callback
                    // below dismiss it.
                    dialog.show();
                    registerPresenter.validateCredentials(mobile, mobile, password, code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        UserUtils.showAgentLogo(logoLogin, this);
        UserUtils.showAgentName(logoName, this);
    }


    @Override
    public void setUsernameError() {
        dialog.dismiss();
        ToastUtil.showMessage(this, getString(R.string.userNameError));
    }

    @Override
    public void setPhoneError() {
        dialog.dismiss();
        ToastUtil.showMessage(this, getString(R.string.mobileError));
    }

    @Override
    public void setPasswordError() {
        dialog.dismiss();
        ToastUtil.showMessage(this, getString(R.string.passwordError));
    }

    @Override
    public void navigateToHome() {
        dialog.dismiss();
        // Stores the trimmed mobile under the key phone. apply writes asynchronously, so the
        // class-binding check and the jump home do not wait for the disk.
        SharedPreferences.Editor editor = user.edit();
        editor.putString("phone", mobileEdit.getText().toString().trim());
        editor.apply();
        BinDingClassInteractor.isBindClass(this);
        IntentUtil.backHome(this);
    }

    @Override
    public void codeError() {
        dialog.dismiss();

    }

    @Override
    public void onError(String message) {
        dialog.dismiss();
        ToastUtil.showMessage(this, message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown holds sendCode; it ends with the screen.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
    }

    @Override
    public void registerSuccess() {
        // The dialog opened by the login button stays up here. The login that follows reuses the
        // trimmed phone and password fields, and the dialog is closed later by navigateToHome or
        // an error callback.
        ToastUtil.showMessage(this, getString(R.string.registerSuccess));
        String phone = mobileEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();
        loginPresenter.validateCredentials(phone, password);
    }

}
