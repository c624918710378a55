/*
 * Shows and edits one work-experience record of a student, through a presenter that answers on the
 * InputWorkInfoView callbacks. initData asks for the student's records. getWorkInfoSuccess fills
 * the seven fields from the first record and keeps its id, and that id decides whether save
 * updates or inserts. The pickers write display text into a field and the value to post into its
 * tag, and save posts the tag when there is one, else the trimmed text. A successful save, update
 * or delete closes the screen.
 */
package com.example.totomohiro.yzstudy.ui.my.apply;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.yzstudy.entity.apply.StudentWorkListBean;
import com.example.totomohiro.yzstudy.ui.my.apply.workInfoModel.InputWorkInfoInteractor;
import com.example.totomohiro.yzstudy.ui.my.apply.workInfoModel.InputWorkInfoPersenter;
import com.example.totomohiro.yzstudy.ui.my.apply.workInfoModel.InputWorkInfoView;
import com.example.totomohiro.yzstudy.utils.DateUtils;
import com.example.totomohiro.yzstudy.utils.SoftKeyBoardListener;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The student's work record: the first saved one is shown for editing, otherwise the form starts
 * empty and saves a new one. A saved record can be deleted after a confirmation.
 */
public class InputWorkInfoActivity extends BaseActivity implements InputWorkInfoView, View.OnClickListener {
    /**
     * The posted fields and, in the same order, the ids of the views that hold them. Each is
     * required.
     */
    private static final String[] KEYS = {"companyName", "companyNameEn", "industry", "position", "positionEn",
            "beginTime", "endTime"};
    /**
     * IDS[i] must be the view of KEYS[i], because save and getWorkInfoSuccess address fields by
     * index: index 2 is the industry, 5 the begin time and 6 the end time.
     */
    private static final int[] IDS = {R.id.companyName, R.id.companyNameEn, R.id.industry, R.id.positionText,
            R.id.positionEnText, R.id.startTime, R.id.endTime};
    private TextView[] fields = new TextView[IDS.length];
    private InputWorkInfoPersenter inputWorkInfoPersenter;
    /**
     * Options of the industry picker; the picker offers nothing until onIndustrySuccess replaces
     * this empty list.
     */
    private List<IndustryListBean.DataBean.ContentBean> listIndustry = Collections.emptyList();
    private String studentId;
    /**
     * 0 until a saved record is shown; saving then updates it instead of adding one.
     */
    private int studentWorkId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_work_info;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.titlePublic)).setText("学员申请");
        for (int i = 0; i < IDS.length; i++) {
            fields[i] = findViewById(IDS[i]);
        }
        // One listener serves all six views; onClick tells them apart by id.
        for (int id : new int[]{R.id.returnPublic, R.id.industry, R.id.startTime, R.id.endTime, R.id.saveBtn, R.id.delBtn}) {
            findViewById(id).setOnClickListener(this);
        }
        inputWorkInfoPersenter = new InputWorkInfoPersenter(new InputWorkInfoInteractor(), this);
    }

    @Override
    protected void initData() {
        studentId = getIntent().getStringExtra("studentId");
        // A failure to build the request only prints the trace; the form then stays empty and a
        // save inserts a new record.
        try {
            inputWorkInfoPersenter.getWorkInfo(this, studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        SoftKeyBoardListener.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.industry:
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
                    // The picked option's text is shown, and its key is kept as the tag, which is
                    // what save posts for the industry.
                    fields[2].setText(listIndustry.get(options1).toString());
                    fields[2].setTag(listIndustry.get(options1).getKey());
                }).build();
                pvOptions.setPicker(listIndustry);
                pvOptions.show();
                break;
            case R.id.startTime:
            case R.id.endTime:
                // The clicked view is itself the target field, so one picker setup serves both the
                // begin and the end time.
                final TextView timeText = (TextView) view;
                // Only year and month are chosen; the text shows the formatted date and the tag
                // keeps its milliseconds for posting.
                TimePickerView pvTime = new TimePickerView.Builder(this, (date, v) -> {
                    timeText.setText(DateUtils.getMillisecondDate4(date.getTime()));
                    timeText.setTag(date.getTime());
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
            case R.id.delBtn:
                // The record id is sent as a string under "studentWorkId"; the button is made
                // visible only in getWorkInfoSuccess, once an id is known.
                new AlertDialog.Builder(this).setTitle("提示").setMessage("确定删除此条经历?")
                        .setPositiveButton("确定", (dialog, which) -> inputWorkInfoPersenter.onDelWork(this,
                                Collections.singletonMap("studentWorkId", studentWorkId + "")))
                        .setNegativeButton("取消", null)
                        .create().show();
                break;
        }
    }

    private void save() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Checks run in KEYS order and stop at the first blank field, whose hint becomes the
            // message; e.g. a filled company name with a blank English name shows that second
            // field's hint, and nothing is posted.
            for (int i = 0; i < KEYS.length; i++) {
                if (TextUtils.isEmpty(fields[i].getText().toString().trim())) {
                    ToastUtil.showMessage(this, fields[i].getHint().toString());
                    return;
                }
                // The industry posts its key and the times their milliseconds.
                jsonObject.put(KEYS[i], fields[i].getTag() != null ? fields[i].getTag() : fields[i].getText().toString().trim());
            }
            // An update sends the record id but no studentId; an insert sends only the studentId.
            if (studentWorkId != 0) {
                jsonObject.put("studentWorkId", studentWorkId);
                inputWorkInfoPersenter.onUpDataWork(this, jsonObject);
            } else {
                jsonObject.put("studentId", studentId);
                inputWorkInfoPersenter.onSaveWork(this, jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getWorkInfoSuccess(StudentWorkListBean bean) {
        // With no record the form is left empty and studentWorkId stays 0, so save will insert.
        if (bean.getData() == null || bean.getData().getContent().isEmpty()) {
            return;
        }
        // Only the first record is shown; any others are ignored.
        StudentWorkListBean.DataBean.ContentBean work = bean.getData().getContent().get(0);
        studentWorkId = work.getStudentWorkId();
        // Same order as KEYS, so values[i] lands in fields[i].
        String[] values = {work.getCompanyName(), work.getCompanyNameEn(), work.getIndustryName(), work.getPosition(),
                work.getPositionEn(), DateUtils.getMillisecondDate4(work.getBeginTime()), DateUtils.getMillisecondDate4(work.getEndTime())};
        for (int i = 0; i < values.length; i++) {
            fields[i].setText(values[i]);
        }
        // These tags let a save without new picks post the industry key and the stored
        // milliseconds rather than the display text.
        fields[2].setTag(work.getIndustry());
        fields[5].setTag(work.getBeginTime());
        fields[6].setTag(work.getEndTime());
        findViewById(R.id.delBtn).setVisibility(View.VISIBLE);
    }

    @Override
    public void getWorkInfoError(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void onIndustrySuccess(IndustryListBean bean) {
        listIndustry = bean.getData().getContent();
    }

    @Override
    public void onSaveSuccess(String message) {
        ToastUtil.showMessage(this, message);
        // Update and delete success reuse this, so each success toasts and closes.
        finish();
    }

    @Override
    public void onSaveError(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void onUpdataSuccess(String message) {
        onSaveSuccess(message);
    }

    @Override
    public void onUpdataError(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void onDeleteSuccess(String message) {
        onSaveSuccess(message);
    }

    @Override
    public void onDeleteError(String message) {
        ToastUtil.showMessage(this, message);
    }
}
