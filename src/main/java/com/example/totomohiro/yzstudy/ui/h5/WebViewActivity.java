/*
 * Shows the web page named by the "url" extra in a WebView. The view is protected, so subclasses
 * can reuse the layout and load other content by overriding initData.
 */
package com.example.totomohiro.yzstudy.ui.h5;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.utils.IntentUtil;

/**
 * Shows the web page given in the "url" extra; links open in the same view.
 */
public class WebViewActivity extends BaseActivity {
    protected WebView webView;

    public static void actionActivity(Activity activity, String url) {
        IntentUtil.showIntent(activity, WebViewActivity.class, new String[]{"url"}, new String[]{url});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        webView = findViewById(R.id.webView);
        // Setting a plain WebViewClient makes links load in this view instead of going to another
        // app.
        webView.setWebViewClient(new WebViewClient());
        // The back icon closes the screen; it does not go back in the page's history.
        findViewById(R.id.returnPublic).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
