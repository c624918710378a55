/*
 * Shows the training certificates stored for the studentId passed in the intent and reloads them
 * each time the screen resumes. The adapter holds listData itself, so each load clears and refills
 * that same list and notifies the adapter instead of replacing the list. A successful delete
 * reloads the list, and coming back from AddTrainingCertActivity reloads it through onResume.
 */
package com.example.totomohiro.yzstudy.ui.my.apply;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.adapter.apply.TrainingCertListAdapter;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.entity.apply.TrainingCertListBean;
import com.example.totomohiro.yzstudy.ui.my.apply.trainingCertModel.AddTrainingCertActivity;
import com.example.totomohiro.yzstudy.ui.my.apply.trainingCertModel.InputTrainingCertInteractor;
import com.example.totomohiro.yzstudy.ui.my.apply.trainingCertModel.InputTrainingCertPersenter;
import com.example.totomohiro.yzstudy.ui.my.apply.trainingCertModel.InputTrainingCertView;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Lists a student's training certificates, like the education list whose layout it shares. A tap
 * opens the certificate in AddTrainingCertActivity, a long press deletes it after a confirmation,
 * and the add button opens an empty form.
 */
public class InputTrainingCertInfoActivity extends BaseActivity implements InputTrainingCertView, View.OnClickListener {
    /**
     * Read from the intent extra "studentId"; used to load the list and passed on to the add form.
     */
    private String studentId;
    private InputTrainingCertPersenter inputTrainingCertPersenter;
    private TrainingCertListAdapter trainingCertListAdapter;
    /**
     * The list the adapter shows, refilled in place on every load.
     */
    private List<TrainingCertListBean.DataBean.ContentBean> listData = new ArrayList<>();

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
        findViewById(R.id.nextBtn).setOnClickListener(this);
        inputTrainingCertPersenter = new InputTrainingCertPersenter(new InputTrainingCertInteractor(), this);
        trainingCertListAdapter = new TrainingCertListAdapter(this, listData);
        RecyclerView recyclerView = findViewById(R.id.recyclerEducation);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(trainingCertListAdapter);
        trainingCertListAdapter.setOnSelectListener(new TrainingCertListAdapter.OnSelectListener() {
            @Override
            public void onItemListener(View view, int position) {
                // The tapped certificate is passed as a Serializable under the key "data", so the
                // form opens filled in.
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", listData.get(position));
                IntentUtil.setBundle(InputTrainingCertInfoActivity.this, AddTrainingCertActivity.class, bundle, "data");
            }

            @Override
            public void onItemLongListener(View view, int position) {
                // The id is read when the press happens, before the dialog opens, and is sent only
                // if the user confirms.
                final Map<String, String> params = new HashMap<>();
                params.put("studentTrainingCertId", listData.get(position).getStudentTrainingCertId() + "");
                new AlertDialog.Builder(InputTrainingCertInfoActivity.this).setTitle("提示").setMessage("确定删除此条经历?")
                        .setPositiveButton("确定", (dialog, which) -> inputTrainingCertPersenter.deleteTrainingCert(params))
                        .setNegativeButton("取消", null)
                        .create().show();
            }
        });
    }

    /**
     * Loading happens in onResume, which also runs when the screen first appears, so nothing is
     * loaded here.
     */
    @Override
    protected void initData() {

    }

    /**
     * Loads on every return, so certificates added or edited in AddTrainingCertActivity show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        try {
            inputTrainingCertPersenter.getTrainingCertList(studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // The add button opens an empty form for this student; the return and next buttons both
        // close the screen.
        if (view.getId() == R.id.addNewEducation) {
            IntentUtil.showIntent(this, AddTrainingCertActivity.class, new String[]{"studentId"}, new String[]{studentId});
        } else {
            finish();
        }
    }

    @Override
    public void onGetTrainingCertListSuccess(TrainingCertListBean bean) {
        // Cleared first, so null data leaves an empty list and no stale rows remain.
        listData.clear();
        if (bean.getData() != null) {
            listData.addAll(bean.getData().getContent());
        }
        trainingCertListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetTrainingCertListError(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void onDeleteSuccess(String message) {
        ToastUtil.showMessage(this, message);
        // Reloads so the deleted row disappears from the list.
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
