/*
 * Loads one page of up to 100 CMS items for the category in the "flag" extra and shows them in a
 * vertical RecyclerView. initView reads the flag, sets the title and connects the adapter to
 * listData. initData then posts the page request and, on a success code, refills listData and
 * notifies the adapter. initData depends on initView having run first, because it sends flag and
 * its callback uses adapter.
 */
package com.example.totomohiro.yzstudy.ui.main.find.cms;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.adapter.home.NewsRecyclerAdapter;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.main.home.HomePageInfoBean;
import com.example.totomohiro.yzstudy.entity.news.CmsListBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The list the home tab's "more" buttons open: news for the "flag" extra "1", videos for "2"
 * (the flag is sent as the cmsCategory).
 */
public class CMSListActivity extends BaseActivity {
    /**
     * Passed to the adapter in initView and afterwards only cleared and refilled, never
     * reassigned.
     */
    private List<HomePageInfoBean.DataBean.NewsBean> listData = new ArrayList<>();
    private NewsRecyclerAdapter adapter;
    private String flag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cms_list;
    }

    @Override
    protected void initView() {
        flag = getIntent().getStringExtra("flag");
        ((TextView) findViewById(R.id.titlePublic)).setText("2".equals(flag) ? R.string.home_video : R.string.home_news);
        findViewById(R.id.returnPublic).setOnClickListener(view -> finish());
        adapter = new NewsRecyclerAdapter(this, listData);
        RecyclerView recyclerCms = findViewById(R.id.recyclerCms);
        recyclerCms.setLayoutManager(new LinearLayoutManager(this));
        recyclerCms.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        JSONObject obj = new JSONObject();
        try {
            // A fixed first page of 100, sent as strings: items after the hundredth are never
            // requested.
            obj.put("pageNum", "1");
            obj.put("pageSize", "100");
            // If the extra was missing, flag is null, and org.json's put with a null value removes
            // the key, so no cmsCategory is sent.
            obj.put("cmsCategory", flag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpFactory.createOK().postNotHeaderJson("https://service.cert.learning.example/cert-biz/cms/list", obj, new NetWorkCallBack<CmsListBean>() {
            @Override
            public void onSuccess(CmsListBean bean) {
                // A response that arrives with a non-success code shows the server's message and
                // leaves the current list as it was.
                if (bean.getCode() != Urls.SUCCESSOCDE) {
                    ToastUtil.showMessage(CMSListActivity.this, bean.getMessage());
                    return;
                }
                // Clearing first makes a reload replace the rows instead of appending to them.
                listData.clear();
                listData.addAll(bean.getData().getContent());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                // Both failure paths only show the message; the list keeps whatever it showed
                // before.
                ToastUtil.showMessage(CMSListActivity.this, msg);
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showMessage(CMSListActivity.this, msg);
            }
        });
    }
}
