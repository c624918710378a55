/*
 * Lists a student's honors in a RecyclerView and keeps the list current by reloading on every
 * onResume and after each delete. The student id comes from the "studentId" extra and is used both
 * for loading and for the add form. Results come back through the InputHonorInfoView callbacks,
 * which refill listData in place and notify the adapter.
 */
package com.example.totomohiro.yzstudy.ui.my.apply;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.adapter.apply.HonorListAdapter;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.entity.apply.HonorInfoListBean;
import com.example.totomohiro.yzstudy.ui.my.apply.honorInfoModel.AddHonorActivity;
import com.example.totomohiro.yzstudy.ui.my.apply.honorInfoModel.InputHonorInfoInteractor;
import com.example.totomohiro.yzstudy.ui.my.apply.honorInfoModel.InputHonorInfoPersenter;
import com.example.totomohiro.yzstudy.ui.my.apply.honorInfoModel.InputHonorInfoView;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Lists a student's honors, like the education list whose layout it shares. A tap opens the honor
 * in AddHonorActivity, a long press deletes it after a confirmation, and the add button opens an
 * empty form.
 */
public class InputHonorInfoActivity extends BaseActivity implements InputHonorInfoView, View.OnClickListener {
    /**
     * Read once in initView from the extra; null if the extra is missing, and passed on unchanged
     * to loads and the add form.
     */
    private String studentId;
    private InputHonorInfoPersenter inputHonorInfoPersenter;
    private HonorListAdapter honorListAdapter;
    /**
     * The list the adapter shows, refilled in place on every load.
     */
    private List<HonorInfoListBean.DataBean.ContentBean> listData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_education_info;
    }

    @Override
    protected void initView() {
        studentId = getIntent().getStringExtra("studentId");
        ((TextView) findViewById(R.id.titlePublic)).setText("学员申请");
        findViewById(R.id.returnPublic).setOnClickListener(this);
        findViewById(R.id.addNewEducation).setOnClickListener(this);
        // nextBtn shares this listener, and onClick treats every id other than addNewEducation,
        // including nextBtn, like the back button and finishes.
        findViewById(R.id.nextBtn).setOnClickListener(this);
        inputHonorInfoPersenter = new InputHonorInfoPersenter(new InputHonorInfoInteractor(), this);
        honorListAdapter = new HonorListAdapter(this, listData);
        RecyclerView recyclerView = findViewById(R.id.recyclerEducation);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(honorListAdapter);
        honorListAdapter.setOnSelectListener(new HonorListAdapter.OnSelectListener() {
            @Override
            public void onItemListener(View view, int position) {
                Bundle bundle = new Bundle();
                // The whole item goes into the bundle under "data", so the edit screen gets the
                // honor's fields without another request.
                bundle.putSerializable("data", listData.get(position));
                IntentUtil.setBundle(InputHonorInfoActivity.this, AddHonorActivity.class, bundle, "data");
            }

            @Override
            public void onItemLongListener(View view, int position) {
                // The id is read when the long press happens, so a reload while the dialog is open
                // does not change which honor is deleted.
                final Map<String, String> params = new HashMap<>();
                // Appending "" turns the id into a String, for example 42 becomes "42".
                params.put("studentHonorId", listData.get(position).getStudentHonorId() + "");
                new AlertDialog.Builder(InputHonorInfoActivity.this).setTitle("提示").setMessage("确定删除此条经历?")
                        .setPositiveButton("确定", (dialog, which) -> inputHonorInfoPersenter.delHonorInfo(InputHonorInfoActivity.this, params))
                        .setNegativeButton("取消", null)
                        .create().show();
            }
        });
    }

    /**
     * Empty because onResume also runs on first start; loading here too would request the list
     * twice.
     */
    @Override
    protected void initData() {

    }

    /**
     * Loads on every return, so honors added or edited in AddHonorActivity show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    /**
     * getHonorInfo can throw JSONException; it is only printed, so a request that cannot be built
     * leaves the list as it was.
     */
    private void load() {
        try {
            inputHonorInfoPersenter.getHonorInfo(this, studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.addNewEducation) {
            // The add form gets only the studentId extra and no "data" bundle, which is what makes
            // it open empty.
            IntentUtil.showIntent(this, AddHonorActivity.class, new String[]{"studentId"}, new String[]{studentId});
        } else {
            finish();
        }
    }

    @Override
    public void getHonorInfoSuccess(HonorInfoListBean infoBean) {
        // Clearing before the null check means a response without data empties the list instead of
        // keeping stale rows.
        listData.clear();
        if (infoBean.getData() != null) {
            listData.addAll(infoBean.getData().getContent());
        }
        honorListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getHonorInfoError(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void onDeleteSuccess(String message) {
        ToastUtil.showMessage(this, message);
        // Reloads from the server after a delete instead of removing the row locally.
        load();
    }

    @Override
    public void onDeleteError(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void onSaveSuccess(String message) {

    }

    @Override
    public void onSaveError(String message) {

    }

    @Override
    public void onUpdataSuccess(String message) {

    }

    @Override
    public void onUpdataError(String message) {

    }
}
