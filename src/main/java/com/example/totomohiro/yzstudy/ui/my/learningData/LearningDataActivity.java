/*
 * Shows a user's learning statistics: a seven-day line chart of watch time, counters for days,
 * videos, courses and noted videos, and total learning time. It implements two view interfaces and
 * drives two presenters. initView builds the presenters, chart shading and progress dialog, and
 * initData then starts three requests that fill the screen through callbacks. Only the
 * learning-data callbacks dismiss the dialog. Both the study-log and learning-data results write
 * dayText, so whichever arrives last sets it.
 */
package com.example.totomohiro.yzstudy.ui.my.learningData;

import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.entity.MyClassBean;
import com.example.totomohiro.yzstudy.entity.MyMajorBean;
import com.example.totomohiro.yzstudy.entity.MySchoolBean;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.StudyLogBean;
import com.example.totomohiro.yzstudy.entity.study.AchievementInfoBean;
import com.example.totomohiro.yzstudy.entity.study.LearnInfoBean;
import com.example.totomohiro.yzstudy.entity.study.signin.GetSignInStatusBean;
import com.example.totomohiro.yzstudy.entity.user.BindUserInfoBean;
import com.example.totomohiro.yzstudy.entity.user.GetUserInfrBean;
import com.example.totomohiro.yzstudy.ui.main.my.MyInformationInteractor;
import com.example.totomohiro.yzstudy.ui.main.my.MyInformationPersenter;
import com.example.totomohiro.yzstudy.ui.main.my.MyInformationView;
import com.example.totomohiro.yzstudy.utils.DateUtils;
import com.example.totomohiro.yzstudy.utils.ProgressUtils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.example.totomohiro.yzstudy.view.lineChart.LineChartView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class LearningDataActivity extends BaseActivity implements MyInformationView,LearningDataView {
    @BindView(R.id.lcv)
    LineChartView mLineChartView;
    @BindView(R.id.minuteText)
    TextView minuteText;
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.dayText)
    TextView dayText;
    @BindView(R.id.videoNoteCountText)
    TextView videoNoteCountText;
    @BindView(R.id.learnCourseNumText)
    TextView learnCourseNumText;
    @BindView(R.id.learnVideoNumText)
    TextView learnVideoNumText;
    @BindView(R.id.learnDaysText)
    TextView learnDaysText;
    private Dialog dialog;


    /**
     * These lists hold the chart's day labels, one value per label, and an all-zero second series.
     * They are appended to in getStudyLogSuccess, and nothing shown clears them.
     */
    private List<String> date = new ArrayList<String>();
    private List<Integer> score = new ArrayList<Integer>();
    private List<Integer> score2 = new ArrayList<Integer>();

    private MyInformationPersenter myInformationPersenter;
    private LearningDataPersenter learningDataPersenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_learning_data;
    }

    @Override
    protected void initView() {
        // Both presenters get this activity as their view, so their callbacks land in the
        // overrides below.
        myInformationPersenter = new MyInformationPersenter(this,
                new MyInformationInteractor());
        learningDataPersenter = new LearningDataPersenter(new LearningDataInteractor(),this);

        //折线色
        List<Integer> lineColor=new ArrayList<>();
        // Seven shade colours, each with alpha 100: three of one blue, one lighter blue, then
        // three white. They are passed to the chart as a single list.
        lineColor.add(Color.argb(100,71,155,255));
        lineColor.add(Color.argb(100,71,155,255));
        lineColor.add(Color.argb(100,71,155,255));
        lineColor.add(Color.argb(100,150,200,255));


        lineColor.add(Color.argb(100,255,255,255));
        lineColor.add(Color.argb(100,255,255,255));
        lineColor.add(Color.argb(100,255,255,255));
        mLineChartView.setShadeColors(lineColor);

        // The dialog is created here but only shown in initData, so initView must run first.
        dialog = ProgressUtils.showMyProgress(this);
        titlePublic.setText("学习数据");
    }

    @Override
    protected void initData() {

        // The window uses day offsets 6 and 0. This matches the seven labels built from
        // getLastDayLabels(7) in getStudyLogSuccess.
        String beginDate = DateUtils.getPastDate(6);
        String endDate = DateUtils.getPastDate(0);
        Log.e("beginDate",beginDate+","+endDate);
        // All three calls share one try block, so a JSONException from the first skips the other
        // two. In that case the dialog stays shown.
        try {
            dialog.show();
            //获取学习记录
            myInformationPersenter.getStudyLog(beginDate,endDate);
            //获取学习数据
            learningDataPersenter.getLearningData();
            //获取我的累计学习时长
            myInformationPersenter.getAchievementInfo();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Only the return button is wired, by the binding class; any other view id falls to default
     * and does nothing.
     */
    @OnClick({R.id.returnPublic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            default:
                break;

        }
    }


    /**
     * The MyInformationView callbacks that this screen does not use are left empty.
     */
    @Override
    public void modifyUserInfoSuccess(PublicBean user) {

    }

    @Override
    public void modifyUserInfoError(String message) {

    }

    @Override
    public void getInfoSuccess(GetUserInfrBean user) {

    }

    @Override
    public void getInfoError(String message) {

    }

    @Override
    public void isBind(PublicBean publicBean) {

    }

    @Override
    public void getInfoBindSuccess(BindUserInfoBean user) {

    }

    @Override
    public void getInfoBindError(String message) {

    }

    @Override
    public void getStudyLogSuccess(StudyLogBean studyLogBean) {

        StudyLogBean.DataBean data = studyLogBean.getData();
        // Each label starts at 0, so days with no log entry plot as zero.
        ArrayList<String> arrayList = DateUtils.getLastDayLabels(7);
        for (int i = 0; i < arrayList.size(); i++) {

            date.add(arrayList.get(i));
            score.add(0);
        }

        //时间
        List<StudyLogBean.DataBean.DateListBean> dateList = data.getDateList();
        // Each log entry is compared against every label, and a match overwrites that day's value.
        // For example, if an entry's date formats to the label at index 3, score[3] becomes
        // Integer.parseInt(generateTime(watchTime)). If two entries match the same label, the
        // later one wins. A generateTime result that is not a plain integer throws
        // NumberFormatException.
        for (int i = 0; i < dateList.size(); i++) {
            for (int j = 0; j < date.size(); j++) {
                if (DateUtils.getMillisecondDate3(dateList.get(i).getStateDate()).equals(date.get(j))) {
                    score.set(j, Integer.parseInt(DateUtils.generateTime(dateList.get(i).getWatchTime())));
                    Log.e("时长x", score.get(j)+"");
                }else {
                    if(score.get(j) == 0){
                        score.set(j,0);
                    }
                }
            }
        }

        // There are seven zeros here, one per label, because the second series passed to setValues
        // is always flat.
        score2.add(0);
        score2.add(0);
        score2.add(0);
        score2.add(0);
        score2.add(0);
        score2.add(0);
        score2.add(0);

        // The largest day value becomes the top of the axis. For example, values {0, 12, 5} give
        // an axis of 0 to 12. When every value is 0, the top is set to 100 so the axis still has a
        // range.
        float max=0;
        for(int i=0;i<score.size();i++){
            if(score.get(i)>max){
                max= score.get(i);
            }
        }
        if(max==0){
            max=100;
        }

        mLineChartView.setValues(score,score2);
        mLineChartView.setInterpolator(new DecelerateInterpolator());
        mLineChartView.setAxisMinValue(0);
        mLineChartView.setAxisMaxValue((int) max);
        mLineChartView.setTextSize(5);
        // This needs DateUtils.getLastDayLabels(7) to have returned at least one date.
        mLineChartView.setStartTime(date.get(0));
        // The start and end captions come from the first and last labels.
        mLineChartView.setEndTime(date.get(date.size()-1));
        mLineChartView.setDateList(date);
        mLineChartView.startAnim(2500);

        // This also writes dayText, which onLearningDataSuccess writes too.
        int learnDays = data.getLearnDays();
        dayText.setText(""+learnDays);
    }

    @Override
    public void getStudyLogError(String message) {

    }

    @Override
    public void getAchievementInfoSuccess(AchievementInfoBean achievementInfoBean) {
        AchievementInfoBean.DataBean data = achievementInfoBean.getData();
        long time = data.getTotalLearnTime();
        // 60 * 60 * 1000 is 3,600,000, one hour in milliseconds. Only totals strictly above it are
        // formatted. Exactly one hour or less shows the fixed "less than 1" text.
        if (time > 60 * 60 * 1000) {
            minuteText.setText("" + DateUtils.generateTime2(time));
        } else {
            minuteText.setText("小于1");
        }
    }

    @Override
    public void onSignSuccess(PublicBean user) {

    }

    @Override
    public void getSignStatusSuccess(GetSignInStatusBean user) {

    }

    @Override
    public void onGetMessageNumSuccess(PublicBean user) {

    }

    @Override
    public void onLearningDataSuccess(LearnInfoBean learnInfoBean) {
        // The dialog is dismissed here and in onLearningDataError only. The study-log and
        // achievement callbacks leave it alone.
        dialog.dismiss();
        LearnInfoBean.DataBean data = learnInfoBean.getData();

        //日天数
        dayText.setText(""+data.getLearnDays());
        //学习视频数
        learnVideoNumText.setText(""+data.getLearnVideoNum());
        //收看课程
        learnCourseNumText.setText(""+data.getLearnCourseNum());
        //笔记中视频数
        videoNoteCountText.setText(""+data.getVideoNoteCount());

    }

    @Override
    public void onLearningDataError(String message) {
        dialog.dismiss();
        // The server or transport message is shown as-is in a toast.
        ToastUtil.showMessage(this,message);
    }

    @Override
    public void getClassSuccess(MyClassBean user) {

    }

    @Override
    public void getClassError(String message) {

    }

    @Override
    public void getSchoolSuccess(MySchoolBean user) {

    }

    @Override
    public void getSchoolError(String message) {

    }

    @Override
    public void getMajorSuccess(MyMajorBean user) {

    }

    @Override
    public void getMajorError(String message) {

    }
}
