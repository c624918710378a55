/*
 * Exercises the class list, school list and major list screens against scripted replies. The first
 * test shows two classes, tries to make the second one the default and gets a refusal. It then
 * succeeds and checks that the rows swap their default marker. The second test checks the school
 * and major rows and the dialog shown when the class list answers with the unplaced code.
 */
package com.example.totomohiro.yzstudy.ui.my.myclass;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.totomohiro.yzstudy.Backend;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.ui.my.major.MyMajorActivity;
import com.example.totomohiro.yzstudy.ui.my.school.MySchoolActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.example.totomohiro.yzstudy.ui.AccountScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyClassActivityTest {
    /**
     * Shared path so the class list can be re-scripted between steps of the same test.
     */
    private static final String CLASSES = "/cert-biz/classes/list";
    @Rule
    public Backend backend = new Backend();

    /**
     * Builds a two-class page; the first class is always the default and the argument sets the
     * second one's isDefault, so 0 gives one default and 1 marks the second as default as well.
     */
    private static String classes(int defaultOfSecond) {
        return "{\"code\":1000,\"data\":{\"content\":[{\"classId\":3,\"classNo\":\"C-03\",\"className\":\"软件一班\",\"isDefault\":1},"
                + "{\"classId\":5,\"classNo\":\"C-05\",\"className\":\"软件二班\",\"isDefault\":" + defaultOfSecond + "}]}}";
    }

    @Test
    public void listsTheClassesAndSetsTheDefaultOne() throws Exception {
        // studentId 42 is stored directly in the "user" preferences so the set-default request can
        // be checked for it later.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit().putInt("studentId", 42).commit();
        backend.reply(CLASSES, classes(0));
        MyClassActivity activity = Robolectric.buildActivity(MyClassActivity.class).setup().get();
        Backend.settle();
        RecyclerView list = activity.findViewById(R.id.recyclerClass);
        // Child 1 is the second class row; this view is kept and clicked again later.
        View second = list.getChildAt(1);
        assertEquals("软件二班", text(second, R.id.classesMajor));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.defaultText).getVisibility());

        // A student not yet placed in a class is told why.
        backend.reply("/cert-biz/class-student/setDefault", "{\"code\":2001,\"message\":\"未分班\"}");
        // The 2001 reply must surface as a dialog, not a toast, which the next assertion checks.
        second.findViewById(R.id.defaultBtn).performClick();
        Backend.settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The class list is re-scripted too, because a successful set-default reloads the list and
        // the reload must now report class 5 as default.
        backend.reply(CLASSES, classes(1)).reply("/cert-biz/class-student/setDefault", "{\"code\":1000}");
        second.findViewById(R.id.defaultBtn).performClick();
        Backend.settle();
        String body = backend.last("/cert-biz/class-student/setDefault").body;
        // The set-default body is form-encoded, so the check looks for key=value pairs: classId 5
        // from the tapped row and studentId 42 from preferences.
        assertTrue(body, body.contains("classId=5") && body.contains("studentId=42"));
        // After the reload, row 1 shows the default label and hides its own set-default button.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.defaultText).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.defaultBtn).getVisibility());
    }

    @Test
    public void schoolAndMajorListWhatTheServerReturnsAndAnUnplacedStudentIsToldWhy() throws Exception {
        // School and major replies are chained once and serve both activities below.
        backend.reply("/cert-biz/school/list", "{\"code\":1000,\"data\":{\"content\":[{\"schoolNo\":\"S-1\",\"schoolName\":\"理工大学\"}]}}")
                .reply("/cert-biz/major/list", "{\"code\":1000,\"data\":{\"content\":[{\"majorNo\":\"M-1\",\"majorName\":\"软件工程\",\"majorDesc\":\"<p>四年</p>\"}]}}");
        MySchoolActivity school = Robolectric.buildActivity(MySchoolActivity.class).setup().get();
        Backend.settle();
        // The school name is read from the row's couresCotent view, spelled as the layout names
        // it.
        assertEquals("理工大学", text(((RecyclerView) school.findViewById(R.id.recyclerSchool)).getChildAt(0), R.id.couresCotent));
        MyMajorActivity major = Robolectric.buildActivity(MyMajorActivity.class).setup().get();
        Backend.settle();
        assertEquals("M-1", text(((RecyclerView) major.findViewById(R.id.recyclerMajor)).getChildAt(0), R.id.couresTitle));

        // Code 2001 on the class list itself must also raise the dialog when the screen opens.
        backend.reply(CLASSES, "{\"code\":2001,\"message\":\"未分班\"}");
        Robolectric.buildActivity(MyClassActivity.class).setup();
        Backend.settle();
        // The latest dialog is cast to the support AlertDialog, which fails if the screen showed
        // some other dialog type.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }
}
