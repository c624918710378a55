/*
 * Shows a declaration screen where the student signs in Chinese and English and picks a date, then
 * either saves those fields or asks the server to check the whole application. initData builds the
 * presenter, whose callbacks fill infoData, the two signature paths and the education and work
 * lists. The sign link opens the signature screen for a result, and onActivityResult replaces the
 * two image paths. Submit sends studentId, both signatures and the picked date through the
 * presenter's update call. The check button posts studentId to the checkInfo endpoint and reports
 * the outcome in a dialog, a popup or a toast.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.agreement;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.apply.CheckInfoBean;
import com.example.totomohiro.yzstudy.entity.apply.StudentInfoBean;
import com.example.totomohiro.yzstudy.entity.city.CityBean;
import com.example.totomohiro.yzstudy.entity.home.BannerBean;
import com.example.totomohiro.yzstudy.entity.home.BannerBean2;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.yzstudy.ui.my.apply.autograph.AutographActivity;
import com.example.totomohiro.yzstudy.ui.my.apply.personalInfoModel.InputStudentInfoInteractor;
import com.example.totomohiro.yzstudy.ui.my.apply.personalInfoModel.InputStudentInfoView;
import com.example.totomohiro.yzstudy.ui.my.apply.personalInfoModel.InputStudentPersenter;
import com.example.totomohiro.yzstudy.utils.DateUtils;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.PopupUtils;
import com.example.totomohiro.yzstudy.utils.ProgressUtils;
import com.example.totomohiro.yzstudy.utils.SP_Utils;
import com.example.totomohiro.yzstudy.utils.ShowImageUtils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for InputStudentPersenter. Only the callbacks tied to the requests made here
 * (student info, education, working life, update) do work; the others have empty bodies.
 */
public class AgreementActivity extends BaseActivity implements InputStudentInfoView {

    /**
     * View fields are assigned by AgreementActivity_ViewBinding from these ids, and its unbind
     * sets them back to null.
     */
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.autographImg)
    ImageView autographImg;
    @BindView(R.id.autographImgEn)
    ImageView autographImgEn;
    @BindView(R.id.dateEdit)
    TextView dateEdit;
    @BindView(R.id.reSign)
    TextView reSign;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    @BindView(R.id.submitStudentBtn)
    Button submitStudentBtn;

    private InputStudentPersenter inputStudentPersenter;
    /**
     * Null until getStudentInfoSuccess runs; isEmpty dereferences it without a check, so it must
     * only run after that callback.
     */
    private StudentInfoBean.DataBean infoData;
    private List<BannerBean.DataBean.ContentBean> educationContent = new ArrayList<>();
    private List<BannerBean.DataBean.ContentBean> workingContent = new ArrayList<>();
    /**
     * Signature image paths. They come first from the server record, may be replaced by the
     * signature screen's result, and submitData needs both to be non-empty.
     */
    private String declarant;
    private String declarantEn;
    /**
     * Epoch milliseconds from the student record; it is formatted into dateEdit, and that text,
     * not this number, is what submitData sends.
     */
    private long statementDate;
    /**
     * Progress dialog that the check button shows; every checkInfo callback branch dismisses it so
     * it cannot stay on screen.
     */
    private Dialog dialog;
    private String studentId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initData() {
        // getStudentInfo is outside the try because only the education and working-life requests
        // declare JSONException.
        inputStudentPersenter = new InputStudentPersenter(new InputStudentInfoInteractor(), this);
        inputStudentPersenter.getStudentInfo(this);
        try {
            inputStudentPersenter.getEducation(this);
            inputStudentPersenter.getWorkingLife(this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // getStringExtra gives null when the launching intent has no "studentId" extra; the value
        // feeds both the check URL and the submit JSON.
        studentId = getIntent().getStringExtra("studentId");
    }

    @Override
    protected void initView() {
        titlePublic.setText("学员声明");
        // Keeps the dialog so the check button and the network callbacks can share one instance.
        dialog = ProgressUtils.showMyProgress(this);
    }


    @OnClick({R.id.submitStudentBtn, R.id.returnPublic, R.id.reSign, R.id.dateEdit, R.id.submitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dateEdit:
                // Year, month and day only, limited to DateUtils' start and end times; the chosen
                // date becomes text in dateEdit, which submitData later reads back.
                TimePickerView pickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        dateEdit.setText(DateUtils.dateToStr(date));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .setRangDate(DateUtils.getStarTime(), DateUtils.getEndTime())
                        .isDialog(true)
                        .build();
                // Each time it opens, the picker starts on today rather than on the date already
                // shown.
                pickerView.setDate(Calendar.getInstance());
                pickerView.show();
                break;
            case R.id.reSign:
                // Request code 100 is what onActivityResult matches, together with result code
                // 200, to accept the signatures.
                IntentUtil.showIntentResult(this, AutographActivity.class, null, null, 100);
                break;
            case R.id.returnPublic:
                finish();
                break;
            case R.id.submitBtn:
                try {
                    submitData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.submitStudentBtn:
                // The dialog is shown before the request so the user cannot see the screen as idle
                // while the check runs.
                dialog.show();
                checkInfo();
                break;
        }
    }

    private void checkInfo() {
        // POST with no body; studentId travels only as the query parameter.
        HttpFactory.createOK().postHeader2000("https://service.cert.example/cert-biz/student/checkInfo?studentId=" + studentId, null, new NetWorkCallBack<CheckInfoBean>() {
            @Override
            public void onSuccess(final CheckInfoBean bean) {
                dialog.dismiss();
                // There are three outcomes: Urls.SUCCESSOCDE shows the server message and closes
                // the screen when dismissed, 2000 lists the returned items in a popup and marks
                // the application as submitted, and any other code only toasts the message.
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    new AlertDialog.Builder(AgreementActivity.this)
                            .setTitle("提示")
                            .setMessage(bean.getMessage())
                            .setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // This dialog is the listener parameter, which shadows the
                                    // progress-dialog field.
                                    dialog.dismiss();
                                    finish();
                                }
                            })
                            .create().show();
                } else if(bean.getCode()==2000){
                    List<CheckInfoBean.DataBean> data = bean.getData();
                    PopupUtils.agreementInfo(AgreementActivity.this,data);
                    // Stores isSubmit=true in the "apply" preferences, so the flag outlives this
                    // screen.
                    SP_Utils.getSp(AgreementActivity.this,"apply").edit().putBoolean("isSubmit",true).apply();
                }else{
                    ToastUtil.showMessage(AgreementActivity.this,bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                // Network errors and failures both dismiss the progress dialog first, then toast
                // the message.
                dialog.dismiss();
                ToastUtil.showMessage(AgreementActivity.this, message);
            }

            @Override
            public void onFail(String message) {
                dialog.dismiss();
                ToastUtil.showMessage(AgreementActivity.this, message);
            }
        });
    }

    /**
     * Validates and saves only the declaration fields, not the rest of the record. For example,
     * with no Chinese signature, declarant is null and only the toast appears.
     */
    private void submitData() throws JSONException {
        // Trimmed, so a date text made only of spaces counts as missing.
        String date = dateEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(declarant) && !TextUtils.isEmpty(declarantEn) && !TextUtils.isEmpty(date)) {
            JSONObject object = new JSONObject();
            object.put("studentId", studentId);
            object.put("declarant", declarant);
            object.put("declarantEn", declarantEn);
            // The date is sent as the displayed string produced by DateUtils, not as milliseconds.
            object.put("statementDate", date);
            // The outcome arrives in onUpdataSuccess, which toasts and closes the screen, or in
            // onUpdataError, which only toasts.
            inputStudentPersenter.updataStudentInfo(this, object);
        } else {
            ToastUtil.showMessage(this, "请填写申明人和日期");
        }
    }

    /**
     * Builds the labels of the infoData fields that are empty, in check order. For example, if
     * only the mobile and email fields are empty, the result is ["手机", "Email"].
     */
    private List<String> isEmpty() {

        List<String> emptyList = new ArrayList<>();
        // Each check below adds title[i] at a fixed index, so inserting or removing a label shifts
        // every later check's label.
        String[] title = {
                "学号", "学员编号", "姓名(中文)", "姓氏(英文)", "名字(英文)", "性别", "最高学历",
                "高中毕业年份", "生日", "国籍", "出生地址", "居住城市", "手机",
                "身份证号码", "通讯地址(中文)", "通讯地址(英文)", "所在行业(中文)",
                "所在行业(英文)", "Email", "工作年限", "职位(中文)", "职位(英文)",
                "紧急联络人(中文)", "紧急联络人(英文)", "与本人关系(中文)",
                "与本人关系(英文)", "联络人手机", "联络人邮箱", "动机信(中文)", "动机信(英文)",
                "个人简介(中文)", "个人简介(英文)", "身份证正面", "身份证反面", "个人免冠照片", "声明人(中文)", "声明人(英文)", "声明日期", "教育背景", "工作履历"
        };
        if (TextUtils.isEmpty(infoData.getStudentNo())) {
            emptyList.add(title[0]);
        }
        if (TextUtils.isEmpty(infoData.getChannelCode())) {
            emptyList.add(title[1]);
        }
        if (TextUtils.isEmpty(infoData.getStudentName())) {
            emptyList.add(title[2]);
        }
        if (TextUtils.isEmpty(infoData.getSurname())) {
            emptyList.add(title[3]);
        }
        if (TextUtils.isEmpty(infoData.getTheName())) {
            emptyList.add(title[4]);
        }
        if (TextUtils.isEmpty(infoData.getStudentSex())) {
            emptyList.add(title[5]);
        }
        if (TextUtils.isEmpty(infoData.getEducation())) {
            emptyList.add(title[6]);
        }
        if (TextUtils.isEmpty(infoData.getHighSchoolGraduationYear())) {
            emptyList.add(title[7]);
        }
        if (TextUtils.isEmpty(infoData.getBirth())) {
            emptyList.add(title[8]);
        }
        if (TextUtils.isEmpty(infoData.getCountry())) {
            emptyList.add(title[9]);
        }
        if (TextUtils.isEmpty(infoData.getBornCityText())) {
            emptyList.add(title[10]);
        }
        if (TextUtils.isEmpty(infoData.getLiveCityText())) {
            emptyList.add(title[11]);
        }
        if (TextUtils.isEmpty(infoData.getMobile())) {
            emptyList.add(title[12]);
        }
        if (TextUtils.isEmpty(infoData.getIdCard())) {
            emptyList.add(title[13]);
        }
        if (TextUtils.isEmpty(infoData.getContactAddress())) {
            emptyList.add(title[14]);
        }
        if (TextUtils.isEmpty(infoData.getContactAddressEn())) {
            emptyList.add(title[15]);
        }
        if (TextUtils.isEmpty(infoData.getIndustry())) {
            emptyList.add(title[16]);
        }
        if (TextUtils.isEmpty(infoData.getIndustryEn())) {
            emptyList.add(title[17]);
        }
        if (TextUtils.isEmpty(infoData.getEmail())) {
            emptyList.add(title[18]);
        }
        if (TextUtils.isEmpty(infoData.getWorkingLife())) {
            emptyList.add(title[19]);
        }
        if (TextUtils.isEmpty(infoData.getPosition())) {
            emptyList.add(title[20]);
        }
        if (TextUtils.isEmpty(infoData.getPositionEn())) {
            emptyList.add(title[21]);
        }
        if (TextUtils.isEmpty(infoData.getUrgentContact())) {
            emptyList.add(title[22]);
        }
        if (TextUtils.isEmpty(infoData.getUrgentContactSurname())) {
            emptyList.add(title[23]);
        }
        if (TextUtils.isEmpty(infoData.getUrgentContactRelationship())) {
            emptyList.add(title[24]);
        }
        if (TextUtils.isEmpty(infoData.getUrgentContactRelationshipEn())) {
            emptyList.add(title[25]);
        }
        if (TextUtils.isEmpty(infoData.getUrgentContactMobile())) {
            emptyList.add(title[26]);
        }
        if (TextUtils.isEmpty(infoData.getUrgentContactEmail())) {
            emptyList.add(title[27]);
        }
        if (TextUtils.isEmpty(infoData.getMotivationLetter())) {
            emptyList.add(title[28]);
        }
        if (TextUtils.isEmpty(infoData.getMotivationLetterEn())) {
            emptyList.add(title[29]);
        }
        if (TextUtils.isEmpty(infoData.getApplyReason())) {
            emptyList.add(title[30]);
        }
        if (TextUtils.isEmpty(infoData.getApplyReasonEn())) {
            emptyList.add(title[31]);
        }
        if (TextUtils.isEmpty(infoData.getIdCardFront())) {
            emptyList.add(title[32]);
        }
        if (TextUtils.isEmpty(infoData.getIdCardOther())) {
            emptyList.add(title[33]);
        }
        if (TextUtils.isEmpty(infoData.getStudentPic())) {
            emptyList.add(title[34]);
        }
        if (TextUtils.isEmpty(infoData.getDeclarant())) {
            emptyList.add(title[35]);
        }
        if (TextUtils.isEmpty(infoData.getDeclarantEn())) {
            emptyList.add(title[36]);
        }
        // A statement date of zero milliseconds counts as no date.
        if (infoData.getStatementDate() == 0) {
            emptyList.add(title[37]);
        }
        if (educationContent.size() > 0) {
            emptyList.add(title[38]);
        }
        if (workingContent.size() > 0) {
            emptyList.add(title[39]);
        }
        return emptyList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the signature screen's result and assumes data is non-null in that case.
        if (requestCode == 100 && resultCode == 200) {
            String imgPath = data.getStringExtra("nameImg");
            Log.e("onActivityResult", imgPath);
            // Chinese and English signature images, separated by a comma
            String[] split = imgPath.split(",");
            // The extra must have text after its comma. String.split drops trailing empty strings,
            // so "a," yields one element and split[1] would throw, while "a,b" gives declarant "a"
            // and declarantEn "b".
            declarant = split[0];
            declarantEn = split[1];
            // Each image is redrawn only when its path is non-empty, so an empty side leaves the
            // old picture on screen.
            if (!TextUtils.isEmpty(declarant)) {
                ShowImageUtils.showImageView(this, declarant, autographImg);
            }
            if (!TextUtils.isEmpty(declarantEn)) {
                ShowImageUtils.showImageView(this, declarantEn, autographImgEn);
            }
        }
    }

    @Override
    public void getStudentInfoSuccess(StudentInfoBean bean) {
        // Copies the saved signatures and date into the fields submitData and the screen use; the
        // label on reSign depends only on whether a Chinese signature exists.
        infoData = bean.getData();
        declarant = infoData.getDeclarant();
        declarantEn = infoData.getDeclarantEn();
        statementDate = infoData.getStatementDate();
        dateEdit.setText(DateUtils.getMillisecondDate2(statementDate));
        if (!TextUtils.isEmpty(declarant)) {
            ShowImageUtils.showImageView(this, declarant, autographImg);
            reSign.setText("重新签字");
        } else {
            reSign.setText("去签字");
        }
        if (!TextUtils.isEmpty(declarantEn)) {
            ShowImageUtils.showImageView(this, declarantEn, autographImgEn);
        }
    }

    @Override
    public void getStudentInfoError(String errorMsg) {

    }

    @Override
    public void getEducationSuccess(BannerBean bean) {
        // Replaces the whole list with the server's content rather than appending to it.
        educationContent = bean.getData().getContent();
    }

    @Override
    public void getMajorListSuccess(BannerBean bean) {

    }

    @Override
    public void getMajorListError(String msg) {

    }

    @Override
    public void getWorkingLifeSuccess(BannerBean bean) {
        // Replaces the whole list with the server's content, the same way as the education list.
        workingContent = bean.getData().getContent();
    }

    @Override
    public void getCountrySuccess(BannerBean bean) {

    }

    @Override
    public void getChannelCodeSuccess(BannerBean2 bean) {

    }

    @Override
    public void getChannelCodeError(String msg) {

    }

    @Override
    public void onUpdataSuccess(String message) {
        // A successful save closes the screen right after the toast.
        ToastUtil.showMessage(this, message);
        finish();
    }

    @Override
    public void onSaveSuccess(String message) {

    }

    @Override
    public void onUpdataError(String errorMsg) {
        ToastUtil.showMessage(this, errorMsg);
    }

    @Override
    public void onSaveError(String errorMsg) {

    }

    @Override
    public void getProvinceSuccess(CityBean bean) {

    }

    @Override
    public void getCitySuccess(CityBean bean) {

    }

    @Override
    public void getCountySuccess(CityBean bean) {

    }
}
