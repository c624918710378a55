/*
 * Shows a form for adding or editing one honor record. A "data" bundle in the intent carries an
 * existing record; its fields fill the form and switch the screen to update mode. Without the
 * bundle, the screen adds a new record for the intent's studentId. On save, isNull finds the first
 * empty field and shows its hint, or saveData builds a JSON body and sends it through
 * InputHonorInfoPersenter as an update or an insert. Of the InputHonorInfoView callbacks, only the
 * save and update ones act: they toast the message and close the screen on success.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.honorInfoModel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.entity.apply.HonorInfoListBean;
import com.example.totomohiro.yzstudy.utils.DateUtils;
import com.example.totomohiro.yzstudy.utils.SoftKeyBoardListener;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AddHonorActivity extends BaseActivity implements InputHonorInfoView {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.honorName)
    EditText honorName;
    @BindView(R.id.honorNameEn)
    EditText honorNameEn;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.authorityName)
    EditText authorityName;
    @BindView(R.id.authorityNameEn)
    EditText authorityNameEn;
    @BindView(R.id.HonorDescribe)
    EditText HonorDescribe;
    @BindView(R.id.HonorDescribeEn)
    EditText HonorDescribeEn;
    @BindView(R.id.saveBtn)
    Button saveBtn;

    /**
     * Epoch milliseconds of the award date. In the code shown, the time label only gets text
     * together with this field, so passing the label check in isNull means it has been set.
     */
    private long getTime;
    private String studentId;
    /**
     * Stays 0 when adding a record, and 0 is then sent in the insert body.
     */
    private int studentHonorId;

    private InputHonorInfoPersenter inputHonorInfoPersenter;
    /**
     * Chooses between the update and insert calls in saveData.
     */
    private boolean isUpData = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_honor;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The presence of the bundle, not the studentId extra, sets the mode; in edit mode setData
        // then replaces studentId with the record's own id.
        Bundle bundle = intent.getBundleExtra("data");
        studentId = intent.getStringExtra("studentId");
        if (bundle != null) {
            // The cast throws ClassCastException if the bundle holds a different serializable type
            // under "data".
            HonorInfoListBean.DataBean.ContentBean contentBean = (HonorInfoListBean.DataBean.ContentBean) bundle.getSerializable("data");
            isUpData = true;
            setData(contentBean);
        } else {
            isUpData = false;
        }
    }

    /**
     * 数据回显
     *
     * @param contentBean
     */
    private void setData(HonorInfoListBean.DataBean.ContentBean contentBean) {
        // Concatenating with an empty string turns the id into a String, the same type used for
        // the studentId extra.
        studentId = contentBean.getStudentId() + "";
        studentHonorId = contentBean.getStudentHonorId();
        honorName.setText(contentBean.getHonorName()); //荣誉名称
        getTime = contentBean.getGetTime();//获得时间
        honorNameEn.setText(contentBean.getHonorNameEn()); //荣誉名称
        // Uses the same formatter as the time picker, so loaded dates and picked dates look the
        // same.
        time.setText(DateUtils.getMillisecondDate4(contentBean.getGetTime()));//获得时间
        authorityName.setText(contentBean.getAuthority());  //颁发机构
        authorityNameEn.setText(contentBean.getAuthorityEn());// 颁发机构
        HonorDescribe.setText(contentBean.getHonorDesc());// 荣誉描述
        HonorDescribeEn.setText(contentBean.getHonorDescEn());// 荣誉描述
    }

    @Override
    protected void initView() {
        inputHonorInfoPersenter = new InputHonorInfoPersenter(new InputHonorInfoInteractor(), this);
        titlePublic.setText("学员申请");
    }

    @OnClick({R.id.returnPublic, R.id.saveBtn, R.id.time})
    public void onClick(View view) {
        // The keyboard is hidden before every click is handled, including back and save.
        SoftKeyBoardListener.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.time:
                initTimePicker();
                break;
            case R.id.saveBtn:
                String message = isNull();
                if (TextUtils.isEmpty(message)) {
                    try {
                        saveData();
                    } catch (JSONException e) {
                        // A JSONException is only printed; nothing is sent and the user sees no
                        // message.
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showMessage(this, message);
                }
                break;
        }
    }

    /**
     * 保存或更新荣誉信息
     */
    private void saveData() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // studentHonorId is always included. Its value is 0 in add mode and the loaded id in edit
        // mode.
        jsonObject.put("studentId", studentId);
        jsonObject.put("studentHonorId", studentHonorId);
        jsonObject.put("honorName", honorName.getText().toString().trim());//荣誉名称
        jsonObject.put("honorNameEn", honorNameEn.getText().toString().trim());// 荣誉名称
        jsonObject.put("getTime", getTime);//获得时间
        jsonObject.put("authority", authorityName.getText().toString().trim());//颁发机构
        jsonObject.put("authorityEn", authorityNameEn.getText().toString().trim());//颁发机构
        jsonObject.put("honorDesc", HonorDescribe.getText().toString().trim());//荣誉描述
        jsonObject.put("honorDescEn", HonorDescribeEn.getText().toString().trim());//荣誉描述
        if (isUpData) {
            inputHonorInfoPersenter.upDataHonorInfo(this, jsonObject);
        } else {
            inputHonorInfoPersenter.saveHonorInfo(this, jsonObject);
        }
    }

    /**
     * Returns the hint of the first empty field, or "" when all are filled
     */
    private String isNull() {
        String messgae = "";
        // Fields are checked in form order, so only the first empty one is reported. Trimming
        // makes input that is only whitespace count as empty. For the date, the label's text is
        // checked, not getTime.
        if (TextUtils.isEmpty(honorName.getText().toString().trim())) {
            messgae = honorName.getHint().toString();
        } else if (TextUtils.isEmpty(honorNameEn.getText().toString().trim())) {
            messgae = honorNameEn.getHint().toString();
        } else if (TextUtils.isEmpty(time.getText().toString().trim())) {
            messgae = time.getHint().toString();
        } else if (TextUtils.isEmpty(authorityName.getText().toString().trim())) {
            messgae = authorityName.getHint().toString();
        } else if (TextUtils.isEmpty(authorityNameEn.getText().toString().trim())) {
            messgae = authorityNameEn.getHint().toString();
        } else if (TextUtils.isEmpty(HonorDescribe.getText().toString().trim())) {
            messgae = HonorDescribe.getHint().toString();
        } else if (TextUtils.isEmpty(HonorDescribeEn.getText().toString().trim())) {
            messgae = HonorDescribeEn.getHint().toString();
        }
        return messgae;
    }


    /**
     * This screen does not use list or delete results, so these callbacks and the delete ones
     * below do nothing.
     */
    @Override
    public void getHonorInfoSuccess(HonorInfoListBean infoBean) {

    }

    @Override
    public void getHonorInfoError(String message) {

    }

    @Override
    public void onSaveSuccess(String message) {
        ToastUtil.showMessage(this, message);
        // The form closes only after the server confirms; on an error, the user stays on the
        // screen with the input intact.
        finish();
    }

    @Override
    public void onSaveError(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void onUpdataSuccess(String message) {
        ToastUtil.showMessage(this, message);
        finish();
    }

    @Override
    public void onUpdataError(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void onDeleteSuccess(String message) {

    }

    @Override
    public void onDeleteError(String message) {

    }

    private void initTimePicker() {
        // The picked date becomes getTime and is also shown on the label, keeping the two in step.
        TimePickerView timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                getTime = date.getTime();
                time.setText(DateUtils.getMillisecondDate4(date.getTime()));
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "", "", "", "")
                .setRangDate(DateUtils.getStarTime(), DateUtils.getEndTime())
                .build();
        // Every opening starts at the current date, so a previous choice or a loaded date is not
        // preselected.
        timePickerView.setDate(Calendar.getInstance());//设置选中当前时间
        timePickerView.show();
    }
}
