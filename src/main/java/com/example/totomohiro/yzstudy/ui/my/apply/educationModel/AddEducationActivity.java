/*
 * Lets a user add or edit one education record: school names, an education level, isUnified, two
 * certificate images, major names, and a start and end month. initView builds the upload dialog,
 * sets the image selector's loader and asks the presenter for the education-level list.
 * getEducationSuccess then fills that list and, if the intent carries a record bundle, switches to
 * edit mode and fills the form. Picker and upload callbacks store the chosen keys, millisecond
 * times and returned image values in fields. The save button checks these with isNull, and
 * saveData sends them through the presenter as an update or a new record.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.educationModel;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.apply.EducationInfoBean;
import com.example.totomohiro.yzstudy.entity.home.BannerBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.yzstudy.utils.DateUtils;
import com.example.totomohiro.yzstudy.utils.ProgressUtils;
import com.example.totomohiro.yzstudy.utils.Select_ImageUtils;
import com.example.totomohiro.yzstudy.utils.ShowImageUtils;
import com.example.totomohiro.yzstudy.utils.SoftKeyBoardListener;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddEducationActivity extends BaseActivity implements InputEducationInfoView {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.education)
    TextView educationText;
    @BindView(R.id.certificateImg1)
    ImageButton certificateImg1;
    @BindView(R.id.certificateImg2)
    ImageButton certificateImg2;
    @BindView(R.id.spinnerRecruit)
    TextView spinnerRecruit;
    @BindView(R.id.schoolName)
    EditText schoolName;
    @BindView(R.id.schoolNameEn)
    EditText schoolNameEn;
    @BindView(R.id.major)
    EditText major;
    @BindView(R.id.majorEn)
    EditText majorEn;
    /**
     * Milliseconds of the chosen start and end months. They are set by the time pickers or by
     * setData and sent unchanged by saveData; the views only show a formatted copy.
     */
    private long beginTimeLong, endTimeLong;
    /**
     * Education-level options from the presenter. Each entry pairs a key, which is sent to the
     * server, with a value shown in the picker and in educationText.
     */
    private ArrayList<BannerBean.DataBean.ContentBean> listEducation = new ArrayList<>();
    /**
     * Labels for the spinnerRecruit picker; their order matters because position 0 maps to
     * isUnified "1" and position 1 to "2".
     */
    private ArrayList<String> listRecruit = new ArrayList<>();
    /**
     * Form values that no view holds. education is the chosen level key and isUnified is a number
     * kept as a string. degree and diploma come from certificate upload responses (request codes
     * 100 and 200) or from an edited record.
     */
    private String education = "", isUnified = "", degree, diploma;
    private InputEducationInfoPersenter inputEducationInfoPersenter;
    private String studentId;
    /**
     * Set in getEducationSuccess. It is true when the intent carried a record, which makes
     * saveData call upDataEducation instead of saveEducation.
     */
    private boolean isUpData = false;
    /**
     * Id of the record being edited; for a new record it stays 0 and is still sent by saveData.
     */
    private int studentEducationId;
    /**
     * Progress dialog built in initView; it is shown when a certificate upload starts and
     * dismissed in every upload callback.
     */
    private Dialog dialog;

    @Override
    protected void initData() {
        titlePublic.setText("学员申请");
        listRecruit.add("是");
        listRecruit.add("否");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_education;
    }

    /**
     * Copies a stored record into fields and views. It must run after listEducation is filled,
     * because the level label is found by comparing the record's key with each entry's key. If
     * nothing matches, educationText keeps its current text.
     */
    private void setData(EducationInfoBean.DataBean.ContentBean data) {
        degree = data.getDegree();
        diploma = data.getDiploma();
        studentEducationId = data.getStudentEducationId();
        schoolName.setText(data.getSchoolName());
        schoolNameEn.setText(data.getSchoolNameEn());
        int isUnifiedInt = data.getIsUnified();
        isUnified = isUnifiedInt + "";
        // isUnified 1 shows the first label; any other number shows the second. For example, 2
        // shows the second label, matching the picker's position-plus-one mapping.
        if (isUnifiedInt == 1) {
            spinnerRecruit.setText("是");
        } else {
            spinnerRecruit.setText("否");
        }
        education = data.getEducation();
        for (int i = 0; i < listEducation.size(); i++) {
            BannerBean.DataBean.ContentBean bean = listEducation.get(i);
            if (bean.getKey().equals(education)) {
                educationText.setText(bean.getValue());
            }
        }
        // The stored degree and diploma values are also what ShowImageUtils uses to show the two
        // certificate images.
        ShowImageUtils.showImageView(this, data.getDegree(), certificateImg1);
        ShowImageUtils.showImageView(this, data.getDiploma(), certificateImg2);
        major.setText(data.getMajorName());
        majorEn.setText(data.getMajorNameEn());
        beginTimeLong = data.getBeginTime();
        endTimeLong = data.getEndTime();
        startTime.setText(DateUtils.getMillisecondDate4(data.getBeginTime()));
        endTime.setText(DateUtils.getMillisecondDate4(data.getEndTime()));
    }

    @Override
    protected void initView() {
        // The dialog is only created here; it is shown later, when an upload begins.
        dialog = ProgressUtils.showMyProgress(this);
        dialog.setTitle("正在上传");
        // Gives the image selector library a loader that draws thumbnails with Glide.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        // The form is not filled here: the level list must arrive first, and getEducationSuccess
        // does the filling.
        inputEducationInfoPersenter = new InputEducationInfoPersenter(new InputEducationInfoInteractor(), this);
        try {
            inputEducationInfoPersenter.getEducationList();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request body from the trimmed text fields and the stored values.
     * studentEducationId is always included, so new records send 0. studentId is added only when
     * creating and only after the log call, so it never appears in the logged JSON.
     */
    private void saveData() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("studentEducationId", studentEducationId);
        jsonObject.put("schoolName", schoolName.getText().toString().trim());
        jsonObject.put("schoolNameEn", schoolNameEn.getText().toString().trim());
        jsonObject.put("isUnified", isUnified);
        jsonObject.put("degree", degree);
        jsonObject.put("education", education);
        jsonObject.put("diploma", diploma);
        jsonObject.put("majorName", major.getText().toString().trim());
        jsonObject.put("majorNameEn", majorEn.getText().toString().trim());
        jsonObject.put("beginTime", beginTimeLong);
        jsonObject.put("endTime", endTimeLong);
        Log.e("jsonData", jsonObject.toString());
        if (isUpData) {
            inputEducationInfoPersenter.upDataEducation(this, jsonObject);
        } else {
            jsonObject.put("studentId", studentId);
            inputEducationInfoPersenter.saveEducation(this, jsonObject);
        }
    }

    // Returns the prompt for the first missing field, or "" when the form is complete
    private String isNull() {
        // Checks run in screen order, so only the first gap is reported, and for a view its hint
        // text doubles as the message. degree and diploma have no text view, so their fields are
        // checked directly with fixed prompts.
        if (TextUtils.isEmpty(schoolName.getText().toString().trim())) {
            return schoolName.getHint().toString();
        } else if (TextUtils.isEmpty(schoolNameEn.getText().toString().trim())) {
            return schoolNameEn.getHint().toString();
        } else if (TextUtils.isEmpty(educationText.getText().toString().trim())) {
            return educationText.getHint().toString();
        } else if (TextUtils.isEmpty(degree)) {
            return "请上传学历证书";
        } else if (TextUtils.isEmpty(diploma)) {
            return "请上传学位证书";
        } else if (TextUtils.isEmpty(major.getText().toString().trim())) {
            return major.getHint().toString();
        } else if (TextUtils.isEmpty(majorEn.getText().toString().trim())) {
            return majorEn.getHint().toString();
        } else if (TextUtils.isEmpty(startTime.getText().toString().trim())) {
            return startTime.getHint().toString();
        } else if (TextUtils.isEmpty(endTime.getText().toString().trim())) {
            return endTime.getHint().toString();
        }
        return "";
    }

    @OnClick({R.id.returnPublic, R.id.education, R.id.spinnerRecruit, R.id.startTime, R.id.endTime, R.id.saveBtn, R.id.certificateImg1, R.id.certificateImg2})
    public void onClick(View view) {
        // The keyboard is closed before any picker or popup opens from the same handler.
        SoftKeyBoardListener.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.education: {
                // The picker's first-column position indexes listEducation directly. The entry's
                // key goes to education for saving and its value goes to the screen.
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        BannerBean.DataBean.ContentBean contentBean = listEducation.get(options1);
                        educationText.setText(contentBean.getValue());
                        education = contentBean.getKey();
                    }
                })
                        .setTitleText("学历")
                        .setDividerColor(Color.GRAY)
                        .setTextColorCenter(Color.GRAY)
                        .setContentTextSize(17)
                        .setOutSideCancelable(false)
                        .setTitleText("")
                        .build();
                pvOptions.setPicker(listEducation);
                pvOptions.show();
            }
            break;
            case R.id.spinnerRecruit: {
                // Stores position plus one as isUnified: picking the first label gives "1" and the
                // second gives "2".
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        spinnerRecruit.setText(listRecruit.get(options1));
                        isUnified = (options1 + 1) + "";
                    }
                })
                        .setTitleText("学历")
                        .setDividerColor(Color.GRAY)
                        .setTextColorCenter(Color.GRAY)
                        .setContentTextSize(17)
                        .setOutSideCancelable(false)
                        .setTitleText("")
                        .build();
                pvOptions.setPicker(listRecruit);
                pvOptions.show();
            }
            break;
            case R.id.startTime: {
                // Shows only the year and month columns and opens on the current date, within the
                // range DateUtils supplies. The chosen Date's milliseconds become beginTimeLong.
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        beginTimeLong = date.getTime();
                        startTime.setText(DateUtils.getMillisecondDate4(date.getTime()));
                    }
                })
                        //年月日时分秒 的显示与否，不设置则默认全部显示
                        .setType(new boolean[]{true, true, false, false, false, false})
                        .setLabel("年", "月", "", "", "", "")
                        .setRangDate(DateUtils.getStarTime(), DateUtils.getEndTime())
                        .build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
            break;
            case R.id.endTime: {
                // Works like the start picker, but writes endTimeLong and endTime.
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTimeLong = date.getTime();
                        endTime.setText(DateUtils.getMillisecondDate4(date.getTime()));
                    }
                })
                        //年月日时分秒 的显示与否，不设置则默认全部显示
                        .setType(new boolean[]{true, true, false, false, false, false})
                        .setLabel("年", "月", "", "", "", "")
                        .setRangDate(DateUtils.getStarTime(), DateUtils.getEndTime())
                        .build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
            break;
            case R.id.certificateImg1:
                // Request code 100 tells onActivityResult to show the chosen image in
                // certificateImg1 and store the upload result as degree.
                Select_ImageUtils.showSelectPopup(this, 1, 100);
                break;
            case R.id.certificateImg2:
                // Request code 200 routes the chosen image to certificateImg2 and diploma.
                Select_ImageUtils.showSelectPopup(this, 1, 200);
                break;
            case R.id.saveBtn:
                // Saving runs only when isNull returns an empty string; otherwise its prompt is
                // shown as a toast and nothing is sent.
                String isNull = isNull();
                if (TextUtils.isEmpty(isNull)) {
                    try {
                        saveData();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showMessage(this, isNull);
                }
                break;
        }
    }

    @Override
    public void getEducationInfoSuccess(EducationInfoBean bean) {

    }

    @Override
    public void getEducationInfoError(String message) {

    }

    /**
     * Both success callbacks show the message and close the screen. Both error callbacks only show
     * the message, so the form stays open for another try.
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
    public void onDeleteSuccess(String message) {

    }

    @Override
    public void onDeleteError(String message) {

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

    /**
     * Loads the level options first, then reads the intent, so that setData can look up the level
     * label. A "data" bundle means edit mode, and its serializable "data" entry is the record.
     * studentId is read in both modes but only sent for new records.
     */
    @Override
    public void getEducationSuccess(BannerBean bean) {
        // Clearing first keeps a repeated response from duplicating the options.
        listEducation.clear();
        List<BannerBean.DataBean.ContentBean> list = bean.getData().getContent();
        listEducation.addAll(list);
        Intent intent = getIntent();
        studentId = intent.getStringExtra("studentId");
        Bundle bundle = intent.getBundleExtra("data");
        if (bundle != null) {
            EducationInfoBean.DataBean.ContentBean contentBean = (EducationInfoBean.DataBean.ContentBean) bundle.getSerializable("data");
            isUpData = true;
            setData(contentBean);
        } else {
            isUpData = false;
        }
    }

    /**
     * Handles images picked through Select_ImageUtils; only the first path in "result" is used.
     * The preview is set before the upload starts, so the button shows the new image even if the
     * upload fails. In that case degree or diploma keeps its earlier value.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> selectResults = data.getStringArrayListExtra("result");
            dialog.show();
            ShowImageUtils.showUriImageView(this, selectResults.get(0), certificateImg1);
            File file = new File(selectResults.get(0));
            HttpFactory.createOK().upload("https://service.cert.upload.example/cert-file/upload", null, file, new NetWorkCallBack<PublicBean>() {
                @Override
                public void onSuccess(PublicBean data) {
                    // Only a response code equal to Urls.SUCCESSOCDE stores the returned data as
                    // degree; any other code leaves degree unchanged and shows the upload error
                    // toast.
                    if (data.getCode() == Urls.SUCCESSOCDE) {
                        degree = data.getData();
                        Log.e("ImageUrl", data.getData() + "-----");
                    } else {
                        Log.e("ImageUrl", data.getMessage());
                        ToastUtil.showMessage(AddEducationActivity.this, getString(R.string.upImgError));
                    }
                    // Each of the three outcomes dismisses the dialog, so it cannot stay on screen
                    // after a response or failure.
                    dialog.dismiss();
                }

                @Override
                public void onError(int code, String msg) {
                    Log.e("ImageUrl", msg);
                    ToastUtil.showMessage(AddEducationActivity.this, getString(R.string.upImgError));
                    dialog.dismiss();
                }

                @Override
                public void onFail(String error) {
                    Log.e("ImageUrl", error);
                    ToastUtil.showMessage(AddEducationActivity.this, getString(R.string.upImgError));
                    dialog.dismiss();
                }
            });
        } else if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            dialog.show();
            ArrayList<String> selectResults = data.getStringArrayListExtra("result");
            ShowImageUtils.showUriImageView(this, selectResults.get(0), certificateImg2);
            File file = new File(selectResults.get(0));
            HttpFactory.createOK().upload("https://service.cert.upload.example/cert-file/upload", null, file, new NetWorkCallBack<PublicBean>() {
                @Override
                public void onSuccess(PublicBean data) {
                    // Same rule for the second certificate: only a successful code replaces
                    // diploma.
                    if (data.getCode() == Urls.SUCCESSOCDE) {
                        diploma = data.getData();
                        Log.e("ImageUrl", data.getData() + "-----");
                    } else {
                        ToastUtil.showMessage(AddEducationActivity.this, getString(R.string.upImgError));
                        Log.e("ImageUrl", data.getMessage());
                    }
                    dialog.dismiss();
                }

                @Override
                public void onError(int code, String msg) {
                    Log.e("ImageUrl", msg);
                    ToastUtil.showMessage(AddEducationActivity.this, getString(R.string.upImgError));
                    dialog.dismiss();
                }

                @Override
                public void onFail(String error) {
                    Log.e("ImageUrl", error);
                    ToastUtil.showMessage(AddEducationActivity.this, getString(R.string.upImgError));
                    dialog.dismiss();
                }
            });
        }
    }
}
