/*
 * Checks that the web-text screen puts the title extra into its title view. It also checks that
 * the content extra reaches the WebView unchanged, as read back from Robolectric's WebView shadow.
 */
package com.example.totomohiro.yzstudy.ui.h5;

import android.content.Intent;
import android.webkit.WebView;

import com.example.totomohiro.yzstudy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.example.totomohiro.yzstudy.ui.AccountScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebTextActivityTest {

    @Test
    public void showsTitleAndContentItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebTextActivity.class)
                .putExtra("title", "我的专业").putExtra("content", "<p>专业介绍</p>");
        WebTextActivity activity = Robolectric.buildActivity(WebTextActivity.class, intent).setup().get();
        assertEquals("我的专业", text(activity, R.id.titlePublic));
        // Reads the data of the last loadDataWithBaseURL call, so this holds only if the HTML is
        // passed on as given, with no escaping or wrapping.
        assertEquals("<p>专业介绍</p>", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
    }
}
