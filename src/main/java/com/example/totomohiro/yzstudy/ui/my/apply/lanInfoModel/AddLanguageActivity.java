/*
 * Form for one language record: three option fields, a typed score and a test month, posted
 * through the language presenter. initView asks the presenter for the option lists, which arrive
 * in three success callbacks and replace the empty lists the pickers use. An option field or the
 * month shows text and keeps its posted value in its tag, and save posts the tag if set, else the
 * trimmed text. A successful save or update closes the screen; errors only show their message.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.lanInfoModel;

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

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.yzstudy.entity.apply.LanguageInfoListBean;
import com.example.totomohiro.yzstudy.utils.DateUtils;
import com.example.totomohiro.yzstudy.utils.SoftKeyBoardListener;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form for adding or editing one language record. A "data" bundle in the launching intent holds the
 * record to edit; without it the form starts empty for the student of the "studentId" extra.
 */
public class AddLanguageActivity extends BaseActivity implements InputLanguageInfoView {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.languageType)
    TextView languageType;
    @BindView(R.id.examinationSubjects)
    TextView examinationSubjects;
    /**
     * The score of the test.
     */
    @BindView(R.id.schoolNameEn)
    EditText schoolNameEn;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.saveBtn)
    Button saveBtn;

    /**
     * The posted fields and, in the same order, the views that hold them. Each is required.
     */
    private static final String[] KEYS = {"lanCategory", "testType", "score", "level", "testTime"};
    /**
     * In KEYS order, so fields[i] holds the value of KEYS[i]; the score sits in schoolNameEn.
     */
    private TextView[] fields;
    /**
     * Each list offers no options until its callback replaces it.
     */
    private List<IndustryListBean.DataBean.ContentBean> listCategory = Collections.emptyList();
    private List<IndustryListBean.DataBean.ContentBean> listTestType = Collections.emptyList();
    private List<IndustryListBean.DataBean.ContentBean> listLevel = Collections.emptyList();
    private InputLanguageInfoPersenter inputLanguageInfoPersenter;
    private String studentId;
    /**
     * Set only when editing, and posted only when isUpData is true.
     */
    private int studentLanId;
    private boolean isUpData = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_language;
    }

    @Override
    protected void initView() {
        titlePublic.setText("学员申请");
        fields = new TextView[]{languageType, examinationSubjects, schoolNameEn, level, time};
        inputLanguageInfoPersenter = new InputLanguageInfoPersenter(new InputLanguageInfoInteractor(), this);
        inputLanguageInfoPersenter.getLanSelectList(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        studentId = intent.getStringExtra("studentId");
        Bundle bundle = intent.getBundleExtra("data");
        if (bundle != null) {
            isUpData = true;
            // The serializable stored under "data" in the bundle must be a language ContentBean,
            // or the cast throws.
            setData((LanguageInfoListBean.DataBean.ContentBean) bundle.getSerializable("data"));
        }
    }

    /**
     * Shows the record; each option field keeps the key of its option as its tag.
     */
    private void setData(LanguageInfoListBean.DataBean.ContentBean data) {
        // The record's own student id replaces the one from the intent.
        studentId = data.getStudentId() + "";
        studentLanId = data.getStudentLanId();
        languageType.setText(data.getLanCategoryName());
        languageType.setTag(data.getLanCategory());
        examinationSubjects.setText(data.getTestTypeName());
        examinationSubjects.setTag(data.getTestType());
        // The score keeps no tag, so save posts its text.
        schoolNameEn.setText(data.getScore());
        level.setText(data.getLevelName());
        level.setTag(data.getLevel());
        time.setText(DateUtils.getMillisecondDate4(data.getTestTime()));
        time.setTag(data.getTestTime());
    }

    @OnClick({R.id.returnPublic, R.id.languageType, R.id.examinationSubjects, R.id.level, R.id.time, R.id.saveBtn})
    public void onClick(View view) {
        SoftKeyBoardListener.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.languageType:
                // The list is read at click time, so a list that arrives later is used on the next
                // click.
                pick(listCategory, languageType);
                break;
            case R.id.examinationSubjects:
                pick(listTestType, examinationSubjects);
                break;
            case R.id.level:
                pick(listLevel, level);
                break;
            case R.id.time:
                // Year and month only; the text is the formatted date and the tag holds the
                // milliseconds.
                TimePickerView pvTime = new TimePickerView.Builder(this, (date, v) -> {
                    time.setText(DateUtils.getMillisecondDate4(date.getTime()));
                    time.setTag(date.getTime());
                }).setType(new boolean[]{true, true, false, false, false, false})
                        .setLabel("年", "月", "", "", "", "")
                        .setRangDate(DateUtils.getStarTime(), DateUtils.getEndTime())
                        .build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
            case R.id.saveBtn:
                save();
                break;
        }
    }

    private void pick(final List<IndustryListBean.DataBean.ContentBean> list, final TextView textView) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
            // options1 indexes the list given to setPicker; that option's key becomes the posted
            // value.
            textView.setText(list.get(options1).toString());
            textView.setTag(list.get(options1).getKey());
        }).build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    private void save() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The student id is posted for both an insert and an update.
            jsonObject.put("studentId", studentId);
            for (int i = 0; i < KEYS.length; i++) {
                // The first blank field in KEYS order shows its hint and stops the save; e.g. a
                // blank score shows the score field's hint, and nothing is posted.
                if (TextUtils.isEmpty(fields[i].getText().toString().trim())) {
                    ToastUtil.showMessage(this, fields[i].getHint().toString());
                    return;
                }
                jsonObject.put(KEYS[i], fields[i].getTag() != null ? fields[i].getTag() : fields[i].getText().toString().trim());
            }
            // Editing adds the record id and sends an update; otherwise a new record is inserted.
            if (isUpData) {
                jsonObject.put("studentLanId", studentLanId);
                inputLanguageInfoPersenter.upDataLanguageInfo(this, jsonObject);
            } else {
                inputLanguageInfoPersenter.saveLanguageInfo(this, jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLanCategorySuccess(IndustryListBean bean) {
        listCategory = bean.getData().getContent();
    }

    @Override
    public void onForeignTestTypSuccess(IndustryListBean bean) {
        listTestType = bean.getData().getContent();
    }

    @Override
    public void onLevelSuccess(IndustryListBean bean) {
        listLevel = bean.getData().getContent();
    }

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
        // An update success also toasts and closes the screen.
        onSaveSuccess(message);
    }

    @Override
    public void onUpdataError(String message) {
        ToastUtil.showMessage(this, message);
    }

    /**
     * Left empty: this form neither lists records nor deletes one.
     */
    @Override
    public void getLanguageInfoSuccess(LanguageInfoListBean bean) {

    }

    @Override
    public void getLanguageInfoError(String message) {

    }

    @Override
    public void onDeleteSuccess(String message) {

    }

    @Override
    public void onDeleteError(String message) {

    }
}
