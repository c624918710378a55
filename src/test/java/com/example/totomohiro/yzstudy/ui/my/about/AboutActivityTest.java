/*
 * Checks AboutActivity. It shows the version, and its entries open the agreement page, the QR code
 * screen and an external profile link. The version check asks the server and offers an update only
 * through a dialog, whose confirm button opens the download URL. open taps an entry and returns
 * the intent it started.
 */
package com.example.totomohiro.yzstudy.ui.my.about;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import com.example.totomohiro.yzstudy.Backend;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.ui.h5.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.example.totomohiro.yzstudy.ui.AccountScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Rule
    public Backend backend = new Backend();

    private static Intent open(AboutActivity activity, int id) {
        tap(activity, id);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsVersionAndOpensLinks() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("当前 V1.0", text(activity, R.id.version));
        assertEquals("V1.0", text(activity, R.id.versionTitle));

        // The agreement entry starts WebViewActivity; building it from that intent shows which URL
        // it loads.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, open(activity, R.id.privacyAbout)).setup().get();
        assertEquals("https://cert.study.example/agreement", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(QRCodeActivity.class.getName(), open(activity, R.id.weixingAbout).getComponent().getClassName());
        Intent weibo = open(activity, R.id.weiboAbout);
        assertEquals(Intent.ACTION_VIEW, weibo.getAction());
        assertEquals("https://weibo.com/u/1234567890?topnav=1&wvr=6&topsug=1", weibo.getDataString());
    }

    @Test
    public void versionCheckOffersOnlyANewerVersion() throws Exception {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // A reply with versionCode 1 gets the up-to-date toast, while versionCode 2 below brings
        // up the dialog with the reply's content as its message.
        backend.reply("/cert-biz/app/versionverify", "{\"code\":1000,\"data\":{\"versionCode\":1}}");
        tap(activity, R.id.versionAbout);
        assertEquals("已是最新版本", toast());

        backend.reply("/cert-biz/app/versionverify", "{\"code\":1000,\"data\":{\"versionCode\":2,\"versionName\":\"1.1\","
                + "\"url\":\"http://cert.study.example/app.apk\",\"content\":\"新功能\"}}");
        tap(activity, R.id.versionAbout);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("新功能", shadowOf(dialog).getMessage().toString());
        // Confirming starts a view of the apk URL from the reply.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.settle();
        assertEquals("http://cert.study.example/app.apk", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
