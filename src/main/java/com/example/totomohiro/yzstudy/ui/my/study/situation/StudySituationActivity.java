/*
 * Shows a learner's study statistics as a row of summary numbers and four line charts: watch time,
 * learning days, live-session views and finished courses. Each chart has a radio group that
 * switches it between periods. initView must run before initData, because it creates the progress
 * dialog and the presenter that initData uses. initData sends five presenter requests and shows
 * the dialog. The presenter answers through the StudySituationView callbacks below; each one
 * dismisses the dialog and then fills the text views, rebuilds one chart through initLineChart, or
 * shows the error message as a toast.
 */
package com.example.totomohiro.yzstudy.ui.my.study.situation;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.entity.study.studyData.LearnSituationTimeDataBean;
import com.example.totomohiro.yzstudy.entity.study.studyData.LearnStituationBean;
import com.example.totomohiro.yzstudy.utils.DateUtils;
import com.example.totomohiro.yzstudy.utils.ProgressUtils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.example.totomohiro.yzstudy.view.lineChart.LineChartView2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 学习情况
 */
public class StudySituationActivity extends BaseActivity implements StudySituationView {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.studyTimeLine)
    LineChartView2 studyTimeLine;
    @BindView(R.id.timeDayBtn)
    RadioButton timeDayBtn;
    @BindView(R.id.timeMonthBtn)
    RadioButton timeMonthBtn;
    @BindView(R.id.timeYearBtn)
    RadioButton timeYearBtn;
    @BindView(R.id.radioTime)
    RadioGroup radioTime;
    @BindView(R.id.totalLearnTimeHText)
    TextView totalLearnTimeHText;
    @BindView(R.id.totalLearnTimeMText)
    TextView totalLearnTimeMText;
    @BindView(R.id.continuousLearnDaysText)
    TextView continuousLearnDaysText;
    @BindView(R.id.learnTotalDaysText)
    TextView learnTotalDaysText;
    @BindView(R.id.watchLiveTimesText)
    TextView watchLiveTimesText;
    @BindView(R.id.finishCourseNumText)
    TextView finishCourseNumText;
    @BindView(R.id.finishBXCourseNumText)
    TextView finishBXCourseNumText;
    @BindView(R.id.finishXXCourseNumText)
    TextView finishXXCourseNumText;
    @BindView(R.id.bxFinishRateText)
    TextView bxFinishRateText;
    @BindView(R.id.todayWatchTimeText)
    TextView todayWatchTimeText;
    @BindView(R.id.learnDaysAanalysisMonthBtn)
    RadioButton learnDaysAanalysisMonthBtn;
    @BindView(R.id.learnDaysAanalysisYearBtn)
    RadioButton learnDaysAanalysisYearBtn;
    @BindView(R.id.learnDaysAanalysisGroup)
    RadioGroup learnDaysAanalysisGroup;
    @BindView(R.id.learnDaysAanalysisLine)
    LineChartView2 learnDaysAanalysisLine;
    @BindView(R.id.watchLiveTimesAanalysisMonthBtn)
    RadioButton watchLiveTimesAanalysisMonthBtn;
    @BindView(R.id.watchLiveTimesAanalysisYearBtn)
    RadioButton watchLiveTimesAanalysisYearBtn;
    @BindView(R.id.watchLiveTimesAanalysisGroup)
    RadioGroup watchLiveTimesAanalysisGroup;
    @BindView(R.id.watchLiveTimesAanalysisLine)
    LineChartView2 watchLiveTimesAanalysisLine;
    @BindView(R.id.finishNumAanalysisMonthBtn)
    RadioButton finishNumAanalysisMonthBtn;
    @BindView(R.id.finishNumAanalysisYearBtn)
    RadioButton finishNumAanalysisYearBtn;
    @BindView(R.id.finishNumAanalysisGroup)
    RadioGroup finishNumAanalysisGroup;
    @BindView(R.id.finishNumAanalysisLine)
    LineChartView2 finishNumAanalysisLine;

    /**
     * Created in initView with this activity as its view, so every result of these requests comes
     * back to the callbacks in this class.
     */
    private StudySituationPersenter studySituationPersenter;
    /**
     * Period keys handed unchanged to the presenter; the four radio-group listeners and initData
     * pick from these strings.
     */
    private String day = "daily";
    private String week = "weekly";
    private String month = "monthly";
    private String year = "yearly";

    /**
     * One progress dialog shared by all five initial requests; every success and error callback
     * dismisses it, so the first answer to arrive hides it.
     */
    private Dialog dialog;

    /**
     * Seven semi-transparent shades at alpha 100 of 255, filled in initView and passed as one list
     * instance to all four charts.
     */
    List<Integer> listShadeColors = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_situation;
    }

    @Override
    protected void initData() {
        // One request fills the summary numbers, and each of the other four fills one chart,
        // starting with the day key for watch time and the month key for the other three.
        studySituationPersenter.getLearnSituationTimeData();
        studySituationPersenter.getWatchTimeAanalysis(day);
        studySituationPersenter.getLearnDaysAanalysis(month);
        studySituationPersenter.getWatchLiveTimesAanalysis(month);
        studySituationPersenter.getFinishNumAanalysis(month);
        dialog.show();

    }

    @Override
    protected void initView() {
        titlePublic.setText("学习情况");
        dialog = ProgressUtils.showMyProgress(this);
        studySituationPersenter = new StudySituationPersenter(new StudySituationInteractor(), this);
        setListener();

        // The first four shades share one blue, the fifth is a lighter blue, and the last two are
        // white; how they map onto the chart fill is up to LineChartView2.
        listShadeColors.add(Color.argb(100, 71, 155, 255));
        listShadeColors.add(Color.argb(100, 71, 155, 255));
        listShadeColors.add(Color.argb(100, 71, 155, 255));
        listShadeColors.add(Color.argb(100, 71, 155, 255));
        listShadeColors.add(Color.argb(100, 150, 200, 255));
        listShadeColors.add(Color.argb(100, 255, 255, 255));
        listShadeColors.add(Color.argb(100, 255, 255, 255));

        // The same list object goes to every chart, so a later change to listShadeColors reaches
        // all four.
        studyTimeLine.setShadeColors(listShadeColors);
        learnDaysAanalysisLine.setShadeColors(listShadeColors);
        watchLiveTimesAanalysisLine.setShadeColors(listShadeColors);
        finishNumAanalysisLine.setShadeColors(listShadeColors);


    }

    //初始化折线图参数
    private void initLineChart(List<Integer> list, List<String> dateList, int maxValue, String valueText, LineChartView2 lineChartView2) {
        // The axis runs from 0 up to maxValue, which the callers take from the largest point. With
        // empty data or all-zero points, min and max are both 0. The start and end labels are
        // fixed strings whatever period is shown, while the per-point labels come from dateList.
        // The animation is started before requestLayout and invalidate so the chart measures and
        // redraws with its new values.
        lineChartView2.setValues(list);
        lineChartView2.setInterpolator(new DecelerateInterpolator());
        lineChartView2.setAxisMinValue(0);
        lineChartView2.setAxisMaxValue(maxValue);
        lineChartView2.setValueText(valueText);
        lineChartView2.setTextSize(5);
        lineChartView2.setStartTime("1");
        lineChartView2.setEndTime("12月");
        lineChartView2.setDateList(dateList);
        lineChartView2.startAnim(2500);
        lineChartView2.requestLayout();
        lineChartView2.invalidate();
    }

    //设置切换监听
    private void setListener() {
        // Each group maps its checked button to a period key and re-requests only its own chart,
        // and that chart's success callback replaces the old values. The dialog is not shown for
        // these requests. A checked id outside the switch does nothing.
        radioTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.timeDayBtn:
                        studySituationPersenter.getWatchTimeAanalysis(day);
                        break;
                    case R.id.timeMonthBtn:
                        studySituationPersenter.getWatchTimeAanalysis(month);
                        break;
                    case R.id.timeYearBtn:
                        studySituationPersenter.getWatchTimeAanalysis(year);
                        break;
                }
            }
        });
        learnDaysAanalysisGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.learnDaysAanalysisMonthBtn:
                        studySituationPersenter.getLearnDaysAanalysis(month);
                        break;
                    case R.id.learnDaysAanalysisYearBtn:
                        studySituationPersenter.getLearnDaysAanalysis(year);
                        break;
                }
            }
        });
        watchLiveTimesAanalysisGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.watchLiveTimesAanalysisMonthBtn:
                        studySituationPersenter.getWatchLiveTimesAanalysis(month);
                        break;
                    case R.id.watchLiveTimesAanalysisYearBtn:
                        studySituationPersenter.getWatchLiveTimesAanalysis(year);
                        break;
                }
            }
        });
        finishNumAanalysisGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.finishNumAanalysisMonthBtn:
                        studySituationPersenter.getFinishNumAanalysis(month);
                        break;
                    case R.id.finishNumAanalysisYearBtn:
                        studySituationPersenter.getFinishNumAanalysis(year);
                        break;
                }
            }
        });

    }

    /**
     * Clicks on both the back icon and the title arrive here, but only the back icon acts: it
     * closes the activity.
     */
    @OnClick({R.id.returnPublic, R.id.titlePublic})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.returnPublic) {
            finish();
        }
    }

    @Override
    public void getLearnSituationTimeDataSuccess(LearnSituationTimeDataBean learnSituationTimeDataBean) {
        // Dismisses the shared dialog even if other initial requests are still pending.
        dialog.dismiss();
        LearnSituationTimeDataBean.DataBean data = learnSituationTimeDataBean.getData();
        // Adding "" turns each number into a string; setText with a bare int would be read as a
        // string resource id.
        continuousLearnDaysText.setText(data.getContinuousLearnDays() + "");
        watchLiveTimesText.setText(data.getWatchLiveTimes() + "");
        double bxFinishRate = data.getBxFinishRate();
        // Truncates rather than rounds: a rate of 0.876 shows as 87%, and 0.999 shows as 99%. The
        // decimal form keeps 0.29 at 29%, where the double product falls just under it.
        int finishPercent = BigDecimal.valueOf(bxFinishRate).movePointRight(2).intValue();
        bxFinishRateText.setText(finishPercent + "%");
        finishCourseNumText.setText(data.getFinishCourseNum() + "");
        // The helper's result must contain a comma: the part before it goes to the hours view and
        // the part after it to the minutes view.
        String learnTime = DateUtils.MillisecondForHour(data.getTotalLearnTime());
        totalLearnTimeHText.setText(learnTime.split(",")[0]);
        totalLearnTimeMText.setText(learnTime.split(",")[1]);
        finishBXCourseNumText.setText(data.getFinishBXCourseNum() + "");
        learnTotalDaysText.setText(data.getLearnTotalDays() + "");
        finishXXCourseNumText.setText(data.getFinishXXCourseNum() + "");
        // generateTime1's result is turned into a string the same way, for the same resource-id
        // reason.
        todayWatchTimeText.setText(DateUtils.generateTime1(data.getTodayLearnTime()) + "");

    }

    @Override
    public void getLearnSituationTimeDataError(String msg) {
        // Errors only dismiss the dialog and toast the message; views filled earlier keep their
        // old values.
        dialog.dismiss();
        ToastUtil.showMessage(this,msg);
    }

    @Override
    public void getWatchTimeAanalysisSuccess(LearnStituationBean learnStituationBean) {
        // Each point's total watch time is converted with generateTime1, and the largest converted
        // value becomes the axis top. For example, converted values 3, 12 and 7 give maxValue 12.
        // The order of the data list is kept as the order along the x axis.
        dialog.dismiss();
        List<LearnStituationBean.DataBean> data = learnStituationBean.getData();
        List<String> dates = new ArrayList<>();
        List<Integer> list = new ArrayList<>();
        int maxValue = 0;
        for (int i = 0; i < data.size(); i++) {
            LearnStituationBean.DataBean dataBean = data.get(i);
            int time = DateUtils.generateTime1(dataBean.getTotalWatchTime());
            list.add(time);
            dates.add(dataBean.getDate());
            if (time > maxValue) {
                maxValue = time;
            }
        }
        initLineChart(list, dates, maxValue, "分", studyTimeLine);
    }

    @Override
    public void getWatchTimeAanalysisError(String msg) {
        // Same error handling as the summary request; the chart keeps whatever it last showed.
        dialog.dismiss();
        ToastUtil.showMessage(this,msg);
    }

    @Override
    public void getLearnDaysAanalysisSuccess(LearnStituationBean learnStituationBean) {
        // Same pattern as the watch-time chart, but each value is the raw day count with no
        // conversion, labelled 天.
        dialog.dismiss();
        List<LearnStituationBean.DataBean> data = learnStituationBean.getData();
        List<String> dates = new ArrayList<>();
        List<Integer> list = new ArrayList<>();
        int maxValue = 0;
        for (int i = 0; i < data.size(); i++) {
            LearnStituationBean.DataBean dataBean = data.get(i);
            int time = dataBean.getDays();
            list.add(time);
            dates.add(dataBean.getDate());
            if (time > maxValue) {
                maxValue = time;
            }
        }
        initLineChart(list, dates, maxValue, "天", learnDaysAanalysisLine);
    }

    @Override
    public void getLearnDaysAanalysisError(String msg) {
        dialog.dismiss();
        ToastUtil.showMessage(this,msg);
    }

    @Override
    public void getWatchLiveTimesAanalysisSuccess(LearnStituationBean learnStituationBean) {
        // Same pattern, using each point's live-session view count, labelled 次.
        dialog.dismiss();
        List<LearnStituationBean.DataBean> data = learnStituationBean.getData();
        List<String> dates = new ArrayList<>();
        List<Integer> list = new ArrayList<>();
        int maxValue = 0;
        for (int i = 0; i < data.size(); i++) {
            LearnStituationBean.DataBean dataBean = data.get(i);
            int time = dataBean.getTimes();
            list.add(time);
            dates.add(dataBean.getDate());
            if (time > maxValue) {
                maxValue = time;
            }
        }
        initLineChart(list, dates, maxValue, "次", watchLiveTimesAanalysisLine);
    }

    @Override
    public void getWatchLiveTimesAanalysisError(String msg) {
        dialog.dismiss();
        ToastUtil.showMessage(this,msg);
    }

    @Override
    public void getFinishNumAanalysisSuccess(LearnStituationBean learnStituationBean) {
        // Same pattern, using each point's finished-course count, labelled 科. For example, counts
        // 0, 2 and 1 give an axis from 0 to 2.
        dialog.dismiss();
        List<LearnStituationBean.DataBean> data = learnStituationBean.getData();
        List<String> dates = new ArrayList<>();
        List<Integer> list = new ArrayList<>();
        int maxValue = 0;
        for (int i = 0; i < data.size(); i++) {
            LearnStituationBean.DataBean dataBean = data.get(i);
            int time = dataBean.getFinishNum();
            list.add(time);
            dates.add(dataBean.getDate());
            if (time > maxValue) {
                maxValue = time;
            }
        }
        initLineChart(list, dates, maxValue, "科", finishNumAanalysisLine);
    }

    @Override
    public void getFinishNumAanalysisError(String msg) {
        dialog.dismiss();
        ToastUtil.showMessage(this,msg);
    }


}
