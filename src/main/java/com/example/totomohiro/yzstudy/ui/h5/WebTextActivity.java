package com.example.totomohiro.yzstudy.ui.h5;

import android.widget.TextView;

import com.example.totomohiro.yzstudy.R;

/**
 * Shows the "title" extra in the title bar and the "content" extra, an HTML text, below it.
 */
public class WebTextActivity extends WebViewActivity {

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.titlePublic)).setText(getIntent().getStringExtra("title"));
        webView.loadDataWithBaseURL(null, getIntent().getStringExtra("content"), "text/html", "utf-8", null);
    }
}
