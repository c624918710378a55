/*
 * Drives the certificate flow end to end under Robolectric with a scripted backend. It signs in,
 * stores a display name and answers the certificate-list request with one entry. The test then
 * opens the list screen, taps that entry to reach the certificate screen and saves the
 * certificate. It checks the rendered texts, the intent handed between the two activities and the
 * PNG written to external storage.
 */
package com.example.totomohiro.yzstudy.ui.my.certificate;

import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.Backend;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.ui.curriculum.certificate.CertificateActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.example.totomohiro.yzstudy.ui.main.MainActivityTest.signIn;
import static com.example.totomohiro.yzstudy.ui.AccountScreens.setPref;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCertificateListActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsTheCertificatesAndOneOpensAndSavesAsAPicture() throws Exception {
        signIn();
        setPref("user", "name", "李雷");
        // One certificate in the reply, so the adapter must hold exactly one row and position 0 is
        // that row.
        backend.reply("/cert-biz/app/cert/list", "{\"code\":1000,\"data\":[{\"courseName\":\"Java 程序设计\","
                + "\"finishTime\":1567339200000}]}");
        Intent intent = new Intent().putExtra("img", "").putExtra("name", "李雷");
        // setup() runs the lifecycle through resume, so the list request is issued here, before
        // settle() lets the reply land.
        MyCertificateListActivity activity = Robolectric.buildActivity(MyCertificateListActivity.class, intent).setup().get();
        Backend.settle();
        // The name shown comes from the launching intent, which carries the same value as the
        // stored preference.
        assertEquals("李雷", ((TextView) activity.findViewById(R.id.nameText)).getText().toString());
        ListView list = activity.findViewById(R.id.certList);
        assertEquals(1, list.getAdapter().getCount());
        // Only the prefix is checked, because the row's toString also carries the finish time
        // after the course name.
        assertTrue(list.getAdapter().getItem(0).toString().startsWith("Java 程序设计"));

        // A null view and id 0 are enough, since only the position selects the certificate.
        list.performItemClick(null, 0, 0);
        Intent cert = shadowOf(activity).getNextStartedActivity();
        assertEquals(CertificateActivity.class.getName(), cert.getComponent().getClassName());
        // The captured intent is replayed into a fresh CertificateActivity, so the title and
        // holder checks read whatever extras the list screen put on it.
        CertificateActivity certificate = Robolectric.buildActivity(CertificateActivity.class, cert).setup().get();
        assertEquals("Java 程序设计", ((TextView) certificate.findViewById(R.id.titleText)).getText().toString());
        assertEquals("Holder:李雷", ((TextView) certificate.findViewById(R.id.nameText2)).getText().toString());

        certificate.findViewById(R.id.saveBtn).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Only files ending in .png count, so other files in that directory do not affect the
        // count of one.
        File[] saved = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }
}
