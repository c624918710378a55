/*
 * Shows a student's language entries in a list and lets the user open, add or delete them. The
 * student id arrives as the "studentId" intent extra. initView builds the adapter over listData,
 * wires taps and long presses, and creates the presenter that every later fetch uses. Fetched
 * entries return through getLanguageInfoSuccess, which refills listData in place. A long-press
 * delete goes through the presenter and, on success, triggers another fetch. The onResume fetch
 * refreshes the list whenever the screen becomes visible again.
 */
package com.example.totomohiro.yzstudy.ui.my.apply;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.adapter.apply.LanguageListAdapter;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.yzstudy.entity.apply.LanguageInfoListBean;
import com.example.totomohiro.yzstudy.ui.my.apply.lanInfoModel.AddLanguageActivity;
import com.example.totomohiro.yzstudy.ui.my.apply.lanInfoModel.InputLanguageInfoInteractor;
import com.example.totomohiro.yzstudy.ui.my.apply.lanInfoModel.InputLanguageInfoPersenter;
import com.example.totomohiro.yzstudy.ui.my.apply.lanInfoModel.InputLanguageInfoView;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.example.totomohiro.yzstudy.view.ExpandRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class InputLanguageInfoActivity extends BaseActivity implements InputLanguageInfoView {


    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.recyclerLanguage)
    ExpandRecyclerView recyclerLanguage;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    @BindView(R.id.addNewEducation)
    Button addNewEducation;
    @BindView(R.id.returnBtn)
    Button returnBtn;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    private LanguageListAdapter languageListAdapter;
    /**
     * Passed to languageListAdapter in setAdapter. It is cleared and refilled rather than
     * replaced, and the positions in the adapter's callbacks index into it.
     */
    private List<LanguageInfoListBean.DataBean.ContentBean> listData = new ArrayList<>();

    /**
     * Read from the launching intent; it is null if the extra is absent and is then passed on
     * as-is.
     */
    private String studentId;
    private InputLanguageInfoPersenter inputLanguageInfoPersenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_language_info;
    }

    /**
     * initData, onResume and onDeleteSuccess all call the presenter created here, so this must run
     * before any of them. setAdapter must come before setListener, because the listener is set on
     * the adapter it creates.
     */
    @Override
    protected void initView() {
        studentId = getIntent().getStringExtra("studentId");
        setAdapter();
        setListener();
        titlePublic.setText("学员申请");
        inputLanguageInfoPersenter= new InputLanguageInfoPersenter(new InputLanguageInfoInteractor(), this);
    }

    private void setListener() {
        languageListAdapter.setOnSelectListener(new LanguageListAdapter.OnSelectListener() {
            @Override
            public void onItemListener(View view, int position) {
                // The tapped entry is put into a Bundle as a Serializable under "data" and handed
                // to IntentUtil.setBundle with that same key to open AddLanguageActivity.
                LanguageInfoListBean.DataBean.ContentBean contentBean= listData.get(position);
                Bundle bundle=new Bundle();
                bundle.putSerializable("data",contentBean);
                IntentUtil.setBundle(InputLanguageInfoActivity.this, AddLanguageActivity.class,bundle,"data");
            }

            @Override
            public void onItemLongListener(View view, int position) {
                // Captured when the long press happens, so the confirm button deletes the pressed
                // entry even if listData is refilled while the dialog is open.
                LanguageInfoListBean.DataBean.ContentBean contentBean= listData.get(position);
                new AlertDialog.Builder(InputLanguageInfoActivity.this).setTitle("提示")
                        .setMessage("确定删除此条经历?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The delete request carries only the entry's studentLanId,
                                // converted to a String. The list is refreshed in onDeleteSuccess,
                                // not here.
                                Map<String,String> params=new HashMap<>();

                                params.put("studentLanId", contentBean.getStudentLanId()+"");
                                inputLanguageInfoPersenter.delLanguageInfo(InputLanguageInfoActivity.this,params);
                                dialog.dismiss();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();

            }
        });
    }

    private void setAdapter() {
        languageListAdapter=new LanguageListAdapter(this,listData);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        recyclerLanguage.setLayoutManager(linearLayoutManager);
        recyclerLanguage.setAdapter(languageListAdapter);
    }

    /**
     * A JSONException from the presenter call is only printed, leaving the list unchanged.
     */
    @Override
    protected void initData() {
        try {
            inputLanguageInfoPersenter.getLanguageInfo(this,studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @OnClick({R.id.returnPublic, R.id.addNewEducation, R.id.nextBtn, R.id.returnBtn, R.id.saveBtn})
    public void onClick(View view) {
        // Both returnPublic and nextBtn close the screen with finish(). addNewEducation opens
        // AddLanguageActivity with only the studentId extra, whereas an item tap passes the whole
        // entry.
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;

            case R.id.addNewEducation://添加学习经历
                IntentUtil.showIntent(this,AddLanguageActivity.class,new String[]{"studentId"},new String[]{studentId});
                break;
            case R.id.returnBtn:
                break;
            case R.id.saveBtn:
                break;
            case R.id.nextBtn:
                finish();
                break;
        }
    }

    @Override
    public void onLanCategorySuccess(IndustryListBean industryListBean) {

    }

    @Override
    public void onSaveSuccess(String successMsg) {

    }

    @Override
    public void onSaveError(String error) {

    }

    @Override
    public void onUpdataSuccess(String successMsg) {

    }

    @Override
    public void onUpdataError(String error) {

    }

    @Override
    public void getLanguageInfoSuccess(LanguageInfoListBean info) {
        // A null data object leaves the current list as it is. Otherwise the list is replaced with
        // the returned content and the adapter is told to redraw every row.
        LanguageInfoListBean.DataBean data=info.getData();
        if(data!=null){
            List<LanguageInfoListBean.DataBean.ContentBean> list=data.getContent();
            listData.clear();
            listData.addAll(list);
            languageListAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void getLanguageInfoError(String error) {

    }

    @Override
    public void onLevelSuccess(IndustryListBean industryListBean) {

    }

    @Override
    public void onForeignTestTypSuccess(IndustryListBean industryListBean) {

    }

    /**
     * Shows the success message and fetches the list again so the deleted entry disappears.
     */
    @Override
    public void onDeleteSuccess(String successMsg) {
        ToastUtil.showMessage(this,successMsg);
        try {
            inputLanguageInfoPersenter.getLanguageInfo(this,studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only reports the error; the list is not fetched again.
     */
    @Override
    public void onDeleteError(String error) {
        ToastUtil.showMessage(this,error);

    }

    /**
     * Fetches on every resume so changes made in AddLanguageActivity show once this screen is
     * visible again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            inputLanguageInfoPersenter.getLanguageInfo(this,studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
