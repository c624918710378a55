/*
 * Runs the student application hub and its three forms under Robolectric against the Backend rule.
 * Each test registers a canned JSON reply per API path and starts an activity. It then calls
 * Backend.settle so pending work and replies are applied, and drives views through the ApplyTests
 * helpers. Checks cover toasts, started intents and the request bodies the backend recorded.
 * Replies can be swapped partway through a test, and the screen only sees the new one on its next
 * request to that path.
 */
package com.example.totomohiro.yzstudy.ui.my.apply;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.Backend;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.ui.my.apply.autograph.AutographActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.example.totomohiro.yzstudy.ui.AccountScreens.*;
import static com.example.totomohiro.yzstudy.ui.my.apply.ApplyTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApplyStudentActivityTest {
    /**
     * JUnit builds a new test instance for each method, so every test gets its own Backend and no
     * registered reply carries over to another test.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void basicInfoUnlocksTheOtherForms() throws Exception {
        // NO_STUDENT carries data null, so the hub has no basic-info record and keeps the other
        // forms locked.
        backend.reply("/cert-biz/student/info", NO_STUDENT);
        ActivityController<ApplyStudentActivity> controller = Robolectric.buildActivity(ApplyStudentActivity.class).setup();
        ApplyStudentActivity hub = controller.get();
        // Without settling, the info reply would not yet be applied and the clicks below would act
        // on the hub's initial state.
        Backend.settle();
        click(hub.findViewById(R.id.infoHonor));
        // A locked entry only shows a toast and starts nothing, while the basic-info entry stays
        // open.
        assertEquals("请先填写基本信息", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(hub).getNextStartedActivity());
        click(hub.findViewById(R.id.InfoEssential));
        assertEquals(InputPersonalInfoActivity.class.getName(), started(hub));

        // The test relies on resume making the hub ask for the info again, so the new STUDENT
        // reply unlocks the honor form.
        backend.reply("/cert-biz/student/info", STUDENT);
        controller.pause().resume();
        Backend.settle();
        click(hub.findViewById(R.id.infoHonor));
        // STUDENT sends studentId as the number 42, but the hub passes it on as the string extra
        // "42".
        assertEquals("42", shadowOf(hub).getNextStartedActivity().getStringExtra("studentId"));
    }

    @Test
    public void hubAsksForTheSignedDeclaration() throws Exception {
        // With a full STUDENT record the hub shows the declaration popup on its own once the info
        // reply is applied.
        backend.reply("/cert-biz/student/info", STUDENT).reply("/cert-biz/student/update", OK);
        ActivityController<ApplyStudentActivity> controller = Robolectric.buildActivity(ApplyStudentActivity.class).setup();
        ApplyStudentActivity hub = controller.get();
        Backend.settle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Tapping the name field opens the signature pad for a result with request code 100.
        click(popup.findViewById(R.id.nameEdit));
        ShadowActivity.IntentForResult sign = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(AutographActivity.class.getName(), sign.intent.getComponent().getClassName());
        assertEquals(100, sign.requestCode);

        // The pad answers with result code 200, not RESULT_OK, and nameImg holds the Chinese and
        // the English signature image joined by a comma.
        shadowOf(hub).receiveResult(sign.intent, 200, new Intent().putExtra("nameImg", "cn.png,en.png"));
        controller.pause().resume();
        Backend.settle();
        // After resume the popup is looked up again rather than reusing the earlier content view.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup = window.getContentView();
        assertEquals(View.VISIBLE, popup.findViewById(R.id.nameEnImg).getVisibility());
        click(popup.findViewById(R.id.submitBtn));
        // A signature alone is not enough: submitting before a date is picked only toasts.
        assertEquals("请填写申明人和日期", ShadowToast.getTextOfLatestToast());
        click(popup.findViewById(R.id.dateEdit));
        // The date picker is a dialog without a ListView, so pick accepts the date it shows
        // through the positive button.
        pick();
        click(popup.findViewById(R.id.submitBtn));
        String body = backend.last("/cert-biz/student/update").body;
        // declarantEn is the second part of "cn.png,en.png", and studentId is again sent as a
        // string.
        assertTrue(body, body.contains("\"studentId\":\"42\"") && body.contains("\"declarantEn\":\"en.png\""));
        assertFalse(window.isShowing());
    }

    @Test
    public void basicInfoFormChecksItsFieldsAndInsertsTheRecord() throws Exception {
        // The form fills its pickers from the dict, area and dept lists; DICT has a single option,
        // key k1 and value 选项一.
        backend.reply("/cert-biz/student/info", NO_STUDENT).reply("/cert-biz/dict/list", DICT)
                .reply("/cert-biz/area/list", "{\"code\":1000,\"data\":[{\"id\":1,\"name\":\"北京\"}]}")
                .reply("/cert-auth/dept/list", "{\"code\":1000,\"data\":[{\"channelCode\":\"C01\",\"channelName\":\"总部\"}]}")
                .reply("/cert-biz/student/insert", OK);
        InputPersonalInfoActivity form = Robolectric.setupActivity(InputPersonalInfoActivity.class);
        Backend.settle();
        // The same text goes into every plain text field.
        type(form, "Zhang", R.id.studentXin, R.id.studentMin, R.id.mobileText, R.id.studentIdCard,
                R.id.contactAddressText, R.id.contactAddressEnText);
        // Each picker takes its first option; the year and birth fields open date pickers, which
        // pick confirms instead.
        for (int id : new int[]{R.id.spinnerCountry, R.id.spinnerEducation, R.id.spinnerSex, R.id.channelCodeText,
                R.id.highSchoolGraduationYearText, R.id.birthText}) {
            click(form.findViewById(id));
            pick();
        }
        // The born-city picker asks three times, one level per step, and the one-entry area list
        // answers each level with 北京, giving "北京 北京 北京".
        click(form.findViewById(R.id.selectBornCity));
        pick();
        pick();
        pick();
        assertEquals("北京 北京 北京", text(form, R.id.selectBornCity));
        click(form.findViewById(R.id.nextPersonal1));
        // A missing live city stops the save before any insert request is sent.
        assertEquals("请选择居住城市", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/cert-biz/student/insert"));

        type(form, "上海", R.id.selectLiveCity);
        click(form.findViewById(R.id.nextPersonal1));
        String body = backend.last("/cert-biz/student/insert").body;
        // The country is sent as the dict key k1, not its display value, and the channel as the
        // dept's channelCode.
        assertTrue(body, body.contains("\"country\":\"k1\"") && body.contains("\"studentSex\":\"男\"")
                && body.contains("\"channelCode\":\"C01\"") && body.contains("\"liveCityText\":\"上海\""));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A successful insert opens the second form and closes this one.
        assertEquals(InputPersonalInfo2Activity.class.getName(), started(form));
        assertTrue(form.isFinishing());
    }

    @Test
    public void secondFormShowsTheServerRefusalThenSaves() throws Exception {
        backend.reply("/cert-biz/student/info", STUDENT).reply("/cert-biz/dict/list", DICT)
                .reply("/cert-biz/student/update", "{\"code\":2000,\"message\":\"邮箱格式错误\"}");
        InputPersonalInfo2Activity form = Robolectric.setupActivity(InputPersonalInfo2Activity.class);
        Backend.settle();
        type(form, "x", R.id.emailText, R.id.industryText, R.id.industryEnText, R.id.positionText, R.id.positionEnText,
                R.id.urgentContactName, R.id.urgentContactNameEn, R.id.urgentContactRelationship,
                R.id.urgentContactRelationshipEn, R.id.urgentContactMobile, R.id.urgentContactEmail,
                R.id.motivationLetterEnText, R.id.applyReasonText, R.id.applyReasonEnText);
        click(form.findViewById(R.id.spinnerWorkingLife));
        pick();
        click(form.findViewById(R.id.saveInfoBtn));
        // Every typed field is filled, but the Chinese motivation letter is edited through a
        // dialog, so it is still empty here.
        assertEquals("请填写动机信(中文)", ShadowToast.getTextOfLatestToast());

        click(form.findViewById(R.id.motivationLetterText));
        ((TextView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("我想学习");
        confirm();
        click(form.findViewById(R.id.saveInfoBtn));
        String body = backend.last("/cert-biz/student/update").body;
        assertTrue(body, body.contains("\"studentId\":\"42\"") && body.contains("\"workingLife\":\"k1\"")
                && body.contains("\"motivationLetter\":\"我想学习\""));
        // The server's message is shown as the toast, and the form stays open after the refusal.
        assertEquals("邮箱格式错误", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        // With the reply switched to OK, the next button saves too and closes the form.
        backend.reply("/cert-biz/student/update", OK);
        click(form.findViewById(R.id.nextBtn));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void imageFormUploadsThePicturesItNeeds() throws Exception {
        backend.reply("/cert-biz/student/info", STUDENT).reply("/cert-biz/student/update", OK)
                .reply("/cert-file/upload", "{\"code\":1000,\"data\":\"img.png\"}");
        InputImageInfoActivity form = Robolectric.setupActivity(InputImageInfoActivity.class);
        Backend.settle();
        // One empty temporary file serves for every picture; only its path is handed back to the
        // form.
        String picture = File.createTempFile("picture", ".png").getPath();
        click(form.findViewById(R.id.imgIdCardFront));
        // Each image view opens a picture selector for a result, and choosePicture answers it with
        // a one-path "result" list.
        choosePicture(form, picture);
        click(form.findViewById(R.id.imgIdCardOther));
        choosePicture(form, picture);
        click(form.findViewById(R.id.saveBtn));
        // The ID-card sides are set, but the student photo is still missing, so saving only
        // toasts.
        assertEquals("请上传个人免冠照片", ShadowToast.getTextOfLatestToast());

        click(form.findViewById(R.id.imgStudentImg));
        choosePicture(form, picture);
        click(form.findViewById(R.id.saveBtn));
        String body = backend.last("/cert-biz/student/update").body;
        // The body carries the uploaded names, not the local paths.
        assertTrue(body, body.contains("\"idCardOther\":\"img.png\"") && body.contains("\"studentPic\":\"img.png\""));
        assertTrue(form.isFinishing());
    }
}
