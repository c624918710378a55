/*
 * Activity form for creating or editing one training-certificate record. initData reads the
 * launching intent. A "data" bundle switches the form to edit mode and fills the fields from the
 * record; without it the form starts empty and uses the "studentId" extra. Clicks go through
 * onViewClicked, where save checks the fields with isNull and builds a JSON body in saveData. That
 * body goes to the presenter made in initView, and the presenter reports back through the
 * InputTrainingCertView callbacks. A success callback shows a toast and closes the screen, while
 * an error callback only shows a toast.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.trainingCertModel;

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
import com.example.totomohiro.yzstudy.entity.apply.TrainingCertListBean;
import com.example.totomohiro.yzstudy.utils.DateUtils;
import com.example.totomohiro.yzstudy.utils.SoftKeyBoardListener;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AddTrainingCertActivity extends BaseActivity implements InputTrainingCertView  {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;

    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.certificationNameText)
    EditText certificationNameText;
    @BindView(R.id.certificationNameEnText)
    EditText certificationNameEnText;
    @BindView(R.id.getTimeText)
    TextView getTimeText;
    @BindView(R.id.issuingAgencyText)
    EditText issuingAgencyText;
    @BindView(R.id.issuingAgencyEnText)
    EditText issuingAgencyEnText;
    @BindView(R.id.introductionText)
    EditText introductionText;
    @BindView(R.id.introductionEnText)
    EditText introductionEnText;
    @BindView(R.id.saveBtn)
    Button saveBtn;

    /**
     * Sent as a string in the request body. In edit mode the record's own student id replaces the
     * intent extra.
     */
    private String studentId;
    /**
     * Certificate date as epoch milliseconds. It comes from the record in edit mode or from the
     * picker, and stays 0 until one of them sets it.
     */
    private long getTime;
    /**
     * Stays 0 for a new record. A non-zero value is added to the request so the server knows which
     * record to change.
     */
    private int studentTrainingCertId;

    private InputTrainingCertPersenter inputTrainingCertPersenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_training_cert;
    }

    /**
     * Decides in saveData whether the update call or the insert call is made. Only initData sets
     * it.
     */
    private boolean isUpData = false;

    @Override
    protected void initData() {

        Intent intent = getIntent();

        // A null bundle means the screen was opened to add a record.
        Bundle bundle = intent.getBundleExtra("data");
        studentId = intent.getStringExtra("studentId");


        if (bundle != null) {
            // The record is stored under the same "data" key inside the bundle. If that entry is
            // absent, the cast yields null and setData fails on its first getter.
            TrainingCertListBean.DataBean.ContentBean contentBean = (TrainingCertListBean.DataBean.ContentBean) bundle.getSerializable("data");
            isUpData = true;
            setData(contentBean);
        } else {
            isUpData = false;
        }

    }

    private void setData(TrainingCertListBean.DataBean.ContentBean contentBean) {

        // Appending "" turns the numeric id into text, e.g. 42 becomes "42".
        studentId = contentBean.getStudentId() + "";
        getTime = contentBean.getGetTime();
        studentTrainingCertId = contentBean.getStudentTrainingCertId();

        certificationNameText.setText(contentBean.getCertificationName());
        certificationNameEnText.setText(contentBean.getCertificationNameEn());

        // The label shows the formatted date, while the raw milliseconds are kept in getTime for
        // the request.
        getTimeText.setText(DateUtils.getMillisecondDate4(contentBean.getGetTime()));

        issuingAgencyText.setText(contentBean.getIssuingAgency());
        issuingAgencyEnText.setText(contentBean.getIssuingAgencyEn());

        introductionText.setText(contentBean.getIntroduction());
        introductionEnText.setText(contentBean.getIntroductionEn());

    }

    @Override
    protected void initView() {
        titlePublic.setText("学员申请");

        // The presenter keeps this activity as its view, so results come back to the callbacks
        // below. It must exist before saveData runs.
        inputTrainingCertPersenter = new InputTrainingCertPersenter(new InputTrainingCertInteractor(), this);
    }


    @Override
    public void onGetTrainingCertListSuccess(TrainingCertListBean trainingCertListBean) {

    }

    @Override
    public void onGetTrainingCertListError(String message) {

    }

    /**
     * Both success callbacks show the message and close the form. The error callbacks leave the
     * form open with its input intact.
     */
    @Override
    public void onSaveSuccess(String message) {
        ToastUtil.showMessage(this, message);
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

    @OnClick({R.id.returnPublic,  R.id.getTimeText, R.id.saveBtn})
    public void onViewClicked(View view) {
        // Hides the soft keyboard on every bound click, before the picker opens or the form is
        // checked.
        SoftKeyBoardListener.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;

            case R.id.getTimeText:
                // Only year and month are shown, because the first two type flags are true. The
                // range comes from DateUtils, and a choice updates both getTime and the label.
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        getTime = date.getTime();
                        getTimeText.setText(DateUtils.getMillisecondDate4(date.getTime()));
                    }
                }).setType(new boolean[]{true, true, false, false, false, false})
                        .setLabel("年", "月", "", "", "", "")//设置默认标题的间距单位
                        .setRangDate(DateUtils.getStarTime(), DateUtils.getEndTime())
                        .build();
                // The picker starts at the current time on each open, even when an edited record
                // already has a date.
                pvTime.setDate(Calendar.getInstance());//弹出选择器前重新设置为当前时间
                pvTime.show();
                break;

            case R.id.saveBtn:
                // An empty result means every field is filled; otherwise the result is the text to
                // show.
                String message = isNull();
                if (TextUtils.isEmpty(message)) {
                    try {
                        saveData();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showMessage(this, message);
                }
                break;
        }
    }

    private void saveData() throws JSONException {

        String certificationNameStr = certificationNameText.getText().toString().trim();
        String certificationNameEnStr = certificationNameEnText.getText().toString().trim();
        String introductionStr = introductionText.getText().toString().trim();
        String introductionEnStr = introductionEnText.getText().toString().trim();
        String issuingAgencyStr = issuingAgencyText.getText().toString().trim();
        String issuingAgencyEnStr = issuingAgencyEnText.getText().toString().trim();

        // Text values are trimmed the same way isNull trims them, so whitespace-only input never
        // gets this far.
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("studentId", studentId);
        jsonObject.put("certificationName", certificationNameStr);
        jsonObject.put("certificationNameEn", certificationNameEnStr);
        jsonObject.put("getTime", getTime);
        jsonObject.put("introduction", introductionStr);
        jsonObject.put("introductionEn", introductionEnStr);
        jsonObject.put("issuingAgency", issuingAgencyStr);
        jsonObject.put("issuingAgencyEn", issuingAgencyEnStr);
        // The id is left out for new records and included when editing.
        if (studentTrainingCertId != 0) {
            jsonObject.put("studentTrainingCertId", studentTrainingCertId);
        }


        // Edit mode posts to the update call and create mode to the insert call, using the same
        // body.
        if (isUpData) {
            inputTrainingCertPersenter.upDataTrainingCert(jsonObject);
        } else {
            inputTrainingCertPersenter.saveTrainingCert(jsonObject);
        }

    }

    /**
     * Checks the fields in form order and returns the hint of the first blank one as the toast
     * text. For example, with the name filled but the English name blank, the result is the
     * English name field's hint. The date is judged by its label text, not by getTime.
     */
    private String isNull() {

        if (TextUtils.isEmpty(certificationNameText.getText().toString().trim())) {
            return  certificationNameText.getHint().toString();
        } else if (TextUtils.isEmpty(certificationNameEnText.getText().toString().trim())) {
            return certificationNameEnText.getHint().toString();
        } else if (TextUtils.isEmpty(getTimeText.getText().toString().trim() )) {
            return getTimeText.getHint().toString();
        } else if (TextUtils.isEmpty(issuingAgencyText.getText().toString().trim())) {
            return issuingAgencyText.getHint().toString();
        } else if (TextUtils.isEmpty(issuingAgencyEnText.getText().toString().trim())) {
            return  issuingAgencyEnText.getHint().toString();
        } else if (TextUtils.isEmpty(introductionText.getText().toString().trim())) {
            return introductionText.getHint().toString();
        } else if (TextUtils.isEmpty(introductionEnText.getText().toString().trim())){
            return introductionEnText.getHint().toString();
        }

        return "";
    }

}
