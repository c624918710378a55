/*
 * Tests the class-binding screen for a user with no student record, a user with a record, and a
 * server that cannot be reached. In the first case a bind refusal leads to a confirm dialog whose
 * negative button inserts a student record and then binds again. Insert failures show the server's
 * message or the network-error string. Success marks the user as bound and opens the application
 * hub.
 */
package com.example.totomohiro.yzstudy.ui.my.bindingclass;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.example.totomohiro.yzstudy.Backend;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.ui.my.apply.ApplyStudentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.example.totomohiro.yzstudy.ui.AccountScreens.*;
import static com.example.totomohiro.yzstudy.ui.my.apply.ApplyTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BinDingClassActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void bindingAnUnknownStudentAddsThemThenBinds() throws Exception {
        // A new user: the reply holds no student record.
        backend.reply("/cert-biz/student/info", "{\"code\":1000,\"data\":null}")
                .reply("/cert-biz/user-student/bind", "{\"code\":2000,\"message\":\"学员不存在\"}");
        BinDingClassActivity screen = Robolectric.setupActivity(BinDingClassActivity.class);
        Backend.settle();
        // With both fields empty the screen only toasts.
        click(screen.findViewById(R.id.bindBtn));
        assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast());

        type(screen, "张三", R.id.nameText);
        type(screen, "110101199001011234", R.id.bindCode);
        click(screen.findViewById(R.id.bindBtn));
        assertTrue(backend.last("/cert-biz/user-student/bind").body.contains("\"idCard\":\"110101199001011234\""));
        // The bind reply says the student does not exist, so the screen asks, naming the typed
        // student, before going on.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(confirm).getMessage().toString().contains("张三"));
        // The negative button goes on to the insert. No insert reply is registered yet, and the
        // screen shows its netWorkError string.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Backend.settle();
        assertEquals(screen.getString(R.string.netWorkError), ShadowToast.getTextOfLatestToast());

        // An insert refusal with code 2002 shows the server's message.
        backend.reply("/cert-biz/student/insert", "{\"code\":2002,\"message\":\"身份证号有误\"}");
        click(screen.findViewById(R.id.bindBtn));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Backend.settle();
        assertEquals("身份证号有误", ShadowToast.getTextOfLatestToast());

        backend.reply("/cert-biz/student/insert", OK);
        click(screen.findViewById(R.id.bindBtn));
        // The bind reply is switched to OK only after the click, so the click's own bind is still
        // refused and only the bind after the insert succeeds.
        backend.reply("/cert-biz/user-student/bind", OK);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Backend.settle();
        assertTrue(backend.last("/cert-biz/student/insert").body.contains("\"studentName\":\"张三\""));
        // Four binds were sent: one each for the clicks at 358, 367 and 373, plus one after the
        // successful insert.
        assertEquals(4, backend.count("/cert-biz/user-student/bind"));
        // A successful bind stores "1" under isBind in the "user" preferences.
        assertEquals("1", screen.getSharedPreferences("user", Context.MODE_PRIVATE).getString("isBind", ""));
        assertEquals(ApplyStudentActivity.class.getName(), started(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aStudentWithARecordUpdatesItAndGoesOnToTheApplication() throws Exception {
        // With an existing record, the button sends an update instead of a bind, and no field
        // needs typing.
        backend.reply("/cert-biz/student/info", "{\"code\":1000,\"data\":{\"studentId\":7,\"studentName\":\"李四\",\"idCard\":\"110101199001015678\"}}")
                .reply("/cert-biz/student/update", OK);
        BinDingClassActivity screen = Robolectric.setupActivity(BinDingClassActivity.class);
        Backend.settle();
        click(screen.findViewById(R.id.bindBtn));
        // Here studentId is sent as the JSON number 7, unlike the string studentId the application
        // forms send.
        assertTrue(backend.last("/cert-biz/student/update").body.contains("\"studentId\":7"));
        assertEquals(ApplyStudentActivity.class.getName(), started(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bindingReportsAnUnreachableServer() {
        // Port 1 on the loopback address points the app at a port with nothing listening, so the
        // request fails to connect.
        System.setProperty(HttpFactory.SERVER_PROPERTY, "http://127.0.0.1:1");
        BinDingClassActivity screen = Robolectric.setupActivity(BinDingClassActivity.class);
        Backend.settle();
        // Both fields get the same text so the check for empty fields passes and a request is
        // actually tried.
        type(screen, "张三", R.id.nameText, R.id.bindCode);
        click(screen.findViewById(R.id.bindBtn));
        // The connection failure toasts and leaves the screen open.
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
