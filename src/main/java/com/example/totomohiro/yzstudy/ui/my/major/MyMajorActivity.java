/*
 * Shows the user's majors in a list and renders the first major's HTML description in an embedded
 * WebView. initView configures the WebView. initData wires the adapter, the row click listener and
 * the presenter, then requests the data. The presenter's callbacks refill listData and load the
 * description. Tapping a row opens WebTextActivity with that row's description, and a server error
 * opens a popup or shows a toast depending on its code.
 */
package com.example.totomohiro.yzstudy.ui.my.major;

import android.net.http.SslError;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.adapter.my.MyMajorAdapter;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.entity.MyMajorBean;
import com.example.totomohiro.yzstudy.ui.h5.WebTextActivity;
import com.example.totomohiro.yzstudy.utils.BarUtils;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.PopupUtils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe: 我的专业页面
 */
public class MyMajorActivity extends BaseActivity implements MajorView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.recyclerMajor)
    RecyclerView recyclerMajor;
    @BindView(R.id.webView)
    WebView webView;

    private MyMajorAdapter myMajorAdapter;
    private MajorPersenter majorPersenter;
    /**
     * Backing list handed to MyMajorAdapter. success clears and refills it in place, and row
     * clicks index into it by adapter position.
     */
    private List<MyMajorBean.DataBean.ContentBean> listData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_major;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarFullTransparent(this);
        titlePublic.setText("我的专业");
        webView.setVisibility(View.VISIBLE);
        // Default zoom is picked from screen density: 240 dpi (hdpi) gets FAR, 160 dpi (mdpi) gets
        // MEDIUM, and every other density, such as 320 or 480, gets CLOSE.
        int dens = getResources().getDisplayMetrics().densityDpi;
        if (dens == 240) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (dens == 160) {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        }
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //自适应屏幕
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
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
        webView.getSettings().setDomStorageEnabled(false);

        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @Override
    protected void initData() {
        // setAdapter must run before setListener, because setListener registers on myMajorAdapter,
        // which stays null until setAdapter creates it.
        setAdapter();
        setListener();
        majorPersenter = new MajorPersenter(this,new MajorInteractor());
        majorPersenter.getMajorData();
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setListener() {
        myMajorAdapter.setOnSelectListener(new MyMajorAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // position indexes listData, so the adapter's rows must follow listData's order.
                // The chosen row's majorDesc is passed to WebTextActivity under the key content,
                // with the title 我的专业.
                MyMajorBean.DataBean.ContentBean contentBean = listData.get(position);
                String[] keys = new String[]{"title","content"};
                String[] values = new String[]{"我的专业",contentBean.getMajorDesc()};
                IntentUtil.showIntent(MyMajorActivity.this, WebTextActivity.class,keys,values);
            }
        });
    }

    private void setAdapter() {
        myMajorAdapter = new MyMajorAdapter(this,listData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerMajor.setLayoutManager(linearLayoutManager);
        recyclerMajor.setAdapter(myMajorAdapter);
    }

    @Override
    public void success(MyMajorBean myMajorBean) {
        // Clearing before adding makes each response replace the rows rather than append to them;
        // the adapter is then told to redraw every row.
        listData.clear();
        listData.addAll(myMajorBean.getData().getContent());
        myMajorAdapter.notifyDataSetChanged();
        // With no majors the method stops after emptying the list, so the WebView keeps whatever
        // it showed before.
        if (myMajorBean.getData().getContent().isEmpty()) {
            return;
        }
        // Wraps the first major's description in a minimal HTML page with 15px text and images
        // scaled to fit the view's width, then loads it as UTF-8 HTML with no base URL.
        String js = "<html><head><style>" + "* {font-size:15px}" + "{color:#212121;}" +
                "img{max-width: 100%; width:auto; height: auto;}" + "</style></head><body>" + myMajorBean.getData().getContent().get(0).getMajorDesc() + "</body></html>";
        webView.loadDataWithBaseURL(null, js, "text/html", "utf-8", null);
    }

    @Override
    public void error(int code, String msg) {
        // Server code 2001 opens PopupUtils.notClassPopup instead of a toast; any other code shows
        // the server's message as a toast.
        if (code == 2001){
            PopupUtils.notClassPopup(this);
        }else{
            ToastUtil.showMessage(this,msg);
        }
    }
}
