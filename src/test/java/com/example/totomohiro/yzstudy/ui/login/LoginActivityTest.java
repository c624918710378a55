/*
 * Drives the password and SMS-code login screens through the AccountScreens helpers. Each test
 * checks what reaches the Backend rule, what is stored in the user and phone preferences, the
 * toast shown and whether the screen closes. A failed or refused login must leave the screen open.
 * A login that is turned away before any request must also leave both endpoints untouched.
 */
package com.example.totomohiro.yzstudy.ui.login;

import com.example.totomohiro.yzstudy.Backend;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.example.totomohiro.yzstudy.ui.AccountScreens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Types the name, then the password, then taps login, so every call resends the whole form.
     */
    private static void login(LoginActivity activity, String name, String password) {
        type(activity, name, R.id.userNameEdit);
        type(activity, password, R.id.passwordEdit);
        tap(activity, R.id.loginBtn);
    }

    @Test
    public void passwordLoginStoresTokenAndPhoneAndCloses() throws Exception {
        backend.reply("/cert-auth/oauth/token", "{\"access_token\":\"tok\",\"refresh_token\":\"ref\"}");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login(activity, "13800001111", "secret");
        String body = backend.last("/cert-auth/oauth/token").body;
        // The form is url-encoded, so each key=value pair is looked for on its own; the body
        // doubles as the failure message.
        assertTrue(body, body.contains("username=13800001111") && body.contains("password=secret"));
        assertEquals("tok", pref("user", "token"));
        // The login name is also kept under phone in a separate phone preferences file.
        assertEquals("13800001111", pref("phone", "phone"));
        assertTrue(activity.isFinishing());
        assertEquals("登录成功", toast());
    }

    @Test
    public void emptyFieldAndWrongPassword() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty password is refused before any request, with the user-name error toast.
        login(activity, "13800001111", "");
        assertEquals("用户名错误", toast());
        assertNull(backend.last("/cert-auth/oauth/token"));

        // The token request answers bad credentials with an error status (the stand-in's 404).
        login(activity, "13800001111", "wrong");
        assertEquals("密码错误", toast());
        // A refused password leaves the screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void codeLoginSendsCodeForElevenDigitsAndLogsIn() throws Exception {
        backend.reply("/cert-auth/sms/send-login-code", "{\"code\":1000,\"message\":\"验证码已发送\"}")
                .reply("/cert-auth/sms-login", "{\"access_token\":\"tok\"}");
        CodeLoginActivity activity = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        // On this screen userNameEdit takes the SMS code and mobileEdit the phone number.
        type(activity, "1234", R.id.userNameEdit);
        // Ten digits: neither sending a code nor logging in reaches the server.
        type(activity, "1380000111", R.id.mobileEdit);
        tap(activity, R.id.sendCode);
        assertEquals("请输入正确的手机号", toast());
        tap(activity, R.id.loginBtn);
        assertNull(backend.last("/cert-auth/sms/send-login-code"));
        assertNull(backend.last("/cert-auth/sms-login"));

        type(activity, "13800001111", R.id.mobileEdit);
        // The field shows the eleven digits grouped 3-4-4 with spaces, but the requests carry the
        // bare digits.
        assertEquals("138 0000 1111", text(activity, R.id.mobileEdit));
        tap(activity, R.id.sendCode);
        // Sending a code posts JSON, while the login itself is a form.
        assertEquals("{\"mobile\":\"13800001111\"}", backend.last("/cert-auth/sms/send-login-code").body);
        tap(activity, R.id.loginBtn);
        String body = backend.last("/cert-auth/sms-login").body;
        assertTrue(body, body.contains("mobile=13800001111") && body.contains("mobileCode=1234"));
        assertEquals("tok", pref("user", "token"));
        assertEquals("13800001111", pref("phone", "phone"));
        // A code login starts MainActivity and then finishes.
        assertEquals(MainActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }
}
