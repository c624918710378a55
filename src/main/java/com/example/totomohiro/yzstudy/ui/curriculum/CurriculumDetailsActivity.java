/*
 * A course screen with a video player above a tabbed pager: details and video pages for every
 * course, plus a homework page when courseSource is 0. It also reports viewing progress and player
 * operations to the server. initView reads the courseId extra and asks CourseDetailsPersenter for
 * the course; onDetailsSuccess builds the tabs, records the last watched video and requests the
 * video list; onSuccess stores that list and requests saved positions; onVideoPosition merges them
 * and posts a type-200 HomeEventBean, which onEvent receives to set up the player. Player
 * callbacks write operations into the shared videoLogJson and call saveProgress, while a
 * one-second runnable counts watch seconds and a three-minute runnable uploads the position.
 * onDestroy stops both timers, unregisters from EventBus and stores the last watched course in
 * preferences.
 */
package com.example.totomohiro.yzstudy.ui.curriculum;

import android.app.Activity;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.adapter.GrabViewPagerAdapter;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.entity.VideoBean;
import com.example.totomohiro.yzstudy.entity.VideoPositionBean;
import com.example.totomohiro.yzstudy.entity.course.CourseDetailsBean;
import com.example.totomohiro.yzstudy.entity.event.HomeEventBean;
import com.example.totomohiro.yzstudy.entity.homework.HomeWorkListBean;
import com.example.totomohiro.yzstudy.ui.curriculum.details.CourseDetailsFragment;
import com.example.totomohiro.yzstudy.ui.curriculum.details.CourseDetailsInteractor;
import com.example.totomohiro.yzstudy.ui.curriculum.details.CourseDetailsPersenter;
import com.example.totomohiro.yzstudy.ui.curriculum.details.CourseDetailsView;
import com.example.totomohiro.yzstudy.ui.curriculum.homework.HomeWorkFragment;
import com.example.totomohiro.yzstudy.ui.curriculum.list.SelectCourseActivity;
import com.example.totomohiro.yzstudy.ui.curriculum.video.CourseVideoFragment;
import com.example.totomohiro.yzstudy.ui.main.homework.HomeworkInteractor;
import com.example.totomohiro.yzstudy.ui.main.homework.HomeworkPersenter;
import com.example.totomohiro.yzstudy.ui.main.homework.HomeworkView;
import com.example.totomohiro.yzstudy.ui.video.JZMediaExo;
import com.example.totomohiro.yzstudy.ui.video.MyJzvdStd2;
import com.example.totomohiro.yzstudy.ui.video.VideoInteractor;
import com.example.totomohiro.yzstudy.utils.BarUtils;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.NumberUtils;
import com.example.totomohiro.yzstudy.utils.SP_Utils;
import com.example.totomohiro.yzstudy.utils.ShowImageUtils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.example.totomohiro.yzstudy.utils.UserUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both view interfaces so that the course-details presenter and the homework presenter
 * each deliver their results back to this activity.
 */
public class CurriculumDetailsActivity extends BaseActivity implements CourseDetailsView , HomeworkView {
    @BindView(R.id.videoplayer)
    MyJzvdStd2 videoplayer;
    @BindView(R.id.pagerPersonalDetails)
    ViewPager pagerPersonalDetails;
    @BindView(R.id.topLayout)
    AutoLinearLayout topLayout;
    @BindView(R.id.tablayoutDetails)
    TabLayout tablayoutDetails;
    @BindView(R.id.tablayoutDetails2)
    TabLayout tablayoutDetails2;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    private String videoTitle;
    private CourseDetailsPersenter courseDetailsPersenter;
    /**
     * Read from the course details; 0 turns on the homework tab, progress saves on pause, error
     * and video switch, and the server's viewRatio, while any other value forces viewRatio to 1.0.
     */
    private int courseSource;
    private HomeworkPersenter homeworkPersenter;
    /**
     * Static, so the most recently created instance sets it for everyone; SelectCourseActivity
     * receives it, and onDestroy writes it to preferences.
     */
    public static String courseId;
    private String courseCoverUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_curriculum_details;
    }

    @Override
    protected void initView() {
        // Hides the navigation bar by setting the window's system UI flags before the status bar
        // is made transparent.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        getWindow().setAttributes(params);
        BarUtils.setStatusBarFullTransparent(this);
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated initView from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The caller must pass a numeric courseId extra (actionAcitvity does this);
        // Integer.parseInt throws on null or on non-digit text.
        courseId = getIntent().getStringExtra("courseId");
        courseDetailsPersenter = new CourseDetailsPersenter(new CourseDetailsInteractor(), this);
        courseDetailsPersenter.getDetails(Integer.parseInt(courseId));
        // Used only by onDetailsSuccess, once course progress reaches the threshold that triggers
        // a homework-list request.
        homeworkPersenter = new HomeworkPersenter(new HomeworkInteractor(), this);

    }

    /**
     * The adapter is built over these two lists while they are still empty; onDetailsSuccess fills
     * them in matching order and calls notifyDataSetChanged.
     */
    private GrabViewPagerAdapter grabViewPagerAdapter;
    private List<String> listString = new ArrayList<>();
    List<Fragment> listFragment = new ArrayList<>();

    @Override
    protected void initData() {
        // Gives each tab a margin of 80 on both sides and sizes it to its text.
        setTabWidth(tablayoutDetails, 80);
        grabViewPagerAdapter = new GrabViewPagerAdapter(listFragment, listString, getSupportFragmentManager());
        pagerPersonalDetails.setAdapter(grabViewPagerAdapter);
        tablayoutDetails.setupWithViewPager(pagerPersonalDetails);
        // Both tab layouts follow the same pager, so selecting a tab in either one moves the
        // shared page.
        tablayoutDetails2.setupWithViewPager(pagerPersonalDetails);

        pagerPersonalDetails.setOffscreenPageLimit(0);
        //事件监听器
        setListener();
        // Starts the periodic save; the first upload comes 180000 ms (three minutes) after
        // initData, and runnableSave reschedules itself after that.
        handler.postDelayed(runnableSave, 180000);
    }

    /**
     * Set when playback finishes, so saveProgress reports the full duration as the position.
     */
    boolean isComplete = false;
    public String title;
    List<VideoBean.DataBean.ContentBean> listData = new ArrayList<>();
    /**
     * Stays false until the player auto-advances; onEvent starts a type-200 video only when this
     * is set, while type 300 always starts playback.
     */
    public boolean isAutoStart = false;
    /**
     * Positions and durations are in milliseconds; currentTime also decides the isFirst log flag
     * (0 when the position is 0, otherwise 1).
     */
    private long currentPositionWhenPlaying;
    private long duration = 0;
    private int courseVideoId;
    private long currentTime;
    public String courseDetail;
    public String lastTime;
    /**
     * Remains 0 when the course has no last-watch info, and onVideoPosition then loads the first
     * video.
     */
    private int lastCourseVideoId;

    /**
     * One object is reused for every log entry, so each callback overwrites its keys; courseId is
     * put once in onDetailsSuccess and stays in every later entry.
     */
    JSONObject videoLogJson = new JSONObject();
    private long startVideoTime = 0;
    /**
     * Last screen type reported by the player; type-200 videos are set up in this mode so that
     * switching videos keeps fullscreen.
     */
    private int screen = 0;
    /**
     * Counts seconds ticked by runnable; saveProgress converts it to milliseconds and resets it.
     */
    private long watchTime;
    private long finishTime;

    private void setListener() {
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        pagerPersonalDetails.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener keeps its own state: the pause start, the drag start position, and when the
        // speed last changed.
        videoplayer.setOnVideoListener(new MyJzvdStd2.OnVideoListener() {
            long firstSpeetTime;
            boolean isPause = false;
            long pauseTime;
            long startTrackingTouchTime = 0;
            boolean isFirstSpeet = false;

            @Override
            public void startVideo() {
                // A new start clears the completion flag, so a replayed video saves its real
                // position rather than the full duration.
                isComplete = false;
                Log.e("setListener", "开始");
            }

            @Override
            public void onStatePause() throws JSONException {
                Log.e("setListener", "暂停");
                // Only courses with courseSource 0 save on pause; the pause time is kept so the
                // next resume can log how long playback was paused.
                if (courseSource == 0) {
                    saveProgress();
                }
                isPause = true;
                pauseTime = System.currentTimeMillis();

            }

            @Override
            public void onStatePlaying() throws JSONException {
                // Removing before posting keeps only one ticking chain; without it, each play
                // event would add another chain and watchTime would grow several times per second.
                handler.removeCallbacks(runnable);
                handler.post(runnable);
                Log.e("setListener", "开始播放");
                // A pause is logged as operateType 1 only on the resume that follows it; watchTime
                // is the wall-clock pause length, e.g. paused at 10000 and resumed at 14500 gives
                // 4500.
                if (isPause) {
                    long resumeTime = System.currentTimeMillis();
                    long currentTime = videoplayer.getCurrentPositionWhenPlaying();
                    CurriculumDetailsActivity.this.currentTime = currentTime;
                    videoLogJson.put("courseVideoId", courseVideoId);
                    videoLogJson.put("currentTime", currentTime);
                    videoLogJson.put("fastSpeed", "");
                    videoLogJson.put("operateType", 1);
                    videoLogJson.put("skipTime", "");
                    videoLogJson.put("totalTime", duration);
                    videoLogJson.put("watchTime", (resumeTime - pauseTime));
                    if (CurriculumDetailsActivity.this.currentTime == 0) {
                        videoLogJson.put("isFirst", 0);
                    } else {
                        videoLogJson.put("isFirst", 1);
                    }
                    Log.e("setListener", "暂停信息:" + videoLogJson.toString());
                    // Resets the pause stamp so a later log does not count this pause a second
                    // time.
                    pauseTime = System.currentTimeMillis();
                    UserUtils.insertVideooLog(videoLogJson);
                    isPause = false;
                }
            }

            @Override
            public void onStartTrackingTouch() {
                // saveProgress below removes the runnable that was just posted, so the seconds
                // counter stays stopped during the drag until onStopTrackingTouch posts it again.
                handler.removeCallbacks(runnable);
                handler.post(runnable);
                startTrackingTouchTime = videoplayer.getCurrentPositionWhenPlaying();
                Log.e("setListener", "准备快进:" + startTrackingTouchTime);
                saveProgress();
            }

            @Override
            public void onStopTrackingTouch(long currentTime) throws JSONException {
                // A seek is logged as operateType 3 with the target in skipTime; watchTime is
                // target minus drag start, e.g. a drag from 30000 to 90000 gives 60000, and a
                // backward drag gives a negative value.
                handler.removeCallbacks(runnable);
                handler.post(runnable);
                Log.e("setListener", "快进到了:" + currentTime);
                CurriculumDetailsActivity.this.currentTime = currentTime;
                long currentPositionWhenPlaying = videoplayer.getCurrentPositionWhenPlaying();
                videoLogJson.put("courseVideoId", courseVideoId);
                videoLogJson.put("currentTime", currentPositionWhenPlaying);
                videoLogJson.put("fastSpeed", "");
                videoLogJson.put("operateType", 3);
                videoLogJson.put("skipTime", currentTime);
                videoLogJson.put("totalTime", duration);
                videoLogJson.put("watchTime", currentTime - startTrackingTouchTime);
                if (CurriculumDetailsActivity.this.currentTime == 0) {
                    videoLogJson.put("isFirst", 0);
                } else {
                    videoLogJson.put("isFirst", 1);
                }
                Log.e("setListener", "跳转信息:" + videoLogJson.toString());
                UserUtils.insertVideooLog(videoLogJson);
            }

            @Override
            public void onScreenFullscreen(int screenType) {
                screen = screenType;
            }

            @Override
            public void onStateError() {
                Log.e("setListener", "失败");
                // As with pause, only courses with courseSource 0 save when playback fails.
                if (courseSource == 0) {
                    saveProgress();
                }
            }

            @Override
            public void onStateAutoComplete() {
                Log.e("setListener", "完成");
                // Saves with isComplete set, so the upload uses duration as the position; then,
                // unless the last video just ended, moves selectPosition to the next video.
                isComplete = true;
                saveProgress();
                // The last index ends the chain; e.g. with three videos, finishing index 1 loads
                // index 2, and finishing index 2 loads nothing.
                if (selectPosition == listData.size() - 1) {
                } else {
                    isComplete = false;
                    // isAutoStart makes onEvent start the next video right away; the events are
                    // posted only when the next video has a cover URL.
                    isAutoStart = true;
                    selectPosition++;
                    VideoBean.DataBean.ContentBean bean = listData.get(selectPosition);
                    double viewRatio = bean.getViewRatio();
                    long totalTime = bean.getTotalTime();
                    if (TextUtils.isEmpty(bean.getVideoCoverUrl())) {
                    } else {
                        HomeEventBean homeEventBean = new HomeEventBean(200, bean.getVideoUrl(), bean.getVideoCoverUrl(),
                                bean.getLastCurrentTime() + "", bean.getCourseVideoId() + "", bean.getVideoTitle(), viewRatio + "",
                                totalTime + "");
                        EventBus.getDefault().post(homeEventBean);
                        HomeEventBean eventBean = new HomeEventBean(310);
                        EventBus.getDefault().post(eventBean);
                    }
                }
            }

            @Override
            public void onSelectSpeed(int speed) throws JSONException {
                // The first speed choice only stamps the time; each later choice logs operateType
                // 2 with the new speed, and watchTime is the time since the previous speed change.
                if (isFirstSpeet) {
                    long speetTime = System.currentTimeMillis();
                    long currentPositionWhenPlaying = videoplayer.getCurrentPositionWhenPlaying();
                    Log.e("setListener", "快进");
                    videoLogJson.put("totalTime", duration);
                    videoLogJson.put("courseVideoId", courseVideoId);
                    videoLogJson.put("operateType", 2);
                    videoLogJson.put("fastSpeed", speed);
                    videoLogJson.put("currentTime", currentPositionWhenPlaying);
                    videoLogJson.put("skipTime", "");
                    videoLogJson.put("watchTime", (speetTime - firstSpeetTime));
                    if (currentTime == 0) {
                        videoLogJson.put("isFirst", 0);
                    } else {
                        videoLogJson.put("isFirst", 1);
                    }
                    Log.e("setListener", "快进信息:" + videoLogJson.toString());
                    firstSpeetTime = System.currentTimeMillis();
                    UserUtils.insertVideooLog(videoLogJson);
                } else {
                    firstSpeetTime = System.currentTimeMillis();
                }
                isFirstSpeet = true;
            }
        });

        videoplayer.liebiaoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the video picker with the course id, title, current video id and the
                // loaded video list.
                SelectCourseActivity.actionActivity(CurriculumDetailsActivity.courseId,
                        title, courseVideoId, listData, CurriculumDetailsActivity.this);
            }
        });

        videoplayer.kuaijingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long currentPositionWhenPlaying = videoplayer.getCurrentPositionWhenPlaying();
                Log.e("videoplayer", "快进" + currentPositionWhenPlaying + "，" + duration);
                // Skips 15 s forward only when more than 15000 ms remain; e.g. duration 600000 at
                // 590000 leaves 10000, so the toast is shown instead.
                if (duration - currentPositionWhenPlaying > 15000) {
                    videoplayer.mediaInterface.seekTo(currentPositionWhenPlaying + 15000);
                } else {
                    ToastUtil.showMessage(CurriculumDetailsActivity.this, "未观看的区域不可快进");
                }
            }
        });
        videoplayer.kuaituiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long currentPositionWhenPlaying = videoplayer.getCurrentPositionWhenPlaying();
                Log.e("videoplayer", "快退" + currentPositionWhenPlaying + "，" + duration);
                // Skips 15 s back only past the first 15000 ms; earlier positions do nothing.
                if (currentPositionWhenPlaying > 15000) {
                    videoplayer.mediaInterface.seekTo(currentPositionWhenPlaying - 15000);
                }
            }
        });
    }

    /**
     * Index in listData of the video being played; onVideoPosition sets it and auto-completion
     * advances it.
     */
    public static int selectPosition;

    /**
     * Posted to the tab layout so it runs after layout; each tab's text view is read through
     * reflection and the tab is sized to the text width, with the given margin on each side. A
     * missing field or blocked access only prints the stack trace.
     */
    public static void setTabWidth(final TabLayout tabLayout, final int padding) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The first child of a TabLayout is the strip that holds the tab views.
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //拿到tabView的mTextView属性 tab的字数不固定一定用反射取mTextView
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        // mTextView is a private field of the tab view, so access must be opened
                        // before reading it.
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度
                        int width = mTextView.getWidth();

                        // A width of 0 means the text is not laid out yet; measure(0, 0) passes
                        // UNSPECIFIED specs, so the measured width is the text's natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        //设置tab的布局参数类型
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Padding was cleared above, so the tab hugs its text and only the margins
                        // separate tabs.
                        params.width = width;
                        //左右间隔
                        params.leftMargin = padding;
                        params.rightMargin = padding;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Type 200 loads a video in the current screen mode and starts it only when isAutoStart is
     * set; type 300 loads in screen type 1 and always starts. Both first save the previous video's
     * progress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onEvent(HomeEventBean bean) {
        int type = bean.getType();
        Log.e("onEventxx", type + ",开始播放");
        // Only the video events carry a title; the others (e.g. the type-100 save) leave it.
        if (type == 200 || type == 300) {
            videoTitle = bean.getTitle();
        }
        if (type == 200) {
            // click starts at 1, so the first load skips the save because nothing has played yet;
            // e.g. the first event sees click 1 and only raises it to 2, and the second event
            // saves.
            if (click != 1 && courseSource == 0) {
                saveProgress();
            }
            click++;
            String videoUrl = bean.getUrl();
            String videoCoverUrl = bean.getImgUrl();
            String courseVideoId = bean.getCourseVideoId();
            String currentTime = bean.getCurrentTime();
            String videoTitle = bean.getTitle();
            String viewRatio = bean.getViewRatio();
            String totalTime = bean.getTotalTime();

            // The event carries numbers as strings; parseInt throws if any of them is not an
            // integer.
            this.courseVideoId = Integer.parseInt(courseVideoId);
            this.currentTime = Integer.parseInt(currentTime);
            Double.parseDouble(viewRatio);
            this.duration = Integer.parseInt(totalTime);
            Log.e("onEventxx", this.courseVideoId + "," + this.currentTime + "," + duration);

            // A stored position at or past the end restarts the video, e.g. 600000 of 600000
            // resumes from 0.
            if (this.currentTime >= duration) {
                this.currentTime = 0;
            }

            videoplayer.setUp("https://media.example/" + videoUrl, videoTitle, screen, JZMediaExo.class);
            if (TextUtils.isEmpty(videoCoverUrl)) {
            } else {
                ShowImageUtils.showImageView(this, videoCoverUrl + "", videoplayer.thumbImageView);
            }

            // The player seeks to this position once playback begins.
            videoplayer.seekToInAdvance = this.currentTime;
            if (isAutoStart) {
                videoplayer.startVideo();
            }
            if (duration == 0) {
                videoplayer.getDuration();
            }


        } else if (type == 300) {
            if (click != 1 && courseSource == 0) {
                saveProgress();
            }
            click++;
            String videoUrl = bean.getUrl();
            String videoCoverUrl = bean.getImgUrl();
            String courseVideoId = bean.getCourseVideoId();
            String currentTime = bean.getCurrentTime();
            String videoTitle = bean.getTitle();
            String viewRatio = bean.getViewRatio();
            String totalTime = bean.getTotalTime();

            this.courseVideoId = Integer.parseInt(courseVideoId);
            this.currentTime = Integer.parseInt(currentTime);
            Double.parseDouble(viewRatio);
            this.duration = Integer.parseInt(totalTime);
            if (this.currentTime >= duration) {
                this.currentTime = 0;
            }

            // Screen type 1 is fixed here, unlike type 200, which reuses the last reported screen
            // mode.
            videoplayer.setUp("https://media.example/" + videoUrl, videoTitle, 1, JZMediaExo.class);
            if (TextUtils.isEmpty(videoCoverUrl)) {
            } else {
                ShowImageUtils.showImageView(this, videoCoverUrl + "", videoplayer.thumbImageView);
            }

            videoplayer.seekToInAdvance = this.currentTime;
            videoplayer.startVideo();
            if (duration == 0) {
                videoplayer.getDuration();
            }
        }
    }

    /**
     * Created without a Looper, so it is bound to the thread that builds the activity, and both
     * runnables run there.
     */
    private Handler handler = new Handler();
    /**
     * Ticks once per second while scheduled; play and seek callbacks start it, and saveProgress
     * and onDestroy stop it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            watchTime++;
            Log.e("currenenPlaying", "倒计时" + watchTime);
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Every 180 s uploads the current position with a watch time of 0, leaving watchTime to be
     * reported by saveProgress.
     */
    private Runnable runnableSave = new Runnable() {
        @Override
        public void run() {
            saveProgressRun();
            Log.e("currenenPlaying", "定时保存");
            handler.postDelayed(this, 180000);
        }
    };

    int click = 1;

    /**
     * Stops the counter, converts the seconds to milliseconds, uploads, resets, and posts a
     * type-100 event carrying the video id; e.g. 95 ticks are sent as 95000.
     */
    public void saveProgress() {
        handler.removeCallbacks(runnable);
        try {
            currentPositionWhenPlaying = videoplayer.getCurrentPositionWhenPlaying();

            // Counts outside 0..10000000 are treated as 0 before the conversion.
            if (watchTime < 0 || watchTime > 10000000) {
                watchTime = 0;
            }

            watchTime *= 1000;

            if (isComplete) {
                VideoInteractor.upVideoCurrentTime(courseVideoId + "", duration + "", duration + "", watchTime + "");
            } else {
                // Without completion, an upload needs a known position and duration; watchTime is
                // still reset below, so seconds counted while nothing could be uploaded are
                // dropped.
                if (currentPositionWhenPlaying > 0 && duration > 0) {
                    VideoInteractor.upVideoCurrentTime(courseVideoId + "", currentPositionWhenPlaying + "", duration + "", watchTime + "");
                }
            }
            watchTime = 0;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HomeEventBean bean = new HomeEventBean(100);
        bean.setCourseVideoId(courseVideoId + "");
        EventBus.getDefault().post(bean);
    }

    /**
     * Unlike saveProgress, leaves the seconds counter and watchTime untouched and posts no event.
     */
    public void saveProgressRun() {

        try {
            currentPositionWhenPlaying = videoplayer.getCurrentPositionWhenPlaying();
            if (currentPositionWhenPlaying > 0 && duration > 0) {
                VideoInteractor.upVideoCurrentTime(courseVideoId + "", currentPositionWhenPlaying + "", duration + "", 0 + "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts this screen with the id as the courseId extra, which initView parses as an int.
     */
    public static void actionAcitvity(String id, Activity activity) {
        IntentUtil.showIntent(activity, CurriculumDetailsActivity.class, new String[]{"courseId"}, new String[]{id});
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves on every pause of the screen, whatever the courseSource.
        saveProgress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
        // Both handler chains reschedule themselves, so they must be removed to stop ticking and
        // uploading after the screen closes.
        handler.removeCallbacks(runnableSave);
        Jzvd.releaseAllVideos();
        // A closed screen must not load or start the videos of the next one.
        EventBus.getDefault().unregister(this);
        EventBus.clearCaches();
        // Stores the course, its title, the last video title and the cover under the "course"
        // preferences; apply writes in the background.
        SP_Utils.getSp(this,"course")
                .edit()
                .putString("courseId",courseId)
                .putString("courseName",title)
                .putString("videoName",videoTitle)
                .putString("courseCoverUrl",courseCoverUrl)
                .apply();
        Log.e("上次观看","courseId:"+courseId+",courseName:"+title+",videoName:"+videoTitle);
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onSuccess(VideoBean bean) {
        // Replaces the list, then asks for each video's saved position; the answer arrives in
        // onVideoPosition.
        this.listData.clear();
        this.listData.addAll(bean.getData().getContent());
        try {
            courseDetailsPersenter.getVideoTiem(bean.getData().getContent());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAddSuccess(VideoBean courseVideoList) {

    }

    @Override
    public void onVideoPosition(VideoPositionBean bean) {
        {
            // Copies server positions onto the videos with a matching courseVideoId; every pair is
            // compared, so the cost is list size times data size.
            List<VideoPositionBean.DataBean> data = bean.getData();
            if (data != null) {
                for (int j = 0; j < bean.getData().size(); j++) {
                    VideoPositionBean.DataBean dataBean = data.get(j);
                    for (int i = 0; i < listData.size(); i++) {
                        if (data.get(j).getCourseVideoId() == listData.get(i).getCourseVideoId()) {
                            // For courses with courseSource other than 0, viewRatio is forced to
                            // 1.0 so every video shows as fully viewed.
                            if (courseSource == 0) {
                                listData.get(i).setCurrentTime(dataBean.getCurrentTime());
                                listData.get(i).setTotalTime(dataBean.getTotalTime());
                                listData.get(i).setViewRatio(dataBean.getViewRatio());
                                listData.get(i).setLastCurrentTime(dataBean.getLastCurrentTime());
                            } else {
                                //外部课程100%
                                listData.get(i).setCurrentTime(dataBean.getCurrentTime());
                                listData.get(i).setTotalTime(dataBean.getTotalTime());
                                listData.get(i).setViewRatio(1.0);
                                listData.get(i).setLastCurrentTime(dataBean.getLastCurrentTime());
                            }
                        }
                    }
                }
            }
            // An empty list posts nothing, so the player is never set up.
            if (listData.size() > 0) {
                // A lastCourseVideoId of 0 means there is no last-watched info, so the first video
                // is loaded. Otherwise the matching video is loaded. Either way selectPosition
                // points at it.
                if (lastCourseVideoId == 0) {
                    selectPosition = 0;
                    VideoBean.DataBean.ContentBean selectBean = listData.get(0);
                    int courseVideoId = selectBean.getCourseVideoId();
                    double viewRatio = selectBean.getViewRatio();
                    long totalTime = selectBean.getTotalTime();

                    HomeEventBean homeEventBean = new HomeEventBean(200, selectBean.getVideoUrl(), selectBean.getVideoCoverUrl(),
                            selectBean.getLastCurrentTime() + "", selectBean.getCourseVideoId() + "", selectBean.getVideoTitle(), viewRatio + ""
                            , totalTime + "");
                    EventBus.getDefault().post(homeEventBean);

                } else {
                    // The loop does not stop at a match; if no id matches, nothing is posted and
                    // selectPosition keeps its old value.
                    for (int i = 0; i < listData.size(); i++) {
                        VideoBean.DataBean.ContentBean selectBean = listData.get(i);
                        Log.e("onEventss", selectBean.getCourseVideoId() + "," + lastCourseVideoId);
                        int courseVideoId = selectBean.getCourseVideoId();
                        double viewRatio = selectBean.getViewRatio();
                        long totalTime = selectBean.getTotalTime();
                        if (courseVideoId == lastCourseVideoId) {
                            HomeEventBean homeEventBean = new HomeEventBean(200, selectBean.getVideoUrl(), selectBean.getVideoCoverUrl(),
                                    selectBean.getLastCurrentTime() + "", selectBean.getCourseVideoId() + "", selectBean.getVideoTitle(), viewRatio + ""
                                    , totalTime + "");
                            EventBus.getDefault().post(homeEventBean);
                            selectPosition = i;
                        }
                    }
                }
            }
        }
    }

    //课程详情
    @Override
    public void onDetailsSuccess(CourseDetailsBean bean) {
        // Fills the title, source and last-watch info, then builds two or three tabs and requests
        // homework when progress is high. It also requests the video list. lastCourseVideoId is
        // set before the list request because onVideoPosition reads it later.
        try {
            CourseDetailsBean.DataBean data = bean.getData();
            title = data.getCourseName();

            int courseType = data.getCourseType();
            courseSource = data.getCourseSource();
            courseDetail = data.getCourseDetail();
            courseCoverUrl = data.getCourseCoverUrl();
            finishTime = data.getProgressData().getFinish_time();
            CourseDetailsBean.DataBean.LastWatchInfoBean lastWatchInfo = data.getLastWatchInfo();
            if (lastWatchInfo == null) {
            } else {
                lastCourseVideoId = lastWatchInfo.getCourseVideoId();
                lastTime = lastWatchInfo.getCurrentTime() + "";
            }


            listFragment.add(new CourseDetailsFragment());
            listFragment.add(new CourseVideoFragment());
            listString.add("详情");
            listString.add("视频");
            // The homework tab is added only for courseSource 0, so tab titles and fragments stay
            // in the same order and count.
            if (courseSource == 0) {
                listString.add("作业");
                listFragment.add(new HomeWorkFragment());
            }

            grabViewPagerAdapter.notifyDataSetChanged();
            CourseDetailsBean.DataBean.ProgressData progressData = data.getProgressData();
            int total_count = progressData.getTotal_count();
            int finish_count = progressData.getFinish_count();
            // For course types 1 and 3, with courseSource 0 and a percentage of at least 90, the
            // homework list is fetched in one page of up to 1000 items.
            if (finish_count > 0) {
                double percentage = NumberUtils.percentageDown2(finish_count, total_count);
                if (courseType == 1) {
                    if (percentage >= 90 && courseSource == 0) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("pageNum", 1);
                            jsonObject.put("pageSize", "1000");
                            jsonObject.put("courseId", courseId);
                            homeworkPersenter.getHomeWorkList(this,jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (courseType == 3) {
                    if (percentage >= 90 && courseSource == 0) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("pageNum", 1);
                            jsonObject.put("pageSize", "1000");
                            jsonObject.put("courseId", courseId);
                            homeworkPersenter.getHomeWorkList(this,jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
            Log.e("onDetailsSuccess", lastCourseVideoId + "," + lastTime);
            if (TextUtils.isEmpty(title)) {
            } else {
                // Titles longer than 10 characters are cut to their first 10 followed by "...",
                // e.g. a 14-character name shows 10 characters plus the dots.
                if (title.length() > 10) {
                    String shortTitle = title.substring(0, 10);
                    titlePublic.setText(shortTitle + "...");
                } else {
                    titlePublic.setText(title);
                }
            }
            try {
                // Requests page 1 with up to 1000 videos; the reply reaches onSuccess.
                courseDetailsPersenter.getList("1", "1000", courseId, "1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Puts the course id into the shared log object once, so every later operation log
            // carries it.
            videoLogJson.put("courseId", courseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetailsError(String error) {
        // Without course details the screen cannot be built, so it shows the error and closes.
        ToastUtil.showMessage(this,error);
        finish();
    }

    //课程作业
    @Override
    public void onGetHomeWorkSuccess(List<HomeWorkListBean.DataBean.ContentBean> list) {
        // Logs each homework's answerState; the flag turns false at the first item whose state is
        // not 1, and an empty list does nothing.
        Log.e("onGetHomeWorkSuccess", "有作业");
        if (list.size() == 0) {
        } else {
            boolean isAllPubWork = true;
            for (int i = 0; i < list.size(); i++) {
                HomeWorkListBean.DataBean.ContentBean bean = list.get(i);
                Log.e("onGetHomeWorkSuccess", bean.getAnswerState() + "");
                if (isAllPubWork && (bean.getAnswerState() != 1)) {
                    isAllPubWork = false;
                }
            }
        }
    }

    @Override
    public void onGetHomeWorkError(String error) {
        // Homework errors are only logged; the screen stays open.
        Log.e("onGetHomeWorkSuccess", error);
    }

    @Override
    public void onGetAddHomeWorkSuccess(List<HomeWorkListBean.DataBean.ContentBean> list) {

    }
}
