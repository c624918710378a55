/*
 * Tests the agreement screen and the signature pad against the Backend rule. The agreement test
 * checks the student's information twice: first with a refusal that lists missing fields, then
 * with a success. It then submits the declaration after getting signatures from the pad. The pad
 * test draws strokes on both name fields and expects their uploaded names back in the activity
 * result.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.agreement;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.example.totomohiro.yzstudy.Backend;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.ui.my.apply.autograph.AutographActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.example.totomohiro.yzstudy.ui.my.apply.ApplyTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void agreementChecksTheInformationThenSendsTheSignedDeclaration() throws Exception {
        backend.reply("/cert-biz/student/info", STUDENT).reply("/cert-biz/dict/list", DICT).reply("/cert-biz/student/update", OK)
                .reply("/cert-biz/student/checkInfo", "{\"code\":2000,\"data\":[{\"field\":\"Email\",\"content\":\"未填写\"}]}");
        Context app = RuntimeEnvironment.getApplication();
        AgreementActivity screen = Robolectric.buildActivity(AgreementActivity.class,
                new Intent(app, AgreementActivity.class).putExtra("studentId", "42")).setup().get();
        Backend.settle();
        click(screen.findViewById(R.id.submitStudentBtn));
        // The check is a query-string request built from the studentId extra, not a JSON body.
        assertEquals("studentId=42", backend.last("/cert-biz/student/checkInfo").query);
        RecyclerView missing = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listAgreement);
        // The popup lists one row per missing-field entry, so one entry gives one row.
        assertEquals(1, missing.getAdapter().getItemCount());
        // The "isSubmit" flag in the "apply" preferences is already set even though this check
        // failed.
        assertTrue(app.getSharedPreferences("apply", Context.MODE_PRIVATE).getBoolean("isSubmit", false));
        backend.reply("/cert-biz/student/checkInfo", "{\"code\":1000,\"message\":\"信息已完善\"}");
        click(screen.findViewById(R.id.submitStudentBtn));
        // A passing check shows the server's message in an alert dialog rather than a toast.
        assertEquals("信息已完善", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        click(screen.findViewById(R.id.submitBtn));
        // Submitting without signatures or a date only toasts.
        assertEquals("请填写申明人和日期", ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.reSign));
        ShadowActivity.IntentForResult sign = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AutographActivity.class.getName(), sign.intent.getComponent().getClassName());
        // As in the hub, result code 200 and a comma-joined nameImg carry the two signature
        // images.
        shadowOf(screen).receiveResult(sign.intent, 200, new Intent().putExtra("nameImg", "cn.png,en.png"));
        click(screen.findViewById(R.id.submitBtn));
        String body = backend.last("/cert-biz/student/update").body;
        // The first image becomes declarant and the second declarantEn.
        assertTrue(body, body.contains("\"declarant\":\"cn.png\"") && body.contains("\"declarantEn\":\"en.png\""));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void signaturePadUploadsBothNames() throws Exception {
        // Every upload answers sign.png, so both names map to the same file name.
        backend.reply("/cert-file/upload", "{\"code\":1000,\"data\":\"sign.png\"}");
        AutographActivity pad = Robolectric.setupActivity(AutographActivity.class);
        View chinese = pad.findViewById(R.id.signName);
        sign(chinese);
        click(pad.findViewById(R.id.saveBtn));
        // One signed field is not enough: both the Chinese and the English name must be drawn.
        assertEquals("请签署中文和英文姓名", ShadowToast.getTextOfLatestToast());

        sign(pad.findViewById(R.id.signNameEn));
        click(pad.findViewById(R.id.saveBtn));
        assertEquals(200, shadowOf(pad).getResultCode());
        // Result code 200 and the two uploaded names joined by a comma, in Chinese-then-English
        // order, are what the agreement and hub screens split.
        assertEquals("sign.png,sign.png", shadowOf(pad).getResultIntent().getStringExtra("nameImg"));
        assertTrue(pad.isFinishing());
    }

    /**
     * Draws one stroke from (10,10) to (60,40) with a down, move and up event at times 0, 10 and
     * 20.
     */
    private static void sign(View pad) {
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 60, 40, 0));
    }
}
