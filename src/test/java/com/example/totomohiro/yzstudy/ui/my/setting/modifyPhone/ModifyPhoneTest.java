/*
 * Follows the three-step phone change, with each step built as its own activity, plus the case
 * where no number is stored. Step one shows the stored number masked. Step two sends a code to
 * that number and verifies it, first with a failing reply. Step three sends a code to the new
 * number and submits the change, with the old number as the account. Each request body is compared
 * as an exact JSON string.
 */
package com.example.totomohiro.yzstudy.ui.my.setting.modifyPhone;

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
public class ModifyPhoneTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void changePhoneInThreeSteps() throws Exception {
        setPref("phone", "phone", "13800001111");
        // All four endpoints are scripted up front; only verify-code starts with the failing 1001
        // reply and is re-scripted later.
        backend.reply("/cert-auth/sms/send-mmobile-code", "{\"code\":1000,\"message\":\"已发送\"}")
                .reply("/cert-auth/sms/verify-code", "{\"code\":1001,\"message\":\"验证码错误\"}")
                .reply("/cert-auth/sms/send-identity-code", "{\"code\":1000,\"message\":\"已发送\"}")
                .reply("/cert-auth/oapi/update-mobile", "{\"code\":1000,\"message\":\"更换成功\"}");

        ModifyPhone1Activity step1 = Robolectric.buildActivity(ModifyPhone1Activity.class).setup().get();
        // The stored 11-digit number keeps its first three and last four digits, with the middle
        // four shown as asterisks.
        assertEquals("138****1111", text(step1, R.id.mobileText));
        tap(step1, R.id.modifyBtn);
        assertEquals(ModifyPhone2Activity.class.getName(), started(step1));

        ModifyPhone2Activity step2 = Robolectric.buildActivity(ModifyPhone2Activity.class).setup().get();
        tap(step2, R.id.sendCode);
        // Step two sends the code to the stored number; nothing is typed for it.
        assertEquals("{\"mobile\":\"13800001111\"}", backend.last("/cert-auth/sms/send-mmobile-code").body);
        type(step2, "1111", R.id.codeEdit);
        tap(step2, R.id.nextBtn);
        assertEquals("验证码错误", toast());
        // A failed verification shows the server message and starts no next step.
        assertNull(started(step2));
        // Replacing the reply lets the same typed code pass on the second tap.
        backend.reply("/cert-auth/sms/verify-code", "{\"code\":1000,\"message\":\"验证成功\"}");
        tap(step2, R.id.nextBtn);
        assertEquals("{\"mobile\":\"13800001111\",\"mobileCode\":\"1111\"}", backend.last("/cert-auth/sms/verify-code").body);
        assertEquals(ModifyPhone3Activity.class.getName(), started(step2));

        ModifyPhone3Activity step3 = Robolectric.buildActivity(ModifyPhone3Activity.class).setup().get();
        type(step3, "13900002222", R.id.newMobileEdit);
        tap(step3, R.id.sendCode);
        assertEquals("{\"mobile\":\"13900002222\"}", backend.last("/cert-auth/sms/send-identity-code").body);
        type(step3, "2222", R.id.codeEdit);
        tap(step3, R.id.modifyBtn);
        // The change names the old stored number as account and the new typed number as mobile,
        // along with the code from step three.
        assertEquals("{\"account\":\"13800001111\",\"mobile\":\"13900002222\",\"mobileCode\":\"2222\"}",
                backend.last("/cert-auth/oapi/update-mobile").body);
        assertEquals("更换成功", toast());
        assertEquals(MainActivity.class.getName(), started(step3));
    }

    @Test
    public void withNoStoredNumberTheFirstTwoStepsOpen() {
        ModifyPhone1Activity step1 = Robolectric.buildActivity(ModifyPhone1Activity.class).setup().get();
        // With no stored number the masked text is empty rather than asterisks.
        assertEquals("", text(step1, R.id.mobileText));
        ModifyPhone2Activity step2 = Robolectric.buildActivity(ModifyPhone2Activity.class).setup().get();
        // The number slot between the +86 prefix and the rest of the label stays empty, leaving
        // two spaces.
        assertEquals("通过+86  验证", text(step2, R.id.mobileText));
    }
}
