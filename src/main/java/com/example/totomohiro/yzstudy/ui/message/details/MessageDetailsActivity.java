/*
 * Shows one message passed entirely through Intent extras. actionActivity packs the title, time,
 * HTML content and attachment address, and initData unpacks them into the views. No request is
 * made, so the screen shows exactly what the caller passed. The attachment address is kept in
 * files for the click handler.
 */
package com.example.totomohiro.yzstudy.ui.message.details;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;

/**
 * One message: its title, time and HTML content. The attachment button, shown only when the
 * message has a file, opens the file's address.
 */
public class MessageDetailsActivity extends BaseActivity {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.timeText)
    TextView timeText;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.filesBtn)
    TextView filesBtn;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Set in initData and read only when filesBtn is clicked, which is possible only when it is
     * non-empty.
     */
    private String files;

    /**
     * The only place the extra keys are written; they must match the keys initData reads.
     */
    public static void actionActivity(Context context, String title, String times, String content, String files) {
        Intent intent = new Intent(context, MessageDetailsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("times", times);
        intent.putExtra("content", content);
        intent.putExtra("files", files);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_details;
    }

    @Override
    protected void initView() {
        titlePublic.setText("消息详情");
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        titleText.setText(intent.getStringExtra("title"));
        timeText.setText(intent.getStringExtra("times"));
        // A null base URL loads the HTML as plain data; the content comes from the extra, not from
        // a request.
        webView.loadDataWithBaseURL(null, intent.getStringExtra("content"), "text/html", "utf-8", null);
        files = intent.getStringExtra("files");
        // An empty or missing address hides the button, so filesBtn can only be clicked while
        // files holds text.
        filesBtn.setVisibility(TextUtils.isEmpty(files) ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.returnPublic, R.id.menuBtn, R.id.filesBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.filesBtn:
                // Hands the address to another app with ACTION_VIEW; the URI is parsed from the
                // text exactly as passed in.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(files)));
                break;
            default:
                break;
        }
    }
}
