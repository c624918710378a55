/*
 * Hosts the app's four bottom tabs in a FragmentTabHost and shows a resume card for the last
 * course kept in the "course" preferences. initData does the startup work: update check, storage
 * permission request, bind-status query and resume card. It also creates the presenter that
 * onResume uses to fetch the unread message count. That count arrives in onGetMessageNumSuccess
 * and drives the badge on the fourth tab. Two flags limit PopupUtils.ShowFestivalAdPopup to one
 * showing per activity instance and UserUtils.insertLoginLog to one call per signed-in resume
 * cycle. Every MyInformationView callback except onGetMessageNumSuccess is left empty.
 */
package com.example.totomohiro.yzstudy.ui.main;

import android.Manifest;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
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
import com.example.totomohiro.yzstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.yzstudy.ui.main.curriculum.CurriculumFragment;
import com.example.totomohiro.yzstudy.ui.main.find.FindHomeFragment;
import com.example.totomohiro.yzstudy.ui.main.my.MyInformationInteractor;
import com.example.totomohiro.yzstudy.ui.main.my.MyInformationPersenter;
import com.example.totomohiro.yzstudy.ui.main.my.MyInformationView;
import com.example.totomohiro.yzstudy.ui.main.personal.PersonalHome2Fragment;
import com.example.totomohiro.yzstudy.ui.main.resources.ResourcesHomeFragment;
import com.example.totomohiro.yzstudy.utils.BarUtils;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.PopupUtils;
import com.example.totomohiro.yzstudy.utils.SP_Utils;
import com.example.totomohiro.yzstudy.utils.ShowImageUtils;
import com.example.totomohiro.yzstudy.utils.UpDataUtils;
import com.example.totomohiro.yzstudy.utils.UserUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLinearLayout;

import org.json.JSONObject;

public class MainActivity extends BaseActivity implements MyInformationView {

    @BindView(R.id.realtabcontent)
    FrameLayout realtabcontent;
    @BindView(android.R.id.tabcontent)
    FrameLayout tabcontent;
    @BindView(R.id.tabhost)
    FragmentTabHost mTabHost;
    @BindView(R.id.closeBtn)
    ImageView closeBtn;
    @BindView(R.id.lastPlayLayout)
    AutoLinearLayout lastPlayLayout;
    @BindView(R.id.courseImg)
    ImageView courseImg;
    @BindView(R.id.courseTitle)
    TextView courseTitle;
    @BindView(R.id.courseTime)
    TextView courseTime;


    private LayoutInflater mLayoutInflater;

    /**
     * Parallel arrays indexed by tab position: entry i of mFragmentArray, mImageArray and
     * mTextArray together make up tab i, so all three must keep the same length and order.
     */
    private Class mFragmentArray[] = {FindHomeFragment.class, ResourcesHomeFragment.class,
            CurriculumFragment.class, PersonalHome2Fragment.class};

    private int mImageArray[] = {R.drawable.find_hone, R.drawable.live_home, R.drawable.user_home, R.drawable.friend_home};

    private String mTextArray[] = {"首页", "课程", "题库", "我的"};
    private TextView readHome;
    /**
     * Created at the end of initData; onResume calls it, so initData must have run first.
     */
    private MyInformationPersenter myInformationPersenter;
    private SharedPreferences course;
    /**
     * Read once in initData. The resume card's click opens this id even if the stored preference
     * changes later.
     */
    private String courseId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // A failing update check is only printed and skipped, so the rest of startup still runs.
        try {
            UpDataUtils.inspectUpData(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= 23) {
            //申请权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    123);//自定义的code
        }
        mTabHost.getTabWidget().setDividerDrawable(android.R.color.transparent);

        // The bind result lands in preferences later, from the request callback, not in this
        // method.
        isBindClass();

        course = SP_Utils.getSp(this, "course");
        courseId = course.getString("courseId", "");
        // The card is made visible only for a signed-in user with a stored course id; otherwise
        // its visibility is left as it is.
        if (SP_Utils.isSign(this) && !TextUtils.isEmpty(courseId)) {
            lastPlayLayout.setVisibility(View.VISIBLE);
            String courseName = course.getString("courseName", "");
            String courseCoverUrl = course.getString("courseCoverUrl", "");
            String videoName = course.getString("videoName", "");
            courseTitle.setText(courseName);
            courseTime.setText(videoName);
            ShowImageUtils.showImageView(this, courseCoverUrl, courseImg);
        }
        myInformationPersenter = new MyInformationPersenter(this, new MyInformationInteractor());
    }

    /**
     * Records whether the window has gained focus yet in this instance. It is set to 1 on the
     * first gain and never reset.
     */
    int hasFocusNum = 0;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Focus also comes back after dialogs close and when returning from other activities;
            // this check keeps the popup from opening each time.
            if (hasFocusNum == 0) {
                hasFocusNum = 1;
                Log.e("MainActivity", "onWindowFocusChanged");
                PopupUtils.ShowFestivalAdPopup(this);
            }
        }
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarFullTransparent(this);
        mLayoutInflater = LayoutInflater.from(this);
        // setup must run before addTab, and tab contents are placed in realtabcontent.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        int count = mFragmentArray.length;
        // Tab i uses position i of each array and is tagged with its label. The tab host creates
        // the fragment from its class when that tab is shown.
        for (int i = 0; i < count; i++) {
            // 给每个Tab按钮设置图标、文字和内容
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(mTextArray[i])
                    .setIndicator(getTabItemView(i));
            // 将Tab按钮添加进Tab选项卡中
            mTabHost.addTab(tabSpec, mFragmentArray[i], null);
            // 设置Tab按钮的背景
            mTabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.drawable.selector_tab_background);
        }
    }

    /**
     * Asks the server whether the student is bound and stores "1" or "0" under "isBind" in the
     * "user" preferences. Only a success code with data "1" yields "1"; any other code or data
     * yields "0". On error or failure nothing is written, so an earlier value stays. The request
     * body is an empty JSON object.
     */
    public void isBindClass() {
        JSONObject obj = new JSONObject();
        SharedPreferences sp = SP_Utils.getSp(this, "user");
        // The editor is created before the request and committed inside the callback.
        SharedPreferences.Editor edit = sp.edit();
        HttpFactory.createOK().postJson("https://api.study.example/cert-biz/user-student/is-bind", obj, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    if (bean.getData().equals("1")) {
                        edit.putString("isBind", "1");
                    } else {
                        edit.putString("isBind", "0");
                    }
                } else {
                    edit.putString("isBind", "0");
                }
                edit.apply();
            }

            @Override
            public void onError(int errorCode, String msg) {

            }

            @Override
            public void onFail(String message) {

            }
        });

    }

    /**
     * Inflates one tab indicator from tab_item_view with the icon and label at index. For index 3,
     * the fourth tab, it also keeps the readHome view, which onGetMessageNumSuccess uses as the
     * unread badge.
     */
    private View getTabItemView(int index) {
        View view = mLayoutInflater.inflate(R.layout.tab_item_view, null);
        ImageView imageView = view.findViewById(R.id.home_icon);
        imageView.setImageResource(mImageArray[index]);
        TextView textView = view.findViewById(R.id.home_text);
        textView.setText(mTextArray[index]);
        switch (index) {
            case 3:
                readHome = view.findViewById(R.id.readHome);
                break;
        }
        return view;
    }

    private Handler handler = new Handler();
    /**
     * True when a login log is due. It starts true, is cleared on the first signed-in onResume,
     * and is set again by onTrimMemory.
     */
    private boolean sendLoginLog = true;

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        //获取新消息数量
        myInformationPersenter.getMessageNum();
        //登录状态传递登录日志
        if (SP_Utils.isSign(this)) {
            // The flag is cleared only while the user is signed in, so a user who signs in later
            // still gets one log on the next resume.
            if (sendLoginLog) {
                UserUtils.insertLoginLog();
            }
            sendLoginLog = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @OnClick({R.id.closeBtn, R.id.lastPlayLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closeBtn:
                lastPlayLayout.setVisibility(View.GONE);
                // Passing null to putString removes the key, so the next initData finds no course
                // id and does not show the card.
                course.edit().putString("courseId", null).apply();
                break;
            case R.id.lastPlayLayout:
                // Rebuilds the detail screen's extras from the saved course. Keys and values are
                // paired by position: for example, "courseId" gets courseId, while "lastTime" and
                // "courseVideoId" are sent empty.
                String title = course.getString("title", "");
                String content = course.getString("content", "");
                String courseCoverUrl = course.getString("courseCoverUrl", "");
                String courseDetail = course.getString("courseDetail", "");
                IntentUtil.showIntent(this, CurriculumDetailsActivity.class,
                        new String[]{"courseSource", "courseId", "title", "content", "courseCoverUrl", "courseDetail", "showCertificate", "lastTime", "courseVideoId"},
                        new String[]{"0", "" + courseId, "" + title, content, courseCoverUrl, courseDetail, "0", "", ""});
                // The card is hidden after opening, but the saved course is kept, so the card can
                // appear again the next time initData runs.
                lastPlayLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onSignSuccess(PublicBean bean) {
    }

    @Override
    public void onGetMessageNumSuccess(PublicBean bean) {
        // The badge changes only for a signed-in user, and only after the fourth tab's indicator
        // has been built. Data "0" hides it; any other value, such as "5", is shown as its text.
        if (SP_Utils.isSign(this)) {
            if (readHome == null) {
                return;
            }
            String data = bean.getData();
            if (data.equals("0")) {
                readHome.setVisibility(View.GONE);
            } else {
                readHome.setVisibility(View.VISIBLE);
                readHome.setText(data);
            }
        }

    }

    @Override
    public void getInfoSuccess(GetUserInfrBean bean) {

    }

    @Override
    public void getInfoError(String message) {

    }

    @Override
    public void modifyUserInfoSuccess(PublicBean publicBean) {

    }

    @Override
    public void modifyUserInfoError(String message) {

    }


    @Override
    public void getInfoBindSuccess(BindUserInfoBean bean) {

    }

    @Override
    public void getInfoBindError(String message) {

    }

    @Override
    public void getSignStatusSuccess(GetSignInStatusBean bean) {

    }

    @Override
    public void getClassSuccess(MyClassBean bean) {

    }

    @Override
    public void getClassError(String message) {

    }

    @Override
    public void getAchievementInfoSuccess(AchievementInfoBean bean) {

    }

    @Override
    public void getSchoolSuccess(MySchoolBean bean) {

    }

    @Override
    public void getSchoolError(String msg) {

    }

    @Override
    public void getStudyLogSuccess(StudyLogBean bean) {

    }

    @Override
    public void getStudyLogError(String msg) {

    }

    @Override
    public void isBind(PublicBean bean) {
    }


    @Override
    public void getMajorSuccess(MyMajorBean bean) {

    }

    @Override
    public void getMajorError(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The me tab picks its portrait through this activity, so the result is handed on to the tabs.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Memory pressure makes the next signed-in onResume send the login log again.
        sendLoginLog = true;
    }
}
