/*
 * Walks from the security menu into the password-change screen and submits twice against scripted
 * replies. The first reply is a failure and must leave the session alone. The second reply is a
 * success and must close the screen and post a token deletion for the stored phone number.
 */
package com.example.totomohiro.yzstudy.ui.my.info.modify;

import com.example.totomohiro.yzstudy.Backend;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.ui.my.setting.SecurityActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.example.totomohiro.yzstudy.ui.AccountScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PasswordModifyActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void changePasswordFromSecurityMenu() throws Exception {
        setPref("phone", "phone", "13800001111");
        SecurityActivity security = Robolectric.buildActivity(SecurityActivity.class).setup().get();
        security.findViewById(R.id.modifyPwd).performClick();
        PasswordModifyActivity activity = Robolectric.buildActivity(PasswordModifyActivity.class,
                shadowOf(security).getNextStartedActivity()).setup().get();
        type(activity, "old", R.id.oldPwdEdit);
        type(activity, "new", R.id.pwdEdit);
        type(activity, "new", R.id.pwd1Edit);

        // The failure code 1001 carries a message that must reach the user as a toast unchanged.
        backend.reply("/cert-auth/oapi/update-password", "{\"code\":1001,\"message\":\"原密码错误\"}");
        tap(activity, R.id.submitBtn);
        assertEquals("原密码错误", toast());
        // A null last request proves the token deletion was never posted after the failed change.
        assertNull(backend.last("/cert-auth/oapi/delToken"));

        // Replacing the reply and tapping again reuses the same typed fields, so the second
        // request must carry the same three values.
        backend.reply("/cert-auth/oapi/update-password", "{\"code\":1000,\"message\":\"修改成功\"}");
        tap(activity, R.id.submitBtn);
        // The body must hold the old password, the new one and its repeat in this exact key order.
        assertEquals("{\"oldPassword\":\"old\",\"password\":\"new\",\"password1\":\"new\"}",
                backend.last("/cert-auth/oapi/update-password").body);
        assertEquals("修改成功", toast());
        assertTrue(activity.isFinishing());
        // The token deletion identifies the user by the phone number saved at the start, not by
        // anything typed.
        assertTrue(backend.last("/cert-auth/oapi/delToken").body.contains("\"mobile\":\"13800001111\""));
    }
}
