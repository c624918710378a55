/*
 * Checks the account-removal screen. A malformed number is rejected before any request is sent. A
 * valid one gets a code and then a first removal attempt that fails and keeps the token. A second
 * attempt succeeds, posts the number and code, clears the token and closes the screen.
 */
package com.example.totomohiro.yzstudy.ui.my.setting.remove;

import com.example.totomohiro.yzstudy.Backend;
import com.example.totomohiro.yzstudy.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.example.totomohiro.yzstudy.ui.main.MainActivityTest.signIn;
import static com.example.totomohiro.yzstudy.ui.AccountScreens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class RemoveAccountActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void removeAccountSendsNumberAndCodeAndSignsOut() throws Exception {
        signIn();
        RemoveAccountActivity activity = Robolectric.buildActivity(RemoveAccountActivity.class).setup().get();
        backend.reply("/cert-auth/sms/send-removeaccount-code", "{\"code\":1000}")
                .reply("/cert-auth/oapi/remove-account", "{\"code\":1001,\"message\":\"验证码错误\"}");
        // Twelve digits, one too many, must fail the local phone check.
        type(activity, "138000011112", R.id.mobileEdit);
        tap(activity, R.id.sendCode);
        assertEquals("请输入正确的手机号", toast());
        // No send-code request reaches the backend when the local check fails.
        assertNull(backend.last("/cert-auth/sms/send-removeaccount-code"));

        type(activity, "13800001111", R.id.mobileEdit);
        tap(activity, R.id.sendCode);
        assertEquals("{\"mobile\":\"13800001111\"}", backend.last("/cert-auth/sms/send-removeaccount-code").body);
        // The success toast is the screen's own text, since the scripted reply has no message.
        assertEquals("发送成功", toast());
        type(activity, "1234", R.id.codeEdit);
        tap(activity, R.id.removeBtn);
        assertEquals("验证码错误", toast());
        // After the failed removal the stored token stays "tok", so the session is intact.
        assertEquals("tok", pref("user", "token"));

        backend.reply("/cert-auth/oapi/remove-account", "{\"code\":1000}");
        tap(activity, R.id.removeBtn);
        // The account is the number typed into the field, and the code is the one typed after it.
        assertEquals("{\"account\":\"13800001111\",\"mobileCode\":\"1234\"}", backend.last("/cert-auth/oapi/remove-account").body);
        assertEquals("", pref("user", "token"));
        assertTrue(activity.isFinishing());
    }
}
