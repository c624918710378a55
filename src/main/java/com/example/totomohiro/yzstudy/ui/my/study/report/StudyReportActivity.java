/*
 * Shows a student's learning report for one semester. initData asks the presenter for the semester
 * list, and onGetLearnDaysSuccess stores it in learnDaysData, shows the last entry and requests
 * that semester's report. onGetLearnReportSuccess then fills the score texts, the radar view, the
 * rank marker position and the rank-history line chart. Tapping selectDayLayout opens a picker
 * over learnDaysData that requests the chosen semester the same way. initView must have created
 * the progress dialog and the presenter before initData or any click runs.
 */
package com.example.totomohiro.yzstudy.ui.my.study.report;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.entity.study.studyData.LearnDaysBean;
import com.example.totomohiro.yzstudy.entity.study.studyData.LearnReportBean;
import com.example.totomohiro.yzstudy.utils.ProgressUtils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.example.totomohiro.yzstudy.view.lineChart.LineChartView2;
import com.example.totomohiro.yzstudy.view.lineChart.RadarView2;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习报告
 */
public class StudyReportActivity extends BaseActivity implements StudyReportView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.allStudentText)
    TextView allStudentText;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.baseview)
    RadarView2 baseview;
    @BindView(R.id.currentPosition)
    AutoLinearLayout currentPosition;
    @BindView(R.id.classRankTextLayout)
    AutoLinearLayout classRankTextLayout;
    @BindView(R.id.gradualView)
    View gradualView;
    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.oneText)
    TextView oneText;
    @BindView(R.id.studyInitiativeNumText)
    TextView studyInitiativeNumText;
    @BindView(R.id.synthesizeEvaluateText)
    TextView synthesizeEvaluateText;
    @BindView(R.id.studySeriousNumText)
    TextView studySeriousNumText;
    @BindView(R.id.homeworkFinishNumText)
    TextView homeworkFinishNumText;
    @BindView(R.id.totalClasssStuNumText)
    TextView totalClasssStuNumText;
    @BindView(R.id.classRankText)
    TextView classRankText;
    @BindView(R.id.lineChart)
    LineChartView2 lineChart;
    @BindView(R.id.dayText)
    TextView dayText;
    @BindView(R.id.selectDayLayout)
    AutoLinearLayout selectDayLayout;
    @BindView(R.id.reportLayout)
    AutoLinearLayout reportLayout;
    @BindView(R.id.nullLayout)
    AutoLinearLayout nullLayout;

    /**
     * Shared by both requests. It is shown before each request and dismissed in the success and
     * error callbacks and when no semesters come back.
     */
    private Dialog dialog;
    /**
     * Created in initView with this activity as its view, so every request result comes back
     * through the four callback methods below.
     */
    private StudyReportPresenter studyReportPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_report;
    }

    /**
     * Gives the radar placeholder values of 10 on each of its three entries so it can draw before
     * any report arrives, then creates the dialog and presenter that initData and the click
     * handler depend on.
     */
    @Override
    protected void initView() {
        titlePublic.setText("学习报告");
        Paint paint1 = new Paint();
        Paint paint2 = new Paint();
        Paint paint3 = new Paint();
        paint1.setStyle(Paint.Style.STROKE);//空心
        paint1.setColor(Color.parseColor("#FFB3B3B3"));

        paint2.setStyle(Paint.Style.FILL);//实心
        paint2.setColor(Color.parseColor("#ff28adfc"));

        paint3.setColor(Color.YELLOW);
        paint3.setStyle(Paint.Style.FILL);//实心
        baseview.setPaint(paint1, paint2, paint3);
        baseview.setSpider(3, 100, new double[]{10.0, 10.0, 10.0});

        dialog = ProgressUtils.showMyProgress(this);
        studyReportPresenter = new StudyReportPresenter(new StudyReportInteractor(), this);

    }

    /**
     * Starts the chain: the semester list is requested first, and its success handler issues the
     * first report request.
     */
    @Override
    protected void initData() {
        studyReportPresenter.getLearnDays();
        dialog.show();
    }

    /**
     * Semester labels from the latest successful semester list, in server order; both the picker's
     * chosen index and the default last entry index into it.
     */
    private List<String> learnDaysData = new ArrayList<>();

    @OnClick({R.id.returnPublic, R.id.selectDayLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.selectDayLayout:
                // Only the first option index is read, and it maps directly to a label in
                // learnDaysData.
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String daySemester = learnDaysData.get(options1);
                        dayText.setText(daySemester);
                        // Same path as the automatic load: the label is shown at once, and the
                        // report callbacks later dismiss the dialog.
                        studyReportPresenter.getLearnReport(daySemester);
                        dialog.show();
                    }
                })
                        .setTitleText("选择学期")
                        .setDividerColor(Color.GRAY)
                        .setTextColorCenter(Color.GRAY) // 设置选中项文字颜色
                        .setContentTextSize(17)
                        .setOutSideCancelable(false)
                        .build();
                // Set each time the picker opens, so it lists the semesters from the most recent
                // list response.
                pvOptions.setPicker(learnDaysData);
                pvOptions.show();
                break;
        }
    }

    /**
     * Pushes one series into the chart: values on the Y axis from 0 up to maxData, times as the X
     * labels and unit as the value text, then starts the animation with 2500.
     */
    private void initLineChart(List<Integer> values, List<String> times, int maxData, String unit, LineChartView2 lineChartView) {
        // 设置Y轴的数据
        lineChartView.setValues(values);
        // 设置插值器，控制运动速度
        lineChartView.setInterpolator(new DecelerateInterpolator());
        // 设置坐标轴最小值为0
        lineChartView.setAxisMinValue(0);
        // 设置Y轴的最大值
        lineChartView.setAxisMaxValue(maxData);
        // 设置数据单位
        lineChartView.setValueText(unit);
        // 设置文字大小
        lineChartView.setTextSize(4);
        // 设置X轴的起始时间
        lineChartView.setStartTime("");
        // 设置X轴的结束时间
        lineChartView.setEndTime("1");
        // 设置X轴的时间
        lineChartView.setDateList(times);
        // 开始绘制折线
        lineChartView.startAnim(2500);
        // Asks for a new layout pass and a redraw so the new series replaces what the chart showed
        // before.
        lineChartView.requestLayout();
        lineChartView.invalidate();

    }


    /**
     * Fills every report area from one response, in order: the name and three scores, the letter
     * grade, the class rank and marker offset, the radar, then the rank-history chart.
     */
    @Override
    public void onGetLearnReportSuccess(LearnReportBean learnReportBean) {
        dialog.dismiss();
        LearnReportBean.DataBean dataBean = learnReportBean.getData();
        LearnReportBean.DataBean.StudentEvaluateBean student = dataBean.getStudentEvaluate();
        nameText.setText(student.getStudentName() + "学员在本期的学习数据评价");
        int studyInitiative = student.getStudyInitiative();
        studyInitiativeNumText.setText(studyInitiative + "");
        int studySerious = student.getStudySerious();
        studySeriousNumText.setText(studySerious + "");
        int homeworkFinish = student.getHomeworkFinish();
        homeworkFinishNumText.setText(homeworkFinish + "");
        // Radar entries are ordered homework completion, seriousness, initiative, which is not the
        // order the three texts are set in.
        double[] values = {homeworkFinish, studySerious, studyInitiative,};
        int synthesizeEvaluate = student.getSynthesizeEvaluate();

        // Grades 1 to 5 map to the letters A to E; any other value leaves the grade text as it was
        // before.
        switch (synthesizeEvaluate) {
            case 1:
                synthesizeEvaluateText.setText("A");
                break;
            case 2:
                synthesizeEvaluateText.setText("B");
                break;
            case 3:
                synthesizeEvaluateText.setText("C");
                break;
            case 4:
                synthesizeEvaluateText.setText("D");
                break;
            case 5:
                synthesizeEvaluateText.setText("E");
                break;


        }


        int totalClasssStuNum = dataBean.getTotalClasssStuNum();
        int classRank = dataBean.getStudentEvaluate().getClassRank();
        // A student not ranked yet has rank 0.
        int studentsPerRank = classRank == 0 ? 0 : totalClasssStuNum / classRank;
        totalClasssStuNumText.setText(totalClasssStuNum + "");
        classRankText.setText(classRank + "");
        // Ranks 0, 1 and 2 clear oneText; from rank 3 up it keeps whatever text it already had.
        if (classRank < 3) {
            oneText.setText("");
        }


        // The marker offset is built from measured pixel widths, so it relies on these views
        // having been measured by the time the report arrives.
        int nameTextWidth = allStudentText.getMeasuredWidth();
        int viewWidth = gradualView.getMeasuredWidth();
        Log.e("onWindowFocusChanged", "view宽度" + viewWidth);
        LinearLayout.LayoutParams layoutParamsCurrentPosition = (LinearLayout.LayoutParams) currentPosition.getLayoutParams();
        RelativeLayout.LayoutParams layoutParamsclassRankTextLayout = (RelativeLayout.LayoutParams) classRankTextLayout.getLayoutParams();
        // The division runs first: with allStudentText 100 wide, gradualView 600 wide, 30 students
        // and rank 5, the step is 600 / 30 = 20, giving 100 + 20 * 5 + 47 = 247; the same margin
        // goes to the marker and its rank label so they line up.
        int marginNum = nameTextWidth + (viewWidth / totalClasssStuNum) * classRank + 16 + 19 + 3 * 4;
        layoutParamsCurrentPosition.leftMargin = marginNum;
        layoutParamsclassRankTextLayout.leftMargin = marginNum;
        currentPosition.setLayoutParams(layoutParamsCurrentPosition);
        classRankTextLayout.setLayoutParams(layoutParamsclassRankTextLayout);


        // Same paints as initView, so only the values differ between the placeholder radar and the
        // real one.
        Paint paint1 = new Paint();
        Paint paint2 = new Paint();
        Paint paint3 = new Paint();
        paint1.setStyle(Paint.Style.STROKE);//空心
        paint1.setColor(Color.parseColor("#FFB3B3B3"));

        paint2.setStyle(Paint.Style.FILL);//实心
        paint2.setColor(Color.parseColor("#ff28adfc"));

        paint3.setColor(Color.YELLOW);
        paint3.setStyle(Paint.Style.FILL);//实心
        baseview.setPaint(paint1, paint2, paint3);
        baseview.setSpider(3, 100, values);
        //通知重新绘制
        baseview.invalidate();


        // Each rank entry becomes one chart point, with its class rank as the Y value and its
        // halfYear label on the X axis, in list order.
        List<LearnReportBean.DataBean.RanksListBean> ranksList = dataBean.getRanksList();
        List<Integer> rankData = new ArrayList<>();
        List<String> curves = new ArrayList<>();
        int maxRank = 0;
        for (int i = 0; i < ranksList.size(); i++) {
            LearnReportBean.DataBean.RanksListBean ranksListBean = ranksList.get(i);
            int rank = ranksListBean.getClassRank();
            String curve = ranksListBean.getHalfYear();
            rankData.add(rank);
            curves.add(curve);
            // The axis maximum is the largest rank seen: for ranks 5, 3 and 8 it is 8, and an
            // empty list leaves it at 0 with no points.
            maxRank = rank > maxRank ? rank : maxRank;
        }

        initLineChart(rankData, curves, maxRank, " 名", lineChart);
    }

    /**
     * The dialog is closed and the message shown; the report views keep whatever they showed
     * before.
     */
    @Override
    public void onGetLearnReportError(String errorText) {
        dialog.dismiss();
        ToastUtil.showMessage(this, errorText);
    }

    @Override
    public void onGetLearnDaysSuccess(LearnDaysBean learnDaysBean) {
        // Cleared first so a repeated response replaces the list rather than appending duplicate
        // semesters.
        learnDaysData.clear();
        List<LearnDaysBean.DataBean> data = learnDaysBean.getData();
        for (int i = 0; i < data.size(); i++) {
            learnDaysData.add(data.get(i).getHalfYear());
        }
        // With at least one semester the dialog stays open, because the report request started
        // here dismisses it in its callbacks; for labels a, b, c the default is c, the last one.
        if (learnDaysData.size() > 0) {
            dayText.setText(learnDaysData.get(learnDaysData.size() - 1));
            studyReportPresenter.getLearnReport(learnDaysData.get(learnDaysData.size() - 1));
        } else {
            // With no semesters the report area is swapped for the empty-state layout and nothing
            // more is requested.
            dialog.dismiss();
            reportLayout.setVisibility(View.GONE);
            nullLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * learnDaysData stays as it was, so after a failed first load the picker has nothing to offer.
     */
    @Override
    public void onGetLearnDaysError(String errorText) {
        dialog.dismiss();
        ToastUtil.showMessage(this, errorText);
    }
}
