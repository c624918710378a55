/*
 * Signs a user in with a username and password, and links to the other account screens. initView
 * builds a progress dialog and a LoginPresenter and wires loginBtn by hand; a tap shows the dialog
 * and passes the trimmed fields to validateCredentials. The presenter answers through the
 * LoginView callbacks, and the username and password error callbacks and the success callback each
 * dismiss the dialog. On success the username is written to the same preferences entry that
 * initData reads to prefill the field on the next visit. The remaining links and the
 * password-visibility toggle go through the @OnClick handler.
 */
package com.example.totomohiro.yzstudy.ui.login;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.entity.event.HomeEventBean;
import com.example.totomohiro.yzstudy.ui.h5.WebViewActivity;
import com.example.totomohiro.yzstudy.ui.my.bindingclass.BinDingClassInteractor;
import com.example.totomohiro.yzstudy.ui.register.RegisterActivity;
import com.example.totomohiro.yzstudy.ui.register.RetrievePwdActivity;
import com.example.totomohiro.yzstudy.utils.BarUtils;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.SP_Utils;
import com.example.totomohiro.yzstudy.utils.UserUtils;
import com.zhy.autolayout.AutoLinearLayout;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements LoginView {
    @BindView(R.id.userNameEdit)
    EditText userNameEdit;
    @BindView(R.id.passwordEdit)
    EditText passwordEdit;
    @BindView(R.id.loginBtn)
    Button loginBtn;
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.logoLogin)
    ImageView logoLogin;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.codeLogin)
    TextView codeLogin;
    @BindView(R.id.retrievePwd)
    TextView retrievePwd;
    @BindView(R.id.registerUser)
    TextView registerUser;
    @BindView(R.id.logoName)
    TextView logoName;
    @BindView(R.id.privacy)
    TextView privacy;
    @BindView(R.id.showPassword)
    ImageView showPassword;
    @BindView(R.id.loginLayout)
    AutoLinearLayout loginLayout;
    /**
     * Shown on each login tap and dismissed by the error and success callbacks, so it covers the
     * form while a request is pending.
     */
    private ProgressDialog dialog;
    /**
     * True while the password shows as plain text. It starts false, so the first showPassword tap
     * reveals the characters.
     */
    boolean canSee = false;
    /**
     * Set in initData and reused in navigateToHome, so initData must have run before a successful
     * login arrives.
     */
    private SharedPreferences user;
    private LoginPresenter loginPresenter;

    @Override
    protected void initData() {
        // This is the same file and key that CodeLoginActivity writes after a code login, so the
        // last number from either screen shows up here.
        user = SP_Utils.getSp(this, "phone");
        String phone = user.getString("phone", "");
        if (!TextUtils.isEmpty(phone)) {
            userNameEdit.setText(phone);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarFullTransparent(this);
        dialog = new ProgressDialog(this);
        dialog.setMessage("正在登录");
        titlePublic.setText("登录");
        loginPresenter = new LoginPresenter(this, new LoginInteractor());
        // loginBtn gets this plain listener instead of being in the @OnClick list, so its binding
        // class attaches no listener to it.
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed, so surrounding spaces never reach the presenter. Empty
                // strings are passed on unchanged and left to validateCredentials.
                String username = userNameEdit.getText().toString().trim();
                String password = passwordEdit.getText().toString().trim();
                dialog.show();
                loginPresenter.validateCredentials(username, password);
            }
        });
        UserUtils.showAgentLogo(logoLogin, this);
        UserUtils.showAgentName(logoName, this);
    }

    private int btnY = 0;

    private void controlKeyboardLayout(final View root, final View scrollToView) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        // 获取root在窗体的可视区域
                        root.getWindowVisibleDisplayFrame(rect);
                        // 获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
                        int rootInvisibleHeight = root.getRootView().getHeight() - rect.bottom;
                        // 若不可视区域高度大于100，则键盘显示
                        if (rootInvisibleHeight > 100) {
                            int[] location = new int[2];
                            // 获取scrollToView在窗体的坐标
                            scrollToView.getLocationInWindow(location);
                            // 计算root滚动高度，使scrollToView在可见区域
                            if (btnY == 0) {
                                btnY = location[1];
                            }
                            int srollHeight = (btnY + scrollToView.getHeight()) - rect.bottom;
                            root.scrollTo(0, srollHeight);
                        } else {
                            // 键盘隐藏
                            root.scrollTo(0, 0);
                        }
                    }
                });
    }

    @Override
    public void setUsernameError() {
        dialog.dismiss();
        Toast.makeText(this, "用户名错误", Toast.LENGTH_LONG).show();
    }

    @Override
    public void setPasswordError() {
        dialog.dismiss();
        Toast.makeText(this, "密码错误", Toast.LENGTH_LONG).show();
    }

    @Override
    public void codeError() {

    }

    @Override
    public void navigateToHome() {
        dialog.dismiss();
        // finish only marks the activity to close; the rest of this method still runs, saving the
        // username, showing the toast and notifying other components.
        finish();
        SharedPreferences.Editor editor = user.edit();
        // Saves the trimmed username under the key that initData reads back.
        editor.putString("phone", userNameEdit.getText().toString().trim());
        editor.apply();
        Toast.makeText(this, "登录成功", Toast.LENGTH_LONG).show();
        BinDingClassInteractor.isBindClass(this);
        // Posts a HomeEventBean constructed with 400 on the default EventBus for whichever
        // subscribers are registered.
        EventBus.getDefault().post(new HomeEventBean(400));

    }


    @OnClick({R.id.privacy, R.id.showPassword, R.id.returnPublic,
            R.id.codeLogin, R.id.retrievePwd, R.id.registerUser})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.privacy:

                // Opens WebViewActivity with the key array {url} and a matching one-element value
                // array holding the privacy page address.
                IntentUtil.showIntent(LoginActivity.this, WebViewActivity.class,
                        new String[]{"url"}, new String[]{"https://portal.example/privacyPolicy"});
                break;
            case R.id.showPassword:
                // canSee true means the text is visible, so this tap masks it with
                // PasswordTransformationMethod and shows the closed eye. Otherwise
                // HideReturnsTransformationMethod shows the characters and the open eye appears.
                if (canSee) {
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    showPassword.setImageResource(R.mipmap.eye_close);
                    canSee = false;
                } else {
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    showPassword.setImageResource(R.mipmap.eye_open);
                    canSee = true;
                }
                break;
            case R.id.registerUser:
                IntentUtil.showIntent(LoginActivity.this, RegisterActivity.class, null, null);
                break;
            case R.id.returnPublic:
                finish();
                break;
            case R.id.codeLogin:
                IntentUtil.showIntent(LoginActivity.this, CodeLoginActivity.class, null, null);
                break;
            case R.id.retrievePwd:
                IntentUtil.showIntent(LoginActivity.this, RetrievePwdActivity.class, null, null);
                break;
        }
    }

}
