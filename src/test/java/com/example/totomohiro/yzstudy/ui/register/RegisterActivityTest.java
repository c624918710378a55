/*
 * Robolectric tests of account creation and password recovery against the Backend rule, which
 * answers each path with the JSON set by reply and keeps the last request body sent to it.
 * Registration runs send code, then verify code, then register, then token. A verify answer other
 * than 1000 stops the flow before the register request. Recovery runs send code, then forgetPwd,
 * and only on its success updatePwd. Request bodies are compared as exact strings.
 */
package com.example.totomohiro.yzstudy.ui.register;

import com.example.totomohiro.yzstudy.Backend;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.ui.login.LoginActivity;
import com.example.totomohiro.yzstudy.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.example.totomohiro.yzstudy.ui.AccountScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Fills mobile, code and password in that order, then taps the submit button. The code goes
     * into the field with id userNameEdit.
     */
    private static void register(RegisterActivity activity, String mobile, String code, String password) {
        type(activity, mobile, R.id.mobileEdit);
        type(activity, code, R.id.userNameEdit);
        type(activity, password, R.id.passwordEdit);
        tap(activity, R.id.loginBtn);
    }

    @Test
    public void registerVerifiesCodePostsFormAndLogsIn() throws Exception {
        // Replies are registered per path before the screen acts. Code 1000 is the success answer
        // here, as the 1001 cases in the other tests show by their contrast.
        backend.reply("/cert-auth/sms/send-register-code", "{\"code\":1000,\"message\":\"验证码已发送\"}")
                .reply("/cert-auth/sms/verify-code", "{\"code\":1000}")
                .reply("/cert-auth/register", "{\"code\":1000}")
                .reply("/cert-auth/oauth/token", "{\"access_token\":\"tok\"}");
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, "13800001111", R.id.mobileEdit);
        tap(activity, R.id.sendCode);
        // Because the comparison is on the whole string, the field order and the absence of spaces
        // in the JSON are part of what is checked.
        assertEquals("{\"mobile\":\"13800001111\"}", backend.last("/cert-auth/sms/send-register-code").body);

        register(activity, "13800001111", "1234", "pw1");
        assertEquals("{\"mobile\":\"13800001111\",\"mobileCode\":\"1234\"}", backend.last("/cert-auth/sms/verify-code").body);
        // The mobile number is sent twice, as username and as mobile, next to the typed password.
        assertEquals("{\"username\":\"13800001111\",\"password\":\"pw1\",\"mobile\":\"13800001111\"}",
                backend.last("/cert-auth/register").body);
        assertEquals("注册成功", toast());
        // The access_token from the token reply ends up under key token of preference file user,
        // and the number under key phone of file phone.
        assertEquals("tok", pref("user", "token"));
        assertEquals("13800001111", pref("phone", "phone"));
        assertEquals(MainActivity.class.getName(), started(activity));
    }

    @Test
    public void fieldChecksAndWrongCode() throws Exception {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Field checks come before any request. An empty mobile gives userNameError, and a
        // ten-digit number gives mobileError. Neither reaches the verify path, as the null at the
        // end of this block shows.
        register(activity, "", "1234", "pw1");
        assertEquals(activity.getString(R.string.userNameError), toast());
        register(activity, "1380000111", "1234", "pw1");
        assertEquals(activity.getString(R.string.mobileError), toast());
        assertNull(backend.last("/cert-auth/sms/verify-code"));

        backend.reply("/cert-auth/sms/verify-code", "{\"code\":1000}");
        register(activity, "13800001111", "1234", "");
        assertEquals(activity.getString(R.string.passwordError), toast());

        // A verify answer of 1001 shows the server's own message as the toast, and no register
        // request follows.
        backend.reply("/cert-auth/sms/verify-code", "{\"code\":1001,\"message\":\"验证码错误\"}");
        register(activity, "13800001111", "9999", "pw1");
        assertEquals("验证码错误", toast());
        assertNull(backend.last("/cert-auth/register"));
    }

    @Test
    public void retrievePasswordFromLoginScreen() throws Exception {
        // The recovery screen is built from the very intent that the login screen's retrievePwd
        // click started, so it receives whatever extras login passed.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.retrievePwd).performClick();
        RetrievePwdActivity activity = Robolectric.buildActivity(RetrievePwdActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        // forgetPwd is set to fail first, so the first submit must stop before updatePwd.
        backend.reply("/cert-auth/sms/send-find-password-code", "{\"code\":1000,\"message\":\"验证码已发送\"}")
                .reply("/cert-auth/boss/forgetPwd", "{\"code\":1001,\"message\":\"验证码错误\"}")
                .reply("/cert-auth/boss/updatePwd", "{\"code\":1000,\"message\":\"密码已重置\"}");
        type(activity, "13800001111", R.id.mobileEdit);
        tap(activity, R.id.sendCode);
        assertEquals("{\"mobile\":\"13800001111\"}", backend.last("/cert-auth/sms/send-find-password-code").body);
        type(activity, "9999", R.id.codeEdit);
        type(activity, "newpw", R.id.passwordEdit);
        tap(activity, R.id.submitBtn);
        assertEquals("验证码错误", toast());
        assertNull(backend.last("/cert-auth/boss/updatePwd"));

        // Only the reply and the code change; the mobile and the new password stay in their fields
        // from the first attempt.
        backend.reply("/cert-auth/boss/forgetPwd", "{\"code\":1000}");
        type(activity, "1234", R.id.codeEdit);
        tap(activity, R.id.submitBtn);
        assertEquals("{\"mobile\":\"13800001111\",\"mobileCode\":\"1234\"}", backend.last("/cert-auth/boss/forgetPwd").body);
        // The new password is sent twice, as password and password1, after forgetPwd has accepted
        // mobile and code.
        assertEquals("{\"mobile\":\"13800001111\",\"password\":\"newpw\",\"password1\":\"newpw\"}",
                backend.last("/cert-auth/boss/updatePwd").body);
        assertEquals("密码已重置", toast());
        assertTrue(activity.isFinishing());
    }
}
