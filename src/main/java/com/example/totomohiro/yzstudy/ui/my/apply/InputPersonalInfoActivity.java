/*
 * Collects the student's basic details, restores them from the stored record, and posts them
 * either as a new record or as an update. initData requests the record plus the country and
 * education options. As in the second form, tags hold option keys, and showOption turns a key into
 * its displayed value once both have arrived. Province, city and county are chosen through three
 * chained pickers, each pick requesting the next level. Saving checks every field in KEYS order;
 * on success the screen closes, first opening InputPersonalInfo2Activity when the next button was
 * used.
 */
package com.example.totomohiro.yzstudy.ui.my.apply;

import android.app.Activity;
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
import com.example.totomohiro.yzstudy.entity.apply.StudentInfoBean;
import com.example.totomohiro.yzstudy.entity.city.CityBean;
import com.example.totomohiro.yzstudy.entity.home.BannerBean;
import com.example.totomohiro.yzstudy.entity.home.BannerBean2;
import com.example.totomohiro.yzstudy.ui.my.apply.personalInfoModel.InputStudentInfoInteractor;
import com.example.totomohiro.yzstudy.ui.my.apply.personalInfoModel.InputStudentInfoView;
import com.example.totomohiro.yzstudy.ui.my.apply.personalInfoModel.InputStudentPersenter;
import com.example.totomohiro.yzstudy.utils.DateUtils;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.SoftKeyBoardListener;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Basic info form, the first of the student application. It inserts the student record when the
 * user has none yet and updates it otherwise; "next" then opens the second info form.
 */
public class InputPersonalInfoActivity extends BaseActivity implements InputStudentInfoView {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.studentNoText)
    TextView studentNoText;
    @BindView(R.id.studentName)
    TextView studentName;
    @BindView(R.id.studentXin)
    EditText studentXin;
    @BindView(R.id.studentMin)
    EditText studentMin;
    @BindView(R.id.mobileText)
    EditText mobileText;
    @BindView(R.id.spinnerCountry)
    TextView spinnerCountry;
    @BindView(R.id.studentIdCard)
    EditText studentIdCard;
    @BindView(R.id.spinnerEducation)
    TextView spinnerEducation;
    @BindView(R.id.spinnerSex)
    TextView spinnerSex;
    @BindView(R.id.channelCodeText)
    TextView channelCodeText;
    @BindView(R.id.highSchoolGraduationYearText)
    TextView highSchoolGraduationYearText;
    @BindView(R.id.birthText)
    TextView birthText;
    @BindView(R.id.contactAddressText)
    EditText contactAddressText;
    @BindView(R.id.contactAddressEnText)
    EditText contactAddressEnText;
    /**
     * The declaration is signed on the agreement screen, so these three stay hidden here.
     */
    @BindView(R.id.declarantText)
    EditText declarantText;
    @BindView(R.id.declarantEnText)
    EditText declarantEnText;
    @BindView(R.id.statementDateText)
    TextView statementDateText;
    @BindView(R.id.selectBornCity)
    TextView selectBornCity;
    @BindView(R.id.selectLiveCity)
    TextView selectLiveCity;
    @BindView(R.id.savePersonal1)
    Button savePersonal1;
    @BindView(R.id.nextPersonal1)
    Button nextPersonal1;

    /**
     * The posted fields and, in the same order, the views that hold them. Each is required.
     */
    private static final String[] KEYS = {"surname", "theName", "mobile", "country", "idCard", "education",
            "studentSex", "channelCode", "highSchoolGraduationYear", "birth", "contactAddress", "contactAddressEn",
            "bornCityText", "liveCityText"};
    /**
     * Parallel to KEYS by index, built in initView. save and getStudentInfoSuccess both rely on
     * that order, so any change must keep the two arrays and the values array aligned.
     */
    private TextView[] fields;
    private InputStudentPersenter inputStudentPersenter;
    /**
     * Null until their callbacks arrive; pick ignores taps while a list is still null.
     */
    private List<BannerBean.DataBean.ContentBean> listCountry;
    private List<BannerBean.DataBean.ContentBean> listEducation;
    /**
     * Empty until the record is fetched; a save without it inserts a new record.
     */
    private String studentId = "";
    /**
     * Records which button started the current save, so onUpdataSuccess knows whether to open the
     * second form.
     */
    private boolean isNext = false;
    /**
     * The city field being picked, and the province and city picked for it so far.
     */
    private TextView cityText;
    /**
     * Built up across the chained pickers: first the province name, then a space and the city. The
     * county is appended only when the result is written to cityText.
     */
    private String cityName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_personal_info;
    }

    @Override
    protected void initView() {
        titlePublic.setText("学员申请");
        fields = new TextView[]{studentXin, studentMin, mobileText, spinnerCountry, studentIdCard, spinnerEducation,
                spinnerSex, channelCodeText, highSchoolGraduationYearText, birthText, contactAddressText, contactAddressEnText,
                selectBornCity, selectLiveCity};
        inputStudentPersenter = new InputStudentPersenter(new InputStudentInfoInteractor(), this);
    }

    @Override
    protected void initData() {
        // The three requests run independently. Their callbacks use showOption, so the result does
        // not depend on which returns first.
        inputStudentPersenter.getStudentInfo(this);
        try {
            inputStudentPersenter.getCountry(this);
            inputStudentPersenter.getEducation(this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.returnPublic, R.id.spinnerCountry, R.id.spinnerEducation, R.id.savePersonal1, R.id.nextPersonal1,
            R.id.spinnerSex, R.id.channelCodeText, R.id.highSchoolGraduationYearText, R.id.birthText,
            R.id.statementDateText, R.id.selectBornCity, R.id.selectLiveCity})
    public void onClick(View view) {
        SoftKeyBoardListener.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.spinnerCountry:
                pick(this, listCountry, spinnerCountry);
                break;
            case R.id.spinnerEducation:
                pick(this, listEducation, spinnerEducation);
                break;
            case R.id.spinnerSex:
                // Sex is posted as the chosen text, since this class never sets a tag on that
                // view.
                final List<String> sex = Arrays.asList("男", "女");
                showPicker(this, sex, (options1, options2, options3, v) -> spinnerSex.setText(sex.get(options1)));
                break;
            case R.id.channelCodeText:
                // The codes are fetched again on each tap; the picker itself opens in
                // getChannelCodeSuccess.
                inputStudentPersenter.getChannelCode(this);
                break;
            case R.id.highSchoolGraduationYearText:
                // Only the year column is turned on; the six flags select columns in the order
                // year, month, day, hour, minute, second, matching the labels set in pickDate.
                // Only the first four characters of the formatted date are kept.
                pickDate(new boolean[]{true, false, false, false, false, false},
                        (date, v) -> highSchoolGraduationYearText.setText(DateUtils.dateToStr(date).substring(0, 4)));
                break;
            case R.id.birthText:
                // Year, month and day columns are shown, and the whole formatted date goes into
                // the field.
                pickDate(new boolean[]{true, true, true, false, false, false},
                        (date, v) -> birthText.setText(DateUtils.dateToStr(date)));
                break;
            case R.id.selectBornCity:
            case R.id.selectLiveCity:
                // Remembered so the final county pick writes to whichever city field was tapped,
                // born or live.
                cityText = (TextView) view;
                try {
                    inputStudentPersenter.getProvince();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.savePersonal1:
            case R.id.nextPersonal1:
                // Must be set before save, because the flag is read only later in the success
                // callback.
                isNext = view.getId() == R.id.nextPersonal1;
                save();
                break;
        }
    }

    /**
     * Every field is required: the first empty one in KEYS order shows its hint, and nothing is
     * sent. Views carrying a tag post the tag (the option key) instead of their text.
     */
    private void save() {
        JSONObject jsonObject = new JSONObject();
        try {
            for (int i = 0; i < KEYS.length; i++) {
                String value = fields[i].getText().toString().trim();
                if (TextUtils.isEmpty(value)) {
                    ToastUtil.showMessage(this, fields[i].getHint().toString());
                    return;
                }
                // The option fields post the key of the option shown.
                jsonObject.put(KEYS[i], fields[i].getTag() != null ? fields[i].getTag() : value);
            }
            // An empty studentId (the record has not loaded, or the user has none) sends the JSON
            // as a new record. Otherwise studentId is added and the JSON goes out as an update.
            if (TextUtils.isEmpty(studentId)) {
                inputStudentPersenter.saveStudentInfo(this, jsonObject);
            } else {
                jsonObject.put("studentId", studentId);
                inputStudentPersenter.updataStudentInfo(this, jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists the options; the one picked is shown in textView, which keeps its key as its tag.
     */
    static void pick(Activity activity, final List<BannerBean.DataBean.ContentBean> list, final TextView textView) {
        // The list is null while the options are still loading, and the tap then does nothing.
        if (list != null) {
            showPicker(activity, list, (options1, options2, options3, v) -> {
                // options1 is the index of the chosen row, so text and tag always come from the
                // same entry.
                textView.setText(list.get(options1).getValue());
                textView.setTag(list.get(options1).getKey());
            });
        }
    }

    private static void showPicker(Activity activity, List<?> list, OptionsPickerView.OnOptionsSelectListener listener) {
        // A new picker is built on each call and lists the items of list.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity, listener).build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    private void pickDate(boolean[] type, TimePickerView.OnTimeSelectListener listener) {
        // The selectable range comes from DateUtils, and the picker opens on the current date.
        TimePickerView pvTime = new TimePickerView.Builder(this, listener)
                .setType(type)
                .setLabel("年", "月", "日", "", "", "")
                .setRangDate(DateUtils.getStarTime(), DateUtils.getEndTime())
                .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Shows the value of the option whose key textView holds, once both the record and the options
     * are there.
     */
    static void showOption(List<BannerBean.DataBean.ContentBean> list, TextView textView) {
        // Does nothing until both the list and the tag exist, so either callback can call it
        // safely. For example, if the record comes first, it sets the tag and returns here; later
        // getCountrySuccess finds the key and sets the text. If no key matches, the text stays
        // unchanged.
        if (list != null && textView.getTag() != null) {
            for (BannerBean.DataBean.ContentBean bean : list) {
                if (bean.getKey().equals(textView.getTag())) {
                    textView.setText(bean.getValue());
                }
            }
        }
    }

    @Override
    public void getStudentInfoSuccess(StudentInfoBean bean) {
        StudentInfoBean.DataBean data = bean.getData();
        studentId = data.getStudentId() + "";
        studentNoText.setText(data.getStudentNo());
        studentName.setText(data.getStudentName());
        // Indices 3 and 5 (country, education) are null because they are restored through the tags
        // below. A null entry keeps that view's current text.
        String[] values = {data.getSurname(), data.getTheName(), data.getMobile(), null, data.getIdCard(), null,
                data.getStudentSex(), data.getChannelCode(), data.getHighSchoolGraduationYear(), data.getBirth(),
                data.getContactAddress(), data.getContactAddressEn(), data.getBornCityText(), data.getLiveCityText()};
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                fields[i].setText(values[i]);
            }
        }
        spinnerCountry.setTag(data.getCountry());
        spinnerEducation.setTag(data.getEducation());
        showOption(listCountry, spinnerCountry);
        showOption(listEducation, spinnerEducation);
    }

    @Override
    public void getStudentInfoError(String message) {

    }

    @Override
    public void getCountrySuccess(BannerBean bean) {
        listCountry = bean.getData().getContent();
        showOption(listCountry, spinnerCountry);
    }

    @Override
    public void getEducationSuccess(BannerBean bean) {
        listEducation = bean.getData().getContent();
        showOption(listEducation, spinnerEducation);
    }

    @Override
    public void getChannelCodeSuccess(final BannerBean2 bean) {
        // The channel code text itself is posted, because no tag is set on this view.
        showPicker(this, bean.getData(), (options1, options2, options3, v) ->
                channelCodeText.setText(bean.getData().get(options1).getChannelCode()));
    }

    @Override
    public void getChannelCodeError(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void getProvinceSuccess(final CityBean bean) {
        showPicker(this, bean.getData(), (options1, options2, options3, v) -> {
            // Starts a fresh name, so a new province pick discards any earlier chain.
            cityName = bean.getData().get(options1).toString();
            try {
                // The chosen province's id requests its cities, and the city picker then opens in
                // getCitySuccess.
                inputStudentPersenter.getCity(bean.getData().get(options1).getId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void getCitySuccess(final CityBean bean) {
        showPicker(this, bean.getData(), (options1, options2, options3, v) -> {
            cityName += " " + bean.getData().get(options1);
            try {
                // The chosen city's id requests its counties for the last picker.
                inputStudentPersenter.getCounty(bean.getData().get(options1).getId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void getCountySuccess(final CityBean bean) {
        // With province A, city B and county C, the tapped field shows "A B C".
        showPicker(this, bean.getData(), (options1, options2, options3, v) ->
                cityText.setText(cityName + " " + bean.getData().get(options1)));
    }

    @Override
    public void onSaveSuccess(String message) {
        // An insert ends the same way as an update, so isNext also applies to a newly created
        // record.
        onUpdataSuccess(message);
    }

    @Override
    public void onSaveError(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void onUpdataSuccess(String message) {
        ToastUtil.showMessage(this, message);
        // The second form opens only for the next button; the save button just closes this screen.
        if (isNext) {
            IntentUtil.showIntent(this, InputPersonalInfo2Activity.class);
        }
        finish();
    }

    @Override
    public void onUpdataError(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void getMajorListSuccess(BannerBean bean) {

    }

    @Override
    public void getMajorListError(String message) {

    }

    @Override
    public void getWorkingLifeSuccess(BannerBean bean) {

    }
}
