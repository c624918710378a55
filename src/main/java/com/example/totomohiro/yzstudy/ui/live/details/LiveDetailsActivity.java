/*
 * Shows one live course's details. It reads the course id from the launching intent, shows a
 * progress dialog and asks the presenter to fetch details. The presenter's callbacks then fill the
 * header views, show or hide the follow button and render the course description as HTML in the
 * WebView. Tapping the follow button posts a follow request when the user is signed in and opens
 * login otherwise; a successful follow fetches the details again so the screen reflects the new
 * state. initData uses the dialog and presenter that initView creates, so initView must have run
 * first.
 */
package com.example.totomohiro.yzstudy.ui.live.details;

import android.app.Activity;
import android.app.Dialog;
import android.net.http.SslError;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.course.CourseDetailsBean;
import com.example.totomohiro.yzstudy.ui.login.LoginActivity;
import com.example.totomohiro.yzstudy.utils.DateUtils;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.ProgressUtils;
import com.example.totomohiro.yzstudy.utils.SP_Utils;
import com.example.totomohiro.yzstudy.utils.ShowImageUtils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.example.totomohiro.yzstudy.view.RoundImageView;

public class LiveDetailsActivity extends BaseActivity implements LiveDetailsView {


    @BindView(R.id.liveBanner)
    ImageView liveBanner;
    @BindView(R.id.returnBtn)
    ImageView returnBtn;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.timeText)
    TextView timeText;
    @BindView(R.id.numText)
    TextView numText;
    @BindView(R.id.teacherImg)
    RoundImageView teacherImg;
    @BindView(R.id.teacherNameText)
    TextView teacherNameText;
    @BindView(R.id.liveBtn)
    Button liveBtn;
    @BindView(R.id.teacherDesc)
    TextView teacherDesc;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Created in initView with this activity as its view, so every result comes back through the
     * LiveDetailsView methods below.
     */
    private LiveDetailsPersenter liveDetailsPersenter;
    /**
     * Shown before each details request and dismissed by both details callbacks. The follow path
     * shows it only when it fetches details again.
     */
    private Dialog dialog;
    /**
     * Course id parsed once in initData and reused both for fetching details again and for follow
     * requests.
     */
    private int id;

    @Override
    protected void initData() {
        // actionActivity stores the id as a string extra, for example 42 becomes "42", so it is
        // parsed back here. A missing or non-numeric extra makes parseInt throw
        // NumberFormatException.
        id = Integer.parseInt(getIntent().getStringExtra("id"));
        dialog.show();
        liveDetailsPersenter.getDetails(id);
    }

    @Override
    protected void initView() {
        dialog = ProgressUtils.showMyProgress(this);
        liveDetailsPersenter = new LiveDetailsPersenter(new LiveDetailsInteractor(), this);
        // The default zoom is chosen by exact density match: exactly high density gets FAR,
        // exactly medium gets MEDIUM, and any other value, such as xhdpi at 320 dpi, falls through
        // to CLOSE.
        int density = getResources().getDisplayMetrics().densityDpi;
        if (density == DisplayMetrics.DENSITY_HIGH) { //调整WEBVIEW
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (density == DisplayMetrics.DENSITY_MEDIUM) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        }

        webView.setVerticalScrollBarEnabled(false); //垂直滚动条不显示
        // JavaScript stays off, so the description renders only as static HTML and CSS.
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setBlockNetworkImage(false);

        webView.getSettings().setDefaultTextEncodingName("UTF-8");//设置默认编码
        webView.setWebChromeClient(new WebChromeClient() {
        });
        webView.getSettings().setSupportZoom(true); //支持缩放
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        // On a certificate error the load is cancelled, so resources failing TLS checks are not
        // shown.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        // 关闭 DOM storage API 功能
        webView.getSettings().setDomStorageEnabled(false);

        // setMixedContentMode exists only from Lollipop (API 21), so older devices skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_details;
    }


    /**
     * Both buttons reach this method through the view binding. Back closes the screen. Follow
     * sends a request only when SP_Utils reports a signed-in user; otherwise LoginActivity opens
     * and no request is made.
     */
    @OnClick({R.id.returnBtn, R.id.liveBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnBtn:
                finish();
                break;
            case R.id.liveBtn:
                if (SP_Utils.isSign(this)) {
                    liveDetailsPersenter.setFocus(id);
                } else {
                    IntentUtil.showIntent(this, LoginActivity.class);
                }
                break;
        }
    }

    /**
     * Entry point for other screens: the id is stored under the key "id" as a string, which is the
     * exact form initData parses back.
     */
    public static void actionActivity(int id, Activity activity) {
        IntentUtil.showIntent(activity, LiveDetailsActivity.class, new String[]{"id"}, new String[]{id + ""});
    }

    @Override
    public void onDetailsSuccess(CourseDetailsBean bean) { //详情返回
        // The dialog is dismissed before any view is filled, so the spinner closes first.
        dialog.dismiss();
        CourseDetailsBean.DataBean dataBean = bean.getData();
        String liveBannerStr = dataBean.getCourseCoverUrl();
        String liveTitle = dataBean.getCourseTitle();
        long beginTime = dataBean.getBeginTime();
        int number = dataBean.getFocus();
        teacherDesc.setText(dataBean.getProfessorDesc());
        teacherNameText.setText(dataBean.getProfessor());
        numText.setText(number + "");
        timeText.setText(DateUtils.getMillisecondDate3(beginTime));
        titleText.setText(liveTitle);
        ShowImageUtils.showImageView(this, liveBannerStr, liveBanner);
        // The button shows only when getIsFocus returns 0; any other value hides it. After
        // onFocusSuccess fetches the details again, the button follows whatever value the server
        // returns then.
        if (dataBean.getIsFocus() == 0) {
            liveBtn.setVisibility(View.VISIBLE);
        } else {
            liveBtn.setVisibility(View.GONE);
        }
        // Wraps the course detail fragment in a page whose stylesheet sets every element to 15px
        // and #212121, and caps images at the WebView width while keeping their aspect ratio. The
        // fragment is inserted exactly as received.
        StringBuilder bodyHTML = new StringBuilder();
        bodyHTML.append("<html><head><style>")
                .append("* {font-size:")
                .append(15)
                .append("px}")
                .append("* {color:")
                .append("#212121")
                .append(";}")
                .append("img{max-width: 100%; width:auto; height: auto;}")
                .append("</style></head><body>")
                .append(dataBean.getCourseDetail())
                .append("</body></html>");
        // With a null base URL the page loads as about:blank, so only absolute URLs inside the
        // fragment resolve.
        webView.loadDataWithBaseURL(null, bodyHTML.toString(), "text/html", "utf-8", null);

    }

    @Override
    public void onDetailsError(String message) { //详情返回失败
        // Only the dialog and a toast react; the views keep whatever content they held before.
        dialog.dismiss();
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void onFocusSuccess(PublicBean bean) {  //关注返回
        // Shows the server's message, then fetches the details again and shows the dialog so the
        // count and button refresh. The details callbacks dismiss that dialog.
        ToastUtil.showMessage(this, bean.getMessage());
        liveDetailsPersenter.getDetails(id);
        dialog.show();
    }

    @Override
    public void onFocusError(String message) {
        // No dialog was shown for the follow request itself, so a toast is all that is needed
        // here.
        ToastUtil.showMessage(this, message);
    }
}
