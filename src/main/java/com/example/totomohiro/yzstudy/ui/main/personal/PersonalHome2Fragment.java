/*
 * Runs the learner's profile tab: it shows name, portrait, school, major and class, a seven-day
 * study-time line chart, totals for certificates and learning time, an unread-message marker and a
 * daily sign-in button. Each resume reads the token from the "user" SharedPreferences; with no
 * token it blanks the views, otherwise it asks the presenter for account info and the message
 * count. Replies arrive through the MyInformationView callbacks and chain on: getInfoSuccess asks
 * isBind, a bound reply fetches bound info, school, major and class, and getInfoBindSuccess then
 * fetches the study log, achievements and sign-in status. Picking a portrait returns through
 * onActivityResult, which uploads the file and then updates the profile.
 */
package com.example.totomohiro.yzstudy.ui.main.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseFragment;
import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.MyClassBean;
import com.example.totomohiro.yzstudy.entity.MyMajorBean;
import com.example.totomohiro.yzstudy.entity.MySchoolBean;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.StudyLogBean;
import com.example.totomohiro.yzstudy.entity.study.AchievementInfoBean;
import com.example.totomohiro.yzstudy.entity.study.signin.GetSignInStatusBean;
import com.example.totomohiro.yzstudy.entity.user.BindUserInfoBean;
import com.example.totomohiro.yzstudy.entity.user.GetUserInfrBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.yzstudy.ui.login.LoginActivity;
import com.example.totomohiro.yzstudy.ui.main.my.MyInformationInteractor;
import com.example.totomohiro.yzstudy.ui.main.my.MyInformationPersenter;
import com.example.totomohiro.yzstudy.ui.main.my.MyInformationView;
import com.example.totomohiro.yzstudy.ui.message.list.MessageListActivity;
import com.example.totomohiro.yzstudy.ui.my.bindingclass.BinDingClassActivity;
import com.example.totomohiro.yzstudy.ui.my.certificate.MyCertificateListActivity;
import com.example.totomohiro.yzstudy.ui.my.learningData.LearningDataActivity;
import com.example.totomohiro.yzstudy.ui.my.major.MyMajorActivity;
import com.example.totomohiro.yzstudy.ui.my.myclass.MyClassActivity;
import com.example.totomohiro.yzstudy.ui.my.school.MySchoolActivity;
import com.example.totomohiro.yzstudy.ui.my.setting.SettingActivity;
import com.example.totomohiro.yzstudy.ui.my.shopRecord.ShopRecordActivity;
import com.example.totomohiro.yzstudy.ui.my.study.report.StudyReportActivity;
import com.example.totomohiro.yzstudy.ui.my.study.route.StudyRouteActivity;
import com.example.totomohiro.yzstudy.ui.my.study.situation.StudySituationActivity;
import com.example.totomohiro.yzstudy.ui.scanCode.ScanCodeActivity;
import com.example.totomohiro.yzstudy.utils.AntiShake;
import com.example.totomohiro.yzstudy.utils.DateUtils;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.PopupUtils;
import com.example.totomohiro.yzstudy.utils.SP_Utils;
import com.example.totomohiro.yzstudy.utils.Select_ImageUtils;
import com.example.totomohiro.yzstudy.utils.ShowImageUtils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.example.totomohiro.yzstudy.view.RoundImageView;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view half of MyInformationPersenter: the presenter calls the overridden callbacks
 * below, and the fragment keeps the state that later clicks depend on (isBindFlag, isSign,
 * headPic).
 */
public class PersonalHome2Fragment extends BaseFragment implements MyInformationView {

    @BindView(R.id.myPortrait)
    RoundImageView myPortrait;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.studentNo)
    TextView studentNo;
    @BindView(R.id.saoyisaoBtn)
    ImageView saoyisaoBtn;
    @BindView(R.id.messageBtn)
    ImageView messageBtn;
    @BindView(R.id.signBtn)
    ImageView signBtn;
    @BindView(R.id.settingBtn)
    ImageView settingBtn;
    @BindView(R.id.certificateLayout)
    AutoLinearLayout certificateLayout;
    @BindView(R.id.learningDataLayout)
    AutoLinearLayout learningDataLayout;
    @BindView(R.id.studyReportLayout)
    AutoLinearLayout studyReportLayout;
    @BindView(R.id.studyRouteBtn)
    AutoLinearLayout studyRouteBtn;
    @BindView(R.id.studySituationBtn)
    AutoLinearLayout studySituationBtn;
    @BindView(R.id.schoolLayout)
    AutoLinearLayout schoolLayout;
    @BindView(R.id.schoolName)
    TextView schoolName;
    @BindView(R.id.majorLayout)
    AutoLinearLayout majorLayout;
    @BindView(R.id.majorName)
    TextView majorName;
    @BindView(R.id.classLayout)
    AutoLinearLayout classLayout;
    @BindView(R.id.className)
    TextView className;
    @BindView(R.id.line_chart)
    LineChartView lineChart;
    @BindView(R.id.dayText)
    TextView dayText;
    @BindView(R.id.minuteText)
    TextView minuteText;
    @BindView(R.id.readIcon)
    ImageView readIcon;
    @BindView(R.id.certNumText)
    TextView certNumText;
    @BindView(R.id.totalLearnTimeText)
    TextView totalLearnTimeText;
    @BindView(R.id.goStudy)
    Button goStudy;

    /**
     * Created in initView with this fragment as its view; onResume and the callbacks call it
     * directly, so initView must run before the first resume.
     */
    private MyInformationPersenter myInformationPersenter;
    /**
     * Chart point buffers reused on every refresh: getAxisPoints rebuilds mPointValues from score
     * and getAxisXLables rebuilds mAxisXValues from date, and the Line and Axis made in
     * initLineChart hold these same lists.
     */
    private List<PointValue> mPointValues = new ArrayList<>();
    private List<AxisValue> mAxisXValues = new ArrayList<>();
    /**
     * date and score are parallel lists: the entry at an index gives that slot's label and its
     * minutes, and getStudyLogSuccess always gives them the same length.
     */
    private List<String> date = new ArrayList<>();
    private List<Float> score = new ArrayList<>();

    /**
     * Request code passed to Select_ImageUtils.showSelectPopup for the portrait picker;
     * onActivityResult acts only on results carrying this code.
     */
    public static final int SELECT_IMAGE = 100;
    private FragmentActivity activity;
    private SharedPreferences user;
    /**
     * Set to 1 only by isBind on a "1" reply and reset to 0 on any other reply; until that reply
     * arrives it stays 0, so school, class, major and goStudy taps go to BinDingClassActivity.
     */
    int isBindFlag = 0;
    private boolean isSign;//是否签到
    /**
     * Taken from getSignStatusSuccess and used only to show the count in the sign-in popup.
     */
    private int signInNum;//签到数量
    /**
     * Portrait URL, set by getInfoSuccess or by a successful upload; it is passed to the
     * certificate list and reloaded after the profile update succeeds, and it stays null until one
     * of those runs.
     */
    private String headPic;

    @Override
    protected void initData() {

        // Cached so the click handler and the async callbacks can use the activity for prefs,
        // intents, toasts and image loading.
        activity = getActivity();

        // Gives the image selector library a loader that uses Glide to put each path into its
        // ImageView; it is set once, on the library's shared instance.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume so a login or logout done on another screen shows up; a
        // missing token reads as "" and counts as logged out.
        user = SP_Utils.getSp(activity, "user");
        if (TextUtils.isEmpty((user.getString("token", "")))) {
            name.setText("登录/注册");
            studentNo.setText("");
            myPortrait.setImageResource(R.drawable.hnicon);
            schoolName.setText("");
            majorName.setText("");
            className.setText("");
            certNumText.setText("");
            totalLearnTimeText.setText("");
            dayText.setText("");
            minuteText.setText("");
            // The chart, unread marker and sign button come back into view only through
            // initLineChart, onGetMessageNumSuccess and getSignStatusSuccess, so they stay hidden
            // until those replies arrive.
            lineChart.setVisibility(View.GONE);
            readIcon.setVisibility(View.GONE);
            signBtn.setVisibility(View.GONE);

        } else {
            //有token，调取用户信息接口
            myInformationPersenter.getInfo();
            // getInfo starts the callback chain that loads the rest of the screen; the message
            // count is fetched on its own.
            myInformationPersenter.getMessageNum();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_personal_home2;
    }

    @Override
    protected void initView(View view) {
        // The presenter gets this fragment as its MyInformationView and a new interactor, and
        // sends every reply back to the callbacks below.
        myInformationPersenter = new MyInformationPersenter(this, new MyInformationInteractor());

    }

    /**
     * 初始化LineChart的一些设置
     */
    private void initLineChart() {
        // Wraps mPointValues itself, so getAxisPoints must fill it before this runs; the chart
        // draws whatever the list holds at this point.
        Line line = new Line(mPointValues).setColor(Color.parseColor("#FFCD41"));
        List<Line> lines = new ArrayList<>();
        line.setShape(ValueShape.CIRCLE);//折曲线中点样式
        line.setCubic(false);//曲线是否平滑
        line.setFilled(false);//是否填充曲线的面积
        line.setHasLabels(true);//曲线的数据坐标是否加上备注
        line.setHasLines(true);// 是否用线显示。如果为false 则没有曲线只有点显示
        line.setHasPoints(true);// 是否显示圆点
        lines.add(line);
        line.setPointRadius(2);//坐标点半径
        line.setStrokeWidth(2);
        LineChartData data = new LineChartData();
        data.setLines(lines);

        data.setValueLabelTextSize(0);//坐标点字体大小
        data.setValueLabelBackgroundColor(Color.RED);
        data.setValueLabelBackgroundEnabled(false);//坐标点标签是否显示背景

        //坐标轴
        Axis axisX = new Axis(); //X轴
        // X labels are the date strings from mAxisXValues, tilted and cut to 8 characters.
        axisX.setHasTiltedLabels(true);  //X轴下面坐标轴字体是斜的显示还是直的，true是斜的显示
        axisX.setTextColor(Color.parseColor("#D6D6D9"));  //设置字体颜色
        axisX.setTextSize(8);//设置字体大小
        axisX.setMaxLabelChars(8); //标签最多字符数
        axisX.setValues(mAxisXValues);  //填充X轴坐标
        data.setAxisXBottom(axisX); //x轴在底部
        axisX.setHasLines(true); //x 轴分割线

        Axis axisY = new Axis(); //Y轴
        axisY.setName("");//y轴标注
        axisY.setTextSize(8);//设置字体大小
        axisY.setMaxLabelChars(5); //标签最多字符数
        data.setAxisYLeft(axisY);


        // Only horizontal zoom is allowed, up to three times.
        lineChart.setInteractive(true);
        lineChart.setZoomType(ZoomType.HORIZONTAL); //缩放类型，水平
        lineChart.setMaxZoom(3f);//缩放比例
        lineChart.setLineChartData(data);
        lineChart.setVisibility(View.VISIBLE);

        //X轴固定显示的范围
        Viewport viewport = new Viewport(lineChart.getMaximumViewport());
        viewport.left = 0;
        viewport.right = 7;
        lineChart.setCurrentViewport(viewport);

    }

    /**
     * X 轴的显示
     */
    private void getAxisXLables() {
        // Cleared first so that a second refresh does not add a second week of labels; each label
        // sits at x equal to its index, the same x that getAxisPoints gives the matching point.
        mAxisXValues.clear();
        for (int i = 0; i < date.size(); i++) {
            mAxisXValues.add(new AxisValue(i).setLabel(date.get(i)));
        }
    }

    /**
     * 图表的每个点的显示
     */
    private void getAxisPoints() {
        // Each point is (index, minutes); for example, if score is [0, 0, 12, 0, 0, 30, 5] the
        // third point is (2, 12) and sits above the third date label.
        mPointValues.clear();
        for (int i = 0; i < score.size(); i++) {
            mPointValues.add(new PointValue(i, score.get(i)));
        }
    }

    @OnClick({R.id.myPortrait, R.id.messageBtn, R.id.schoolLayout, R.id.classLayout,
            R.id.certificateLayout, R.id.learningDataLayout, R.id.studySituationBtn,
            R.id.settingBtn, R.id.studyReportLayout, R.id.name, R.id.majorLayout, R.id.signBtn, R.id.goStudy, R.id.studyRouteBtn, R.id.saoyisaoBtn})
    public void onNoDoubleClick(View view) {
        // If AntiShake.check reports true for this view id the tap is dropped, so a quick repeat
        // tap does not open a screen twice.
        if (AntiShake.check(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.myPortrait:
                //选择头像
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", ""))) {
                    Select_ImageUtils.showSelectPopup(activity, 1, SELECT_IMAGE);
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }
                break;
            case R.id.messageBtn:
                //消息中心
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", ""))) {
                    IntentUtil.showIntent(activity, MessageListActivity.class, null, null);
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }
                break;
            case R.id.schoolLayout:
                //我的院校
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", ""))) {
                    // School, class, major and goStudy open their screens only when isBindFlag is
                    // 1; otherwise the user is sent to bind a class first.
                    if (isBindFlag == 1) {
                        IntentUtil.showIntent(activity, MySchoolActivity.class, null, null);
                    } else {
                        IntentUtil.showIntent(activity, BinDingClassActivity.class, null, null);
                    }
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }
                break;
            case R.id.classLayout:
                //我的班级
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", ""))) {
                    if (isBindFlag == 1) {
                        IntentUtil.showIntent(activity, MyClassActivity.class, null, null);
                    } else {
                        IntentUtil.showIntent(activity, BinDingClassActivity.class, null, null);
                    }
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }
                break;
            case R.id.studyRouteBtn:
                //学策路线
                if (SP_Utils.isSign(activity))
                    IntentUtil.showIntent(activity, StudyRouteActivity.class);
                else
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                break;
            case R.id.majorLayout:
                //我的专业
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", ""))) {
                    if (isBindFlag == 1) {
                        IntentUtil.showIntent(activity, MyMajorActivity.class, null, null);
                    } else {
                        IntentUtil.showIntent(activity, BinDingClassActivity.class, null, null);
                    }
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }
                break;
            case R.id.certificateLayout:
                //我的证书
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", ""))) {
                    // keys and values are parallel arrays, so "img" gets headPic (null if no
                    // portrait was ever loaded) and "name" gets the text the name view shows now.
                    String[] keys = new String[]{"img", "name"};
                    String[] values = new String[]{headPic, name.getText().toString().trim()};
                    IntentUtil.showIntent(activity, MyCertificateListActivity.class, keys, values);
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }

                break;
            case R.id.learningDataLayout:
                //学习资料
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", ""))) {
                    IntentUtil.showIntent(activity, LearningDataActivity.class, null, null);
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }


                break;

            case R.id.studySituationBtn:
                //学习统计
                if (SP_Utils.isSign(activity))
                    IntentUtil.showIntent(activity, StudySituationActivity.class);
                else
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                break;
            case R.id.settingBtn:
                //设置
                IntentUtil.showIntent(activity, SettingActivity.class, null, null);
                break;
            case R.id.studyReportLayout:
                //学情报告
                if (SP_Utils.isSign(activity))
                    IntentUtil.showIntent(activity, StudyReportActivity.class);
                else
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                break;
            case R.id.name:
                //登陆/绑定班级
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", "")))
                    IntentUtil.showIntent(activity, BinDingClassActivity.class, null, null);
                else
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                break;
            case R.id.signBtn:
                //签到
                if (isSign) {
                    ToastUtil.showMessage(activity, "今天已打卡！");
                } else {
                    myInformationPersenter.signIn(activity);
                }
                break;
            case R.id.goStudy:
                //去学习
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", ""))) {
                    if (isBindFlag == 1) {
                        // The shop record screen is opened with courseSource set to "0".
                        String[] keys = new String[]{"courseSource"};
                        String[] values = new String[]{"0"};
                        IntentUtil.showIntent(activity, ShopRecordActivity.class, keys, values);
                    } else {
                        IntentUtil.showIntent(activity, BinDingClassActivity.class, null, null);
                    }
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }
                break;
            case R.id.saoyisaoBtn:
                //扫一扫
                user = SP_Utils.getSp(activity, "user");
                if (!TextUtils.isEmpty(user.getString("token", "")))
                    IntentUtil.showIntent(activity, ScanCodeActivity.class, null, null);
                else
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void isBind(PublicBean bean) {
        //1=已绑定,0=未绑定
        if (bean.getData().equals("1")) {
            isBindFlag = 1;
            // The five requests are sent without waiting for each other, and each callback updates
            // only its own views, so their replies may come back in any order.
            myInformationPersenter.getInfoBind();
            myInformationPersenter.getMajorName();
            myInformationPersenter.getSchool();
            myInformationPersenter.getMajor();
            myInformationPersenter.getClassMy();
        }else{
            isBindFlag = 0;
        }
    }

    @Override
    public void getInfoBindSuccess(BindUserInfoBean bean) {
        BindUserInfoBean.DataBean data = bean.getData();
        // With no bound data the name and number are left as getInfoSuccess set them, but the
        // study log, achievement and sign-in requests below still go out.
        if (data != null) {
            String studentNo = data.getStudentNo();

            // Replaces the "" that getInfoSuccess put here; since this callback comes later in the
            // chain, a bound student's name also replaces the account username, unless it is
            // empty.
            this.studentNo.setText(studentNo);

            String studentName = data.getStudentName();
            if (!TextUtils.isEmpty(studentName))
                name.setText(studentName);

            //查询代理商
            String agentCode = data.getChannelCode();
            // Looks up the agent by the channel code; nothing from that call is used in this
            // fragment.
            PersonalInteractor.getAgentInfo(agentCode);
        }
        //获取近7天的学习情况
        String beginDate = DateUtils.getPastDate(6);
        String endDate = DateUtils.getPastDate(0);
        Log.e("beginDate", beginDate + "," + endDate);
        // Both presenter calls are declared to throw JSONException; if getStudyLog throws,
        // getAchievementInfo is skipped and only the stack trace is printed.
        try {
            myInformationPersenter.getStudyLog(beginDate, endDate);
            myInformationPersenter.getAchievementInfo();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //获取签到状态
        myInformationPersenter.getSignInStatus();

        user = SP_Utils.getSp(activity, "user");
        // Birth date, student name and student id are written to the same "user" prefs that hold
        // the token; apply() writes them asynchronously.
        if (data != null) {
            user.edit().putString("birth", data.getBirth()).
                    putString("name", data.getStudentName()).
                    putInt("studentId", data.getStudentId()).apply();
        }
    }

    @Override
    public void getInfoError(String error) {

    }

    @Override
    public void getInfoSuccess(GetUserInfrBean bean) {
        //姓名从登陆信息接口获取
        String nickName = bean.getUsername();
        if (!TextUtils.isEmpty(nickName)) {
            name.setText(nickName);
            studentNo.setText("");
        }

        // headPic is overwritten even when empty, but the portrait is only reloaded when there is
        // a URL, so an empty value leaves the current image.
        headPic = bean.getHeadPic();
        if (!TextUtils.isEmpty(headPic))
            ShowImageUtils.showImageView(activity, headPic, myPortrait);
        //是否绑定
        myInformationPersenter.isBind();
    }

    @Override
    public void modifyUserInfoSuccess(PublicBean bean) {
        ToastUtil.showMessage(activity, "修改成功");
        // Reloads the portrait from the headPic that upImage set before it sent the profile
        // update.
        ShowImageUtils.showImageView(activity, headPic, myPortrait);

    }

    @Override
    public void modifyUserInfoError(String error) {

    }

    @Override
    public void getStudyLogError(String error) {
    }

    /**
     * The chart always has one slot per date from DateUtils.getLastDayLabels(7), each starting at 0. Server
     * entries fill only the slots whose formatted date matches exactly, so days with no record
     * stay at 0.
     */
    @Override
    public void getStudyLogSuccess(StudyLogBean bean) {
        // Both lists are emptied so that repeated replies rebuild the week rather than grow it.
        date.clear();
        score.clear();
        StudyLogBean.DataBean data = bean.getData();
        List<String> dateStringList = DateUtils.getLastDayLabels(7);
        // Each slot starts at 0 minutes, so a day with no server entry shows as 0.
        for (int i = 0; i < dateStringList.size(); i++) {
            date.add(dateStringList.get(i));
            score.add(0f);
        }

        List<StudyLogBean.DataBean.DateListBean> dateList = data.getDateList();
        // For each server entry every slot is checked; a matching slot gets the entry's watch
        // time, turned into a string by generateTime and parsed as an int, so generateTime must
        // return a plain integer such as "25" or Integer.parseInt throws NumberFormatException. If
        // two entries share a date, the later one wins.
        for (int i = 0; i < dateList.size(); i++) {
            for (int j = 0; j < date.size(); j++) {
                // The entry is matched only if getMillisecondDate3 gives the same string format as
                // DateUtils.getLastDayLabels. If the formats differ, every point stays 0.
                if (DateUtils.getMillisecondDate3(dateList.get(i).getStateDate()).equals(date.get(j))) {
                    score.set(j, (float) Integer.parseInt(DateUtils.generateTime(dateList.get(i).getWatchTime())));
                    Log.e("时长x", "" + score.get(j));

                } else if (score.get(j) == 0) {
                    score.set(j, 0f);

                }
            }
        }

        // The order matters: labels and points are built from date and score first, then
        // initLineChart wraps the filled lists and shows the chart.
        getAxisXLables();//获取x轴的标注
        getAxisPoints();//获取坐标点
        initLineChart();//初始化
        Log.e("时长s", "" + score.size());
        // This loop reads indices 0 to 6, so it depends on DateUtils.getLastDayLabels(7) returning at least
        // seven dates.
        for (int i = 0; i < 7; i++) {
            Log.e("时长", i + " " + score.get(i));
        }

        //学习天数
        int learnDays = data.getLearnDays();
        dayText.setText(learnDays + ""); //学习了%d天
        //今日学习时长（分钟）
        if (dateList.size() > 0) {
            StudyLogBean.DataBean.DateListBean dateListBean = dateList.get(dateList.size() - 1);
            long todayWatchTime = dateListBean.getWatchTime();
            String lastDate = DateUtils.getMillisecondDate2(dateListBean.getStateDate());
            String todayDate = DateUtils.getPastDate(0);
            if (lastDate.equals(todayDate)) {
                String generateTime = DateUtils.generateTime(todayWatchTime);
                minuteText.setText(generateTime);
            } else {
                minuteText.setText("0");
            }
        }

    }

    @Override
    public void getClassSuccess(MyClassBean bean) {
        // The default class is the one shown.
        className.setText("");
        // Every class is scanned; the last one with a non-zero isDefault sets the text, and with
        // none the text stays "".
        for (MyClassBean.DataBean.ContentBean contentBean : bean.getData().getContent()) {
            if (contentBean.getIsDefault() != 0) className.setText(contentBean.getClassName());
        }
    }

    @Override
    public void getClassError(String error) {
        className.setText("");
    }

    @Override
    public void getInfoBindError(String error) {

    }

    @Override
    public void getMajorSuccess(MyMajorBean bean) {
        List<MyMajorBean.DataBean.ContentBean> content = bean.getData().getContent();
        // Only the first major is shown; an empty list shows "".
        majorName.setText(content.isEmpty() ? "" : content.get(0).getMajorName());
    }

    @Override
    public void getMajorError(String error) {
        majorName.setText("");
    }

    @Override
    public void getSchoolSuccess(MySchoolBean bean) {
        List<MySchoolBean.DataBean.ContentBean> content = bean.getData().getContent();
        // Only the first school is shown; an empty list shows "".
        schoolName.setText(content.isEmpty() ? "" : content.get(0).getSchoolName());
    }

    @Override
    public void getSchoolError(String error) {
        schoolName.setText("");
    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    @Override
    public void getAchievementInfoSuccess(AchievementInfoBean bean) {
        AchievementInfoBean.DataBean dataBean = bean.getData();
        int certNum = dataBean.getCertNum();//累计证书数量
        long totalLearnTime = dataBean.getTotalLearnTime();//累计学习时长

        certNumText.setText(certNum + "张");
        // 3600000 ms is one hour, which matches the fallback text; a total of exactly 3600000 also
        // shows the fallback, and only larger totals go through generateTime2 with the hour
        // suffix.
        if (totalLearnTime > 3600000) {
            totalLearnTimeText.setText(DateUtils.generateTime2(totalLearnTime) + "小时");
        } else {
            totalLearnTimeText.setText("小于1小时");
        }
    }

    @Override
    public void onGetMessageNumSuccess(PublicBean bean) {
        // Any value other than the string "0" shows the unread marker, for example "3".
        if (!bean.getData().equals("0"))
            readIcon.setVisibility(View.VISIBLE);
        else
            readIcon.setVisibility(View.GONE);
    }

    @Override
    public void getSignStatusSuccess(GetSignInStatusBean bean) {
        //status 签到状态，0=未签到，其他=已签到
        GetSignInStatusBean.DataBean data = bean.getData();
        // The server's count is kept so that onSignSuccess can show the count after today's
        // sign-in.
        this.signInNum = data.getNum();
        if (data.getStatus() == 0) {
            signBtn.setImageResource(R.mipmap.sign_in_my_back);
            isSign = false;
        } else {
            signBtn.setImageResource(R.mipmap.sign_in_my_back2);
            isSign = true;
        }
        signBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSignSuccess(PublicBean bean) {
        // The popup shows the stored count plus one, so a server count of 3 shows "4"; the icon
        // and isSign are set here without asking the server for the status again.
        PopupUtils.signInShow(activity, (signInNum + 1) + "");
        signBtn.setImageResource(R.mipmap.sign_in_my_back2);
        isSign = true;
    }

    private void upImage(String filePath) {
        String uploadUrl = "https://upload.example/cert-file/upload";
        File file = new File(filePath);
        // Uploads the picked file; only a success reply with Urls.SUCCESSOCDE changes state, while
        // error and fail replies are just logged and the portrait stays as it was.
        HttpFactory.createOK().upload(uploadUrl, null, file, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean data) {
                if (data.getCode() == Urls.SUCCESSOCDE) {
                    // The reply's data is the uploaded image URL; it is stored and shown at once,
                    // before the profile update is confirmed.
                    headPic = data.getData();
                    ShowImageUtils.showImageView(activity, headPic, myPortrait);
                    Log.e("ImageUrl", headPic);
                    //更新用户头像信息
                    JSONObject jsonObject = new JSONObject();
                    user = SP_Utils.getSp(activity, "user");
                    try {
                        jsonObject.put("headPic", headPic);
                        // The stored mobile number goes into both "mobile" and "account"; if the
                        // user has none, both are "".
                        jsonObject.put("mobile", user.getString("mobile", ""));
                        jsonObject.put("account", user.getString("mobile", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // On success the presenter calls modifyUserInfoSuccess, which shows a toast
                    // and reloads headPic; modifyUserInfoError does nothing.
                    myInformationPersenter.modifyUserInfo(jsonObject);

                } else {
                    Log.e("ImageUrl", data.getMessage());
                }

            }

            @Override
            public void onError(int code, String message) {
                Log.e("ImageUrl", message);
            }

            @Override
            public void onFail(String message) {
                Log.e("ImageUrl", message);
            }

        });
    }

    /**
     * 选择图片
     *
     * @param requestCode 100
     * @param resultCode  成功RESULT_OK
     * @param data        图片路径集合
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a portrait pick that came back RESULT_OK with an intent is handled; cancelled or
        // unrelated results are ignored.
        if (requestCode == SELECT_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            // The picker's paths are read from the "result" string list; this code needs that list
            // to hold at least one path, and only the first path is uploaded.
            List<String> pathList = data.getStringArrayListExtra("result");
            Log.e("onActivityResult", pathList.get(0));

            upImage(pathList.get(0));

        }
    }
}
