/*
 * Fills the second application form from the stored student record and posts the edited values
 * back as an update keyed by studentId. initData asks the presenter for the record and for the
 * working-life options; the two answers may arrive in either order, and each one calls showOption,
 * so the working-life text appears once both the key and the option list are there. KEYS, fields
 * and the values array in getStudentInfoSuccess are parallel by index, and save walks them to
 * validate input and build the JSON. The save and next buttons both post an update, and a
 * successful update closes the screen.
 */
package com.example.totomohiro.yzstudy.ui.my.apply;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.entity.apply.StudentInfoBean;
import com.example.totomohiro.yzstudy.entity.city.CityBean;
import com.example.totomohiro.yzstudy.entity.home.BannerBean;
import com.example.totomohiro.yzstudy.entity.home.BannerBean2;
import com.example.totomohiro.yzstudy.ui.my.apply.personalInfoModel.InputStudentInfoInteractor;
import com.example.totomohiro.yzstudy.ui.my.apply.personalInfoModel.InputStudentInfoView;
import com.example.totomohiro.yzstudy.ui.my.apply.personalInfoModel.InputStudentPersenter;
import com.example.totomohiro.yzstudy.utils.SoftKeyBoardListener;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Second info form of the student application: contacts, work, emergency contact, motivation
 * letter and introduction. It updates the record that basic info created.
 */
public class InputPersonalInfo2Activity extends BaseActivity implements InputStudentInfoView {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    /**
     * The birthplace is picked on the basic info form; it stays hidden here.
     */
    @BindView(R.id.selectBornCity)
    TextView selectBornCity;
    @BindView(R.id.weiXingText)
    EditText weiXingText;
    @BindView(R.id.qqText)
    EditText qqText;
    @BindView(R.id.emailText)
    EditText emailText;
    @BindView(R.id.spinnerWorkingLife)
    TextView spinnerWorkingLife;
    @BindView(R.id.industryText)
    EditText industryText;
    @BindView(R.id.industryEnText)
    EditText industryEnText;
    @BindView(R.id.positionText)
    EditText positionText;
    @BindView(R.id.positionEnText)
    EditText positionEnText;
    @BindView(R.id.urgentContactName)
    EditText urgentContactName;
    @BindView(R.id.urgentContactNameEn)
    EditText urgentContactNameEn;
    @BindView(R.id.urgentContactRelationship)
    EditText urgentContactRelationship;
    @BindView(R.id.urgentContactRelationshipEn)
    EditText urgentContactRelationshipEn;
    @BindView(R.id.urgentContactMobile)
    EditText urgentContactMobile;
    @BindView(R.id.urgentContactEmail)
    EditText urgentContactEmail;
    @BindView(R.id.motivationLetterText)
    TextView motivationLetterText;
    @BindView(R.id.motivationLetterEnText)
    TextView motivationLetterEnText;
    @BindView(R.id.applyReasonText)
    TextView applyReasonText;
    @BindView(R.id.applyReasonEnText)
    TextView applyReasonEnText;
    @BindView(R.id.saveInfoBtn)
    Button saveInfoBtn;
    @BindView(R.id.returnBtn)
    Button returnBtn;
    @BindView(R.id.nextBtn)
    Button nextBtn;

    /**
     * The posted fields and, in the same order, the views that hold them. All but the first two
     * are required.
     */
    private static final String[] KEYS = {"weiXing", "qq", "email", "workingLife", "industry", "industryEn",
            "position", "positionEn", "urgentContact", "urgentContactSurname", "urgentContactRelationship",
            "urgentContactRelationshipEn", "urgentContactMobile", "urgentContactEmail", "motivationLetter",
            "motivationLetterEn", "applyReason", "applyReasonEn"};
    /**
     * Built in initView in the same order as KEYS. save and getStudentInfoSuccess index the arrays
     * together, so a new field must go in at the same position in KEYS, here and in the values
     * array.
     */
    private TextView[] fields;
    private InputStudentPersenter inputStudentPersenter;
    /**
     * Working-life options, null until getWorkingLifeSuccess runs; until then tapping the field
     * opens no picker.
     */
    private List<BannerBean.DataBean.ContentBean> listWorkingLife;
    /**
     * Set only by getStudentInfoSuccess; save posts it to name the record being updated.
     */
    private String studentId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_personal_info2;
    }

    @Override
    protected void initView() {
        titlePublic.setText("学员申请");
        fields = new TextView[]{weiXingText, qqText, emailText, spinnerWorkingLife, industryText, industryEnText,
                positionText, positionEnText, urgentContactName, urgentContactNameEn, urgentContactRelationship,
                urgentContactRelationshipEn, urgentContactMobile, urgentContactEmail, motivationLetterText,
                motivationLetterEnText, applyReasonText, applyReasonEnText};
        inputStudentPersenter = new InputStudentPersenter(new InputStudentInfoInteractor(), this);
    }

    @Override
    protected void initData() {
        // Both requests go out without waiting on each other, so their callbacks can come back in
        // either order.
        inputStudentPersenter.getStudentInfo(this);
        try {
            inputStudentPersenter.getWorkingLife(this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.returnPublic, R.id.selectBornCity, R.id.saveInfoBtn, R.id.returnBtn, R.id.nextBtn, R.id.spinnerWorkingLife,
            R.id.motivationLetterText, R.id.motivationLetterEnText, R.id.applyReasonText, R.id.applyReasonEnText})
    public void onClick(View view) {
        // Hiding the keyboard first keeps it from covering the picker or dialog that the tap
        // opens.
        SoftKeyBoardListener.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.returnPublic:
            case R.id.returnBtn:
                finish();
                break;
            case R.id.spinnerWorkingLife:
                // Reuses the first form's picker, which stores the chosen option's key as the
                // view's tag for save to post.
                InputPersonalInfoActivity.pick(this, listWorkingLife, spinnerWorkingLife);
                break;
            case R.id.motivationLetterText:
            case R.id.motivationLetterEnText:
            case R.id.applyReasonText:
            case R.id.applyReasonEnText:
                editText((TextView) view);
                break;
            case R.id.saveInfoBtn:
            case R.id.nextBtn:
                save();
                break;
        }
    }

    /**
     * The long texts are written in a dialog.
     */
    private void editText(final TextView textView) {
        // The dialog starts from the field's current text. OK writes back the trimmed input, and
        // cancel leaves the field unchanged.
        final EditText editText = new EditText(this);
        editText.setText(textView.getText());
        new AlertDialog.Builder(this)
                .setTitle(textView.getHint())
                .setView(editText)
                .setPositiveButton("确定", (dialog, which) -> textView.setText(editText.getText().toString().trim()))
                .setNegativeButton("取消", null)
                .create().show();
    }

    /**
     * Stops at the first empty required field, shows that field's hint as the message and posts
     * nothing.
     */
    private void save() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("studentId", studentId);
            for (int i = 0; i < KEYS.length; i++) {
                String value = fields[i].getText().toString().trim();
                // Indices 0 and 1 (weiXing, qq) may be empty and are then posted as empty strings.
                // From index 2 on, an empty field ends the save; for example, an empty email at
                // index 2 shows the email hint.
                if (i > 1 && TextUtils.isEmpty(value)) {
                    ToastUtil.showMessage(this, fields[i].getHint().toString());
                    return;
                }
                // The working life posts the key of the option shown.
                jsonObject.put(KEYS[i], fields[i].getTag() != null ? fields[i].getTag() : value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The presenter reports the outcome through onUpdataSuccess or onUpdataError.
        inputStudentPersenter.updataStudentInfo(this, jsonObject);
    }

    @Override
    public void getStudentInfoSuccess(StudentInfoBean bean) {
        StudentInfoBean.DataBean data = bean.getData();
        // Kept as a string so save can post it unchanged.
        studentId = data.getStudentId() + "";
        // Index 3 is null because working life is restored through its tag below rather than as
        // text. A null entry leaves that view's current text as it is.
        String[] values = {data.getWeiXing(), data.getQq(), data.getEmail(), null, data.getIndustry(), data.getIndustryEn(),
                data.getPosition(), data.getPositionEn(), data.getUrgentContact(), data.getUrgentContactSurname(),
                data.getUrgentContactRelationship(), data.getUrgentContactRelationshipEn(), data.getUrgentContactMobile(),
                data.getUrgentContactEmail(), data.getMotivationLetter(), data.getMotivationLetterEn(),
                data.getApplyReason(), data.getApplyReasonEn()};
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                fields[i].setText(values[i]);
            }
        }
        // If the options arrived first, showOption now shows the matching value; otherwise
        // getWorkingLifeSuccess does it when they arrive.
        spinnerWorkingLife.setTag(data.getWorkingLife());
        InputPersonalInfoActivity.showOption(listWorkingLife, spinnerWorkingLife);
    }

    @Override
    public void getStudentInfoError(String message) {

    }

    @Override
    public void getWorkingLifeSuccess(BannerBean bean) {
        listWorkingLife = bean.getData().getContent();
        // Covers the case where the record arrived first and the tag is already set.
        InputPersonalInfoActivity.showOption(listWorkingLife, spinnerWorkingLife);
    }

    @Override
    public void onUpdataSuccess(String message) {
        // A successful update closes the screen, whichever button started the save.
        ToastUtil.showMessage(this, message);
        finish();
    }

    @Override
    public void onUpdataError(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void onSaveSuccess(String message) {

    }

    @Override
    public void onSaveError(String message) {

    }

    @Override
    public void getChannelCodeSuccess(BannerBean2 bean) {

    }

    @Override
    public void getChannelCodeError(String message) {

    }

    @Override
    public void getMajorListSuccess(BannerBean bean) {

    }

    @Override
    public void getMajorListError(String message) {

    }

    @Override
    public void getEducationSuccess(BannerBean bean) {

    }

    @Override
    public void getCountrySuccess(BannerBean bean) {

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
