/*
 * Tests the student application screens: the lists of education, honour, language, training
 * certificate and work records, and the forms that add or update them. open builds each screen
 * with the student id 42 as a string extra, which is why posted bodies hold "studentId":"42". List
 * tests check row content, and that a tap opens the form with the row's data. They also check that
 * a long press only asks for confirmation, and that a confirmed delete posts the row id and
 * reloads the list. Form tests check the required-field toasts and the posted JSON, and that a
 * failure code leaves the form open while success finishes it.
 */
package com.example.totomohiro.yzstudy.ui.my.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.example.totomohiro.yzstudy.Backend;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.ui.my.apply.educationModel.AddEducationActivity;
import com.example.totomohiro.yzstudy.ui.my.apply.honorInfoModel.AddHonorActivity;
import com.example.totomohiro.yzstudy.ui.my.apply.lanInfoModel.AddLanguageActivity;
import com.example.totomohiro.yzstudy.ui.my.apply.trainingCertModel.AddTrainingCertActivity;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import static com.example.totomohiro.yzstudy.ui.AccountScreens.*;
import static com.example.totomohiro.yzstudy.ui.my.apply.ApplyTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApplyListsTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Settling after setup lets the list request return before rows are read.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("studentId", "42")).setup().get();
        Backend.settle();
        return activity;
    }

    @Test
    public void honorListOpensAddsAndDeletesEntries() throws Exception {
        backend.reply("/cert-biz/student-honor/list", "{\"code\":1000,\"data\":{\"content\":[{\"studentHonorId\":7,"
                + "\"studentId\":42,\"honorName\":\"三好学生\",\"getTime\":1600000000000},{\"studentHonorId\":8}]}}")
                .reply("/cert-biz/student-honor/del", "{\"code\":1000,\"message\":\"删除成功\"}")
                .reply("/cert-biz/student-honor/update", OK);
        InputHonorInfoActivity list = open(InputHonorInfoActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerEducation);
        assertEquals(2, rows.getChildCount());
        // The add button passes the student id on to the add form.
        click(list.findViewById(R.id.addNewEducation));
        assertEquals("42", shadowOf(list).getNextStartedActivity().getStringExtra("studentId"));
        // The request count is taken before the delete, so requests + 1 indexes the second request
        // sent after it.
        int requests = backend.server.requests.size();
        // The second row, id 8, is the one deleted; its id is posted form-encoded.
        rows.getChildAt(1).performLongClick();
        confirm();
        assertEquals("studentHonorId=8", backend.last("/cert-biz/student-honor/del").body);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The request after the delete is the list reload.
        assertEquals("/cert-biz/student-honor/list", backend.server.requests.get(requests + 1).path);

        click(rows.getChildAt(0));
        // The form is built from the intent the row tap started, so it shows the first row's
        // honour.
        AddHonorActivity form = Robolectric.buildActivity(AddHonorActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("三好学生", text(form, R.id.honorName));
        // Every required field but the English description is filled, so the toast names exactly
        // that missing field.
        type(form, "x", R.id.honorNameEn, R.id.authorityName, R.id.authorityNameEn, R.id.HonorDescribe);
        click(form.findViewById(R.id.saveBtn));
        assertEquals("请输入荣誉描述(英文)", ShadowToast.getTextOfLatestToast());
        type(form, "x", R.id.HonorDescribeEn);
        click(form.findViewById(R.id.saveBtn));
        String body = backend.last("/cert-biz/student-honor/update").body;
        // The update keeps the row's id and the getTime value from the list reply.
        assertTrue(body, body.contains("\"studentHonorId\":7") && body.contains("\"getTime\":1600000000000"));
        assertTrue(form.isFinishing());
    }

    /** Presses row past the long-press time, then lifts the finger. */
    private static void longPress(View row) {
        // The down event is at (5, 5). Idling past the long-press timeout plus 500 ms fires the
        // long press before the up arrives, and settling afterwards runs any request it started.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 500));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 5, 5, 0));
        Backend.settle();
    }

    @Test
    public void aLongPressOnARecordOnlyAsksToDeleteIt() throws Exception {
        backend.reply("/cert-biz/student-education/list", "{\"code\":1000,\"data\":{\"content\":[{\"studentEducationId\":6}]}}")
                .reply("/cert-biz/student-honor/list", "{\"code\":1000,\"data\":{\"content\":[{\"studentHonorId\":7}]}}")
                .reply("/cert-biz/student-lan/list", "{\"code\":1000,\"data\":{\"content\":[{\"studentLanId\":4}]}}")
                .reply("/cert-biz/studentTrainingCert/list", "{\"code\":1000,\"data\":{\"content\":[{\"studentTrainingCertId\":5}]}}");
        for (Class<? extends Activity> screen : Arrays.asList(InputEducationInfoActivity.class, InputHonorInfoActivity.class,
                InputLanguageInfoActivity.class, InputTrainingCertInfoActivity.class)) {
            Activity list = open(screen);
            // Only the language list has its own RecyclerView id; the other three screens use
            // recyclerEducation.
            int rows = screen == InputLanguageInfoActivity.class ? R.id.recyclerLanguage : R.id.recyclerEducation;
            longPress(((RecyclerView) list.findViewById(rows)).getChildAt(0));
            // A dialog must be showing and no form may have started, so the long press does not
            // also act as a tap; the screen name labels a failure.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertNull(screen.getSimpleName(), shadowOf(list).getNextStartedActivity());
        }
    }

    @Test
    public void trainingCertListDeletesAfterConfirmation() throws Exception {
        backend.reply("/cert-biz/studentTrainingCert/list", "{\"code\":1000,\"data\":{\"content\":[{\"studentTrainingCertId\":5}]}}");
        InputTrainingCertInfoActivity list = open(InputTrainingCertInfoActivity.class);
        ((RecyclerView) list.findViewById(R.id.recyclerEducation)).getChildAt(0).performLongClick();
        confirm();
        // No reply is registered yet for the delete path, so the toast shows Not Found.
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
        backend.reply("/cert-biz/studentTrainingCert/delete", OK);
        ((RecyclerView) list.findViewById(R.id.recyclerEducation)).getChildAt(0).performLongClick();
        confirm();
        // Once the path is answered, the confirmed delete posts the row id.
        assertEquals("studentTrainingCertId=5", backend.last("/cert-biz/studentTrainingCert/delete").body);
    }

    @Test
    public void languageFormPostsThePickedOptions() throws Exception {
        backend.reply("/cert-biz/dict/list", DICT).reply("/cert-biz/student-lan/insert", OK);
        AddLanguageActivity form = open(AddLanguageActivity.class);
        // Each of the four pickers is opened and an option chosen; the level shows the option
        // label, while the body below carries its key.
        for (int id : new int[]{R.id.languageType, R.id.examinationSubjects, R.id.level, R.id.time}) {
            click(form.findViewById(id));
            pick();
        }
        assertEquals("选项一", text(form, R.id.level));
        click(form.findViewById(R.id.saveBtn));
        // With every picker set, the score is the only field left and its toast comes first.
        assertEquals("请输入成绩", ShadowToast.getTextOfLatestToast());
        type(form, "95", R.id.schoolNameEn);
        click(form.findViewById(R.id.saveBtn));
        String body = backend.last("/cert-biz/student-lan/insert").body;
        // The key k1, not the label, is posted as lanCategory, beside the student id and the typed
        // score.
        assertTrue(body, body.contains("\"lanCategory\":\"k1\"") && body.contains("\"studentId\":\"42\"") && body.contains("\"score\":\"95\""));
        assertTrue(form.isFinishing());
    }

    @Test
    public void workFormEditsAndDeletesTheSavedRecord() throws Exception {
        backend.reply("/cert-biz/student-work/update", OK).reply("/cert-biz/student-work/del", OK)
                .reply("/cert-biz/student-work/list", "{\"code\":1000,\"data\":{\"content\":[{\"studentWorkId\":3,\"companyName\":\"甲\","
                        + "\"companyNameEn\":\"A\",\"industry\":\"it\",\"industryName\":\"互联网\",\"position\":\"工程师\"}]}}");
        // InputWorkInfoActivity is a single form, filled from the first record of the work list.
        InputWorkInfoActivity form = open(InputWorkInfoActivity.class);
        // The industry name is displayed while the industry key is posted.
        assertEquals("互联网", text(form, R.id.industry));
        click(form.findViewById(R.id.saveBtn));
        assertEquals("请输入职位(英文)", ShadowToast.getTextOfLatestToast());
        type(form, "Engineer", R.id.positionEnText);
        click(form.findViewById(R.id.saveBtn));
        String body = backend.last("/cert-biz/student-work/update").body;
        // The update keeps the record's id and its industry key.
        assertTrue(body, body.contains("\"studentWorkId\":3") && body.contains("\"industry\":\"it\""));
        assertTrue(form.isFinishing());

        // Delete is offered in the form itself and posts only after confirmation.
        click(form.findViewById(R.id.delBtn));
        confirm();
        assertEquals("studentWorkId=3", backend.last("/cert-biz/student-work/del").body);
    }

    /** Opens the first row of the list and builds the form it starts. */
    private static <T extends Activity> T openRow(Activity list, int listId, Class<T> form) {
        // Only the first row is tapped; settling after setup lets the form's own requests, such as
        // the dictionary, finish.
        click(((RecyclerView) list.findViewById(listId)).getChildAt(0));
        T activity = Robolectric.buildActivity(form, shadowOf(list).getNextStartedActivity()).setup().get();
        Backend.settle();
        return activity;
    }

    @Test
    public void educationListShowsTheSchoolsAndAnOpenedEntryIsUpdated() throws Exception {
        backend.reply("/cert-biz/dict/list", DICT).reply("/cert-biz/student-education/update", OK)
                .reply("/cert-biz/student-education/list", "{\"code\":1000,\"data\":{\"content\":[{\"studentEducationId\":6,"
                        + "\"schoolName\":\"理工大学\",\"schoolNameEn\":\"Tech\",\"isUnified\":1,\"education\":\"k1\",\"degree\":\"d.png\","
                        + "\"diploma\":\"p.png\",\"majorName\":\"软件\",\"majorNameEn\":\"SE\",\"beginTime\":1500000000000,\"endTime\":1600000000000}]}}");
        InputEducationInfoActivity list = open(InputEducationInfoActivity.class);
        assertEquals("理工大学", text(((RecyclerView) list.findViewById(R.id.recyclerEducation)).getChildAt(0), R.id.title));
        AddEducationActivity form = openRow(list, R.id.recyclerEducation, AddEducationActivity.class);
        // The education key k1 from the record is shown by its dictionary label.
        assertEquals("选项一", text(form, R.id.education));
        // On a failed update the message is toasted and the form stays open; the same save with an
        // OK reply then posts and finishes.
        backend.reply("/cert-biz/student-education/update", "{\"code\":2001,\"message\":\"学历已存在\"}");
        click(form.findViewById(R.id.saveBtn));
        assertEquals("学历已存在", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        backend.reply("/cert-biz/student-education/update", OK);
        click(form.findViewById(R.id.saveBtn));
        String body = backend.last("/cert-biz/student-education/update").body;
        // Keys and image URLs from the record are posted unchanged.
        assertTrue(body, body.contains("\"studentEducationId\":6") && body.contains("\"education\":\"k1\"") && body.contains("\"diploma\":\"p.png\""));
        assertTrue(form.isFinishing());

        // A delete whose reload holds no data empties the list.
        backend.reply("/cert-biz/student-education/del", OK).reply("/cert-biz/student-education/list", NO_STUDENT);
        // The delete reloads the list, and NO_STUDENT carries no data, which clears every row.
        RecyclerView rows = list.findViewById(R.id.recyclerEducation);
        rows.getChildAt(0).performLongClick();
        confirm();
        assertEquals(0, rows.getChildCount());
    }

    @Test
    public void educationFormReportsAFailedUploadAndStaysOpenOnARejectedInsert() throws Exception {
        backend.reply("/cert-biz/dict/list", DICT);
        AddEducationActivity form = open(AddEducationActivity.class);
        // All text fields are filled, then the education level and both dates are picked, so only
        // the certificates are missing.
        type(form, "x", R.id.schoolName, R.id.schoolNameEn, R.id.major, R.id.majorEn);
        for (int id : new int[]{R.id.education, R.id.startTime, R.id.endTime}) {
            click(form.findViewById(id));
            pick();
        }
        String picture = File.createTempFile("picture", ".png").getPath();
        // No upload reply is registered, so the upload fails with the upImgError toast and leaves
        // the certificate unset; saving then asks for it.
        click(form.findViewById(R.id.certificateImg1));
        choosePicture(form, picture);
        assertEquals(form.getString(R.string.upImgError), ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.saveBtn));
        assertEquals("请上传学历证书", ShadowToast.getTextOfLatestToast());

        // With uploads answered, both certificates get img.png, while the insert is answered with
        // a failure code.
        backend.reply("/cert-file/upload", "{\"code\":1000,\"data\":\"img.png\"}")
                .reply("/cert-biz/student-education/insert", "{\"code\":2001,\"message\":\"学历已存在\"}");
        click(form.findViewById(R.id.certificateImg1));
        choosePicture(form, picture);
        click(form.findViewById(R.id.certificateImg2));
        choosePicture(form, picture);
        click(form.findViewById(R.id.saveBtn));
        String body = backend.last("/cert-biz/student-education/insert").body;
        // The new record carries the student id and the uploaded URL as degree; the failure
        // message is toasted and the form stays open.
        assertTrue(body, body.contains("\"studentId\":\"42\"") && body.contains("\"degree\":\"img.png\""));
        assertEquals("学历已存在", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void languageListShowsTheLanguagesAndAnOpenedEntryIsUpdatedWithItsKeys() throws Exception {
        backend.reply("/cert-biz/dict/list", DICT).reply("/cert-biz/student-lan/update", OK)
                .reply("/cert-biz/student-lan/list", "{\"code\":1000,\"data\":{\"content\":[{\"studentLanId\":4,\"studentId\":42,"
                        + "\"lanCategory\":\"en\",\"lanCategoryName\":\"英语\",\"testType\":\"t\",\"testTypeName\":\"雅思\",\"score\":\"7\","
                        + "\"level\":\"l\",\"levelName\":\"高级\",\"testTime\":1600000000000}]}}");
        InputLanguageInfoActivity list = open(InputLanguageInfoActivity.class);
        assertEquals("英语", text(((RecyclerView) list.findViewById(R.id.recyclerLanguage)).getChildAt(0), R.id.title));
        AddLanguageActivity form = openRow(list, R.id.recyclerLanguage, AddLanguageActivity.class);
        // Saving an opened record untouched posts an update with its id, the stored language key
        // and the test time.
        click(form.findViewById(R.id.saveBtn));
        String body = backend.last("/cert-biz/student-lan/update").body;
        assertTrue(body, body.contains("\"studentLanId\":4") && body.contains("\"lanCategory\":\"en\"") && body.contains("\"testTime\":1600000000000"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void trainingCertFormAsksForTheDateThenInsertsAndStaysOpenOnAFailureCode() throws Exception {
        // The insert reply is registered before the form opens; only its failure code matters
        // here.
        backend.reply("/cert-biz/studentTrainingCert/insert", "{\"code\":2001,\"message\":\"证书已存在\"}");
        AddTrainingCertActivity form = open(AddTrainingCertActivity.class);
        type(form, "x", R.id.certificationNameText, R.id.certificationNameEnText, R.id.issuingAgencyText,
                R.id.issuingAgencyEnText, R.id.introductionText, R.id.introductionEnText);
        click(form.findViewById(R.id.saveBtn));
        // All text fields are filled, so the missing date is the only error reported.
        assertEquals(form.getString(R.string.apply_hint_time), ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.getTimeText));
        pick();
        click(form.findViewById(R.id.saveBtn));
        String body = backend.last("/cert-biz/studentTrainingCert/insert").body;
        // A new certificate is posted without any studentTrainingCertId.
        assertTrue(body, body.contains("\"studentId\":\"42\"") && !body.contains("studentTrainingCertId"));
        assertEquals("证书已存在", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
