/*
 * Lists the user's classes under the title 我的证书 and lets a row either open its description or
 * become the default class. initData builds the adapter, creates the presenter and requests the
 * list, then registers the row listener. After a successful set-default request the list is
 * fetched again, so the rows reflect the change. Server errors open a popup for code 2001 and show
 * a toast otherwise.
 */
package com.example.totomohiro.yzstudy.ui.my.myclass;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.adapter.my.MyClassesAdapter;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.entity.MyClassBean;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.ui.h5.WebTextActivity;
import com.example.totomohiro.yzstudy.utils.BarUtils;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.PopupUtils;
import com.example.totomohiro.yzstudy.utils.SP_Utils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe: 我的证书页面
 */
public class MyClassActivity extends BaseActivity implements ClassesView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.recyclerClass)
    RecyclerView recyclerClass;

    private MyClassesAdapter myClassesAdapter;
    private ClassesPersenter classesPersenter;
    /**
     * Backing list passed to MyClassesAdapter. success refills it in place, and both row callbacks
     * index into it by position.
     */
    private List<MyClassBean.DataBean.ContentBean> listData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_class;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarFullTransparent(this);
        titlePublic.setText("我的证书");
    }

    @Override
    protected void initData() {
        setAdapter();
        classesPersenter = new ClassesPersenter(this, new ClassesInteractor());
        classesPersenter.getClassData();
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setListener();
    }

    private void setListener() {
        myClassesAdapter.setOnSelectListener(new MyClassesAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // The row's classDesc is opened in WebTextActivity under the key content, with the
                // title 我的证书.
                MyClassBean.DataBean.ContentBean contentBean = listData.get(position);
                String[] keys = new String[]{"title", "content"};
                String[] values = new String[]{"我的证书", contentBean.getClassDesc()};
                IntentUtil.showIntent(MyClassActivity.this, WebTextActivity.class, keys, values);
            }

            @Override
            public void setClass(View view, int position) {
                // studentId is read from the user preferences and falls back to 0 when none is
                // stored. Both ids are sent as decimal strings; for example, class 12 and student
                // 0 become "12" and "0".
                int classId = listData.get(position).getClassId();
                int studentId = SP_Utils.getSp(MyClassActivity.this, "user").getInt("studentId", 0);
                classesPersenter.setClass(classId + "", studentId + "");
            }
        });
    }

    private void setAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        myClassesAdapter = new MyClassesAdapter(this, listData);
        recyclerClass.setLayoutManager(linearLayoutManager);
        recyclerClass.setAdapter(myClassesAdapter);
    }

    @Override
    public void success(MyClassBean myClassBean) {
        // Clearing first means each response replaces the rows instead of appending to them.
        listData.clear();
        listData.addAll(myClassBean.getData().getContent());
        myClassesAdapter.notifyDataSetChanged();
    }

    @Override
    public void error(int code, String msg) {
        // Code 2001 opens PopupUtils.notClassPopup; any other server code shows its message as a
        // toast.
        if (code == 2001) {
            PopupUtils.notClassPopup(this);
        } else {
            ToastUtil.showMessage(this, msg);
        }
    }

    @Override
    public void onSetClassSuccess(PublicBean bean) {
        // Setting a default returns only a status, so the list is requested again to redraw the
        // rows from the server's current data.
        classesPersenter.getClassData();
    }
}
