/*
 * Shows a student's education records in a list and lets the user open one for editing, delete one
 * by long press, or add a new one. initView builds the presenter, the adapter and its listeners;
 * initData and onResume then ask the presenter to load the records for the studentId taken from
 * the intent. The presenter reports back through the InputEducationInfoView callbacks:
 * getEducationInfoSuccess refills listData, the list shared with the adapter, and onDeleteSuccess
 * triggers a fresh load. initData depends on the presenter created in initView, so initView has to
 * run first.
 */
package com.example.totomohiro.yzstudy.ui.my.apply;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.adapter.apply.EducationListAdapter;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.entity.apply.EducationInfoBean;
import com.example.totomohiro.yzstudy.entity.home.BannerBean;
import com.example.totomohiro.yzstudy.ui.my.apply.educationModel.AddEducationActivity;
import com.example.totomohiro.yzstudy.ui.my.apply.educationModel.InputEducationInfoInteractor;
import com.example.totomohiro.yzstudy.ui.my.apply.educationModel.InputEducationInfoPersenter;
import com.example.totomohiro.yzstudy.ui.my.apply.educationModel.InputEducationInfoView;
import com.example.totomohiro.yzstudy.utils.BarUtils;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.example.totomohiro.yzstudy.view.ExpandRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Acts as the view side of the presenter: every callback below is invoked by
 * InputEducationInfoPersenter with a result or an error message.
 */
public class InputEducationInfoActivity extends BaseActivity implements InputEducationInfoView {


    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.recyclerEducation)
    ExpandRecyclerView recyclerEducation;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    @BindView(R.id.addNewEducation)
    Button addNewEducation;

    /**
     * Read from the "studentId" intent extra; it is null if the extra is missing, and is passed on
     * to the presenter and to AddEducationActivity as is.
     */
    private String studentId;
    private InputEducationInfoPersenter inputEducationInfoPersenter;
    private EducationListAdapter educationListAdapter;
    boolean isNext = false;
    /**
     * True when the last load returned a data block, false when it came back without one.
     */
    boolean isUpData = false;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and then
     * notified; assigning a new list would leave the adapter showing the old one.
     */
    private List<EducationInfoBean.DataBean.ContentBean> listData = new ArrayList<>();
    private List<String> listEducation = new ArrayList<>();
    int selectImgPosition = 0;
    @BindView(R.id.returnBtn)
    Button returnBtn;
    @BindView(R.id.nextBtn)
    Button nextBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_education_info;
    }

    @Override
    protected void initData() {
        studentId = getIntent().getStringExtra("studentId");
        try {
            // A JSONException is only printed, so the list stays empty and the user sees no
            // message.
            inputEducationInfoPersenter.getEducationInfo(this, studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarFullTransparent(this);
        titlePublic.setText("学员申请");
        inputEducationInfoPersenter = new InputEducationInfoPersenter(new InputEducationInfoInteractor(), this);
        // setAdapter must come before setListener, which registers on educationListAdapter and
        // would hit a null adapter otherwise.
        setAdapter();
        setListener();
    }

    private void setListener() {
        educationListAdapter.setOnSelectListener(new EducationListAdapter.OnSelectListener() {
            @Override
            public void itemListener(View view, int position) {
                // Position indexes listData directly, which stays valid because the adapter
                // renders that same list.
                EducationInfoBean.DataBean.ContentBean dataBean = listData.get(position);
                Bundle bundle = new Bundle();
                // Opening AddEducationActivity with a record under "data" edits that record; the
                // add button instead passes only studentId.
                bundle.putSerializable("data", dataBean);
                IntentUtil.setBundle(InputEducationInfoActivity.this, AddEducationActivity.class, bundle, "data");
            }

            @Override
            public void itemLongListener(View view, int position) {
                // Declared final so the dialog's click listener can read it after this method
                // returns.
                final EducationInfoBean.DataBean.ContentBean contentBean = listData.get(position);
                new AlertDialog.Builder(InputEducationInfoActivity.this).setTitle("提示").setMessage("确定删除此条经历?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Map<String, String> params = new HashMap<>();
                        // The id is turned into a string because the request params map holds only
                        // strings.
                        params.put("studentEducationId", contentBean.getStudentEducationId() + "");
                        try {
                            // The list is not changed here; it is reloaded from the server by
                            // onDeleteSuccess.
                            inputEducationInfoPersenter.delEducation(InputEducationInfoActivity.this, params);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
            }
        });
    }

    private void setAdapter() {
        educationListAdapter = new EducationListAdapter(this, listData);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerEducation.setLayoutManager(manager);
        recyclerEducation.setAdapter(educationListAdapter);
    }

    /**
     * saveBtn and returnBtn are routed to this method but match no case, so clicking them does
     * nothing.
     */
    @OnClick({R.id.returnPublic, R.id.saveBtn, R.id.addNewEducation, R.id.returnBtn, R.id.nextBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;

            case R.id.addNewEducation:
                IntentUtil.showIntent(this, AddEducationActivity.class, new String[]{"studentId"}, new String[]{studentId});
                break;
            // Next simply closes the screen, the same as the back icon.
            case R.id.nextBtn:
               finish();
                break;
        }
    }

    @Override
    public void getEducationInfoSuccess(EducationInfoBean educationInfoBean) {
        // Cleared before every refill so repeated loads (onResume, after a delete) do not
        // duplicate entries.
        listData.clear();
        EducationInfoBean.DataBean datas = educationInfoBean.getData();
        // With no data block the list stays empty and the adapter shows nothing; when present,
        // addAll needs content to be non-null.
        if (null != datas) {
            isUpData = true;
            List<EducationInfoBean.DataBean.ContentBean> content = datas.getContent();
            listData.addAll(content);
        } else {
            isUpData = false;
        }
        educationListAdapter.notifyDataSetChanged();
    }

    /**
     * The list is only cleared on success, so after an error it keeps its previous contents.
     */
    @Override
    public void getEducationInfoError(String error) {

    }

    @Override
    public void getEducationSuccess(BannerBean bannerBean) {

    }

    @Override
    public void onSaveSuccess(String success) {
        ToastUtil.showMessage(this, success);
        finish();
    }

    @Override
    public void onSaveError(String error) {
        ToastUtil.showMessage(this, error);
    }

    @Override
    public void onUpdataSuccess(String success) {
        ToastUtil.showMessage(this, success);
        finish();
    }

    @Override
    public void onUpdataError(String error) {
        ToastUtil.showMessage(this, error);
    }

    /**
     * Reloading from the server after a delete keeps the list matching the stored records, instead
     * of removing the row locally.
     */
    @Override
    public void onDeleteSuccess(String success) {
        ToastUtil.showMessage(this, success);
        try {
            inputEducationInfoPersenter.getEducationInfo(this, studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDeleteError(String error) {
        ToastUtil.showMessage(this, error);
    }

    /**
     * Reloading on every resume makes records added or edited in AddEducationActivity appear when
     * the user returns here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            inputEducationInfoPersenter.getEducationInfo(this, studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
