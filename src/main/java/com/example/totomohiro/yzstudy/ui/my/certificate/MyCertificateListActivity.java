/*
 * Shows a header from the intent and a list of certificates fetched once from Urls.CERT_LIST with
 * an empty JSON body. initView builds the adapter and progress dialog that initData then uses, so
 * it must run first. listData and the adapter's rows are refilled together from each successful
 * reply and stay aligned by position, which the click handler relies on.
 */
package com.example.totomohiro.yzstudy.ui.my.certificate;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.study.CertListBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.yzstudy.ui.curriculum.certificate.CertificateActivity;
import com.example.totomohiro.yzstudy.utils.DateUtils;
import com.example.totomohiro.yzstudy.utils.ProgressUtils;
import com.example.totomohiro.yzstudy.utils.ShowImageUtils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的证书: the user's portrait and name (extras "img" and "name") over the course certificates
 * the server lists; tapping one opens it.
 */
public class MyCertificateListActivity extends BaseActivity {
    /**
     * Holds the beans behind the adapter's text rows, index for index.
     */
    private final List<CertListBean.DataBean> listData = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private Dialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_certificate_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.titlePublic)).setText("我的证书");
        findViewById(R.id.returnPublic).setOnClickListener(v -> finish());
        String img = getIntent().getStringExtra("img");
        // A null or empty image extra skips the load and leaves headImg as the layout sets it.
        if (!TextUtils.isEmpty(img)) {
            ShowImageUtils.showImageView(this, img, (ImageView) findViewById(R.id.headImg));
        }
        ((TextView) findViewById(R.id.nameText)).setText(getIntent().getStringExtra("name"));
        ListView certList = findViewById(R.id.certList);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        certList.setAdapter(adapter);
        // nullText stands in for the list while the adapter has no rows, both before the reply and
        // after a reply with no data.
        certList.setEmptyView(findViewById(R.id.nullText));
        certList.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            CertListBean.DataBean bean = listData.get(position);
            // Row n opens the certificate for listData.get(n), passing its course name and finish
            // time.
            CertificateActivity.actionActivity(this, bean.getCourseName(), bean.getFinishTime());
        });
        dialog = ProgressUtils.showMyProgress(this);
    }

    @Override
    protected void initData() {
        dialog.show();
        HttpFactory.createOK().postJson(Urls.CERT_LIST, new JSONObject(), new NetWorkCallBack<CertListBean>() {
            @Override
            public void onSuccess(CertListBean bean) {
                // Each callback dismisses the dialog first, so it closes whatever the outcome.
                dialog.dismiss();
                if (bean.getCode() != Urls.SUCCESSOCDE) {
                    // On a non-success code the old rows stay as they were.
                    ToastUtil.showMessage(MyCertificateListActivity.this, bean.getMessage());
                    return;
                }
                // Both lists are cleared together before refilling; null data leaves both empty.
                listData.clear();
                adapter.clear();
                if (bean.getData() != null) {
                    listData.addAll(bean.getData());
                }
                for (CertListBean.DataBean cert : listData) {
                    // Each row is the course name, a line break, then 获证时间： and the finish time
                    // formatted by DateUtils.
                    adapter.add(cert.getCourseName() + "\n获证时间：" + DateUtils.getMillisecondDate2(cert.getFinishTime()));
                }
            }

            @Override
            public void onError(int code, String message) {
                dialog.dismiss();
                ToastUtil.showMessage(MyCertificateListActivity.this, message);
            }

            @Override
            public void onFail(String message) {
                dialog.dismiss();
                // The transport's message is replaced by the netWorkFail string.
                ToastUtil.showMessage(MyCertificateListActivity.this, getString(R.string.netWorkFail));
            }
        });
    }
}
