/*
 * Builds the discover home screen from FindPersenter callbacks received through FindView: an ad
 * carousel, one featured live-course card, a recent-course list, a bbs video carousel and a news
 * list. initData sets up adapters and listeners, then sends the first requests: news, video
 * lectures and the ad list, plus logged-in or logged-out home info depending on whether the "user"
 * preferences hold a token. Callbacks refill lists held in fields that the click handlers later
 * index, so the two sides must stay in the same order. Pull-to-refresh, both follow results and a
 * HomeEventBean of type 400 all call getHomeInfo again. The adapters and listeners use the
 * activity field that initView stores, so initView has to run before initData.
 */
package com.example.totomohiro.yzstudy.ui.main.find;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Outline;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.adapter.home.ActiveVideoAdapter;
import com.example.totomohiro.yzstudy.adapter.home.HomeListAdapter;
import com.example.totomohiro.yzstudy.adapter.home.HomeVideoBannerAdapter;
import com.example.totomohiro.yzstudy.adapter.home.NewsRecyclerAdapter;
import com.example.totomohiro.yzstudy.base.BaseFragment;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.event.HomeEventBean;
import com.example.totomohiro.yzstudy.entity.home.AdListBean;
import com.example.totomohiro.yzstudy.entity.home.BannerBean;
import com.example.totomohiro.yzstudy.entity.home.HomeListBean;
import com.example.totomohiro.yzstudy.entity.live.LiveDataBean;
import com.example.totomohiro.yzstudy.entity.main.home.HomePageInfoBean;
import com.example.totomohiro.yzstudy.entity.main.home.VideoLectureListBean;
import com.example.totomohiro.yzstudy.entity.news.CmsListBean;
import com.example.totomohiro.yzstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.yzstudy.ui.h5.WebViewActivity;
import com.example.totomohiro.yzstudy.ui.live.LiveListActivity;
import com.example.totomohiro.yzstudy.ui.login.LoginActivity;
import com.example.totomohiro.yzstudy.ui.main.find.cms.CMSListActivity;
import com.example.totomohiro.yzstudy.ui.my.shopRecord.ShopRecordActivity;
import com.example.totomohiro.yzstudy.ui.scanCode.ScanCodeActivity;
import com.example.totomohiro.yzstudy.ui.search.SearchActivity;
import com.example.totomohiro.yzstudy.utils.DateUtils;
import com.example.totomohiro.yzstudy.utils.GlideImageLoader;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.SP_Utils;
import com.example.totomohiro.yzstudy.utils.ShowImageUtils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.example.totomohiro.yzstudy.view.ExpandListView;
import com.example.totomohiro.yzstudy.view.ExpandRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class FindHomeFragment extends BaseFragment implements FindView {
    @BindView(R.id.searchLayout)
    AutoRelativeLayout searchLayout;
    @BindView(R.id.saoyisaoBtn)
    ImageView saoyisaoBtn;
    @BindView(R.id.list1)
    ExpandListView list1;
    @BindView(R.id.recyclerNews)
    ExpandRecyclerView recyclerNews;
    @BindView(R.id.recyclerActiveVideo)
    RecyclerView recyclerActiveVideo;
    @BindView(R.id.swipeHome)
    SwipeRefreshLayout swipeHome;
    @BindView(R.id.bannerVideo)
    MZBannerView bannerVideo;
    @BindView(R.id.newsBtn)
    TextView newsBtn;
    @BindView(R.id.videoBtn)
    TextView videoBtn;
    @BindView(R.id.liveImg)
    ImageView liveImg;
    @BindView(R.id.liveTitleText)
    TextView liveTitleText;
    @BindView(R.id.liveViewLayout)
    AutoLinearLayout liveViewLayout;
    @BindView(R.id.videoTitleText)
    TextView videoTitleText;
    @BindView(R.id.learningCoursesLayout)
    AutoLinearLayout learningCoursesLayout;
    @BindView(R.id.weekLatelyCourseCountText)
    TextView weekLatelyCourseCountText;
    @BindView(R.id.courseTitleText)
    TextView courseTitleText;
    @BindView(R.id.bannerHome)
    Banner bannerHome;
    @BindView(R.id.courseAll)
    TextView courseAll;
    @BindView(R.id.teacherName)
    TextView teacherName;
    @BindView(R.id.liveNumText)
    TextView liveNumText;
    @BindView(R.id.liveFollowBtn)
    Button liveFollowBtn;
    @BindView(R.id.liveTimeText)
    TextView liveTimeText;
    @BindView(R.id.liveAllBtn)
    TextView liveAllBtn;

    private List<HomeListBean.DataBean.ContentBean> listData = new ArrayList<>();
    /**
     * Shared with newsRecyclerAdapter; onHomeInfoSuccess clears and refills it in place so the
     * adapter keeps the same list object.
     */
    private List<HomePageInfoBean.DataBean.NewsBean> listCmsData = new ArrayList<>();
    private List<LiveDataBean.DataBean.ContentBean> listActiveVideo = new ArrayList<>();
    /**
     * Backs homeListLatelyAdapter and is also indexed by the list1 click handler; every course
     * source is first converted to WeekLatelyCoursesBean before it is stored here.
     */
    private List<HomePageInfoBean.DataBean.WeekLatelyCoursesBean> listLately = new ArrayList<HomePageInfoBean.DataBean.WeekLatelyCoursesBean>();
    private NewsRecyclerAdapter newsRecyclerAdapter;
    private ActiveVideoAdapter activeVideoAdapter;
    private FindPersenter findPersenter;
    private Activity activity;
    /**
     * Payload of the last successful home-info response; the helpers in onHomeInfoSuccess read
     * from it.
     */
    private HomePageInfoBean.DataBean data;
    /**
     * Image URLs handed to bannerHome, in display order.
     */
    ArrayList<String> bannerList = new ArrayList<>();
    /**
     * Kept at the same size and order as bannerList, so a banner click at position n reads the
     * link and id of the ad whose image is shown at n.
     */
    ArrayList<BannerBean.DataBean.ContentBean> bannerDateList = new ArrayList<>();
    /**
     * Course id of the first online video in the last home info; the follow button sends it to
     * setFocus, and it stays 0 until some response has a non-empty list.
     */
    private int onlineId;

    private HomeListAdapter homeListLatelyAdapter;
    /**
     * Kept in a field because the carousel page listener reads it whenever a page scrolls, after
     * onHomeInfoSuccess has returned.
     */
    private List<HomePageInfoBean.DataBean.BbsVideosBean> bbsVideos;
    /**
     * The "user" SharedPreferences; several handlers reload it, while the follow button reads
     * whichever instance was stored last.
     */
    private SharedPreferences user;

    @Override
    protected void initData() {
        // Sets where the refresh spinner stops, 200 px down; false means it is not scaled while it
        // moves.
        swipeHome.setProgressViewEndTarget(false, 200);

        // The guard matters because initData can run more than once, and EventBus throws when the
        // same subscriber registers twice. onDestroyView unregisters, as the handler needs the views.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The callbacks below call notifyDataSetChanged on these adapters, so the adapters must
        // exist before any response can arrive.
        setAdapter();
        setListener();


        // A new presenter is made on each initData; the listeners set just above read the field
        // when clicked, so they use the newest one.
        findPersenter = new FindPersenter(new FindInteractor(), this);
        // A JSONException from building a request is only printed, and the requests after the
        // failing one in this block are not sent.
        try {
            findPersenter.getNewsList("1", "3", "1");
            findPersenter.getVideoLectureList();
            findPersenter.getAdList();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Rounds the banner corners with a 10 px radius; setClipToOutline below is what makes the
        // images clip to that shape.
        bannerHome.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10);
            }
        });
        bannerHome.setClipToOutline(true);

        user = SP_Utils.getSp(activity, "user");
        // An empty or missing token counts as logged out: the reduced home info is requested and
        // the learning-course block is hidden.
        if (TextUtils.isEmpty(user.getString("token", ""))) {
            findPersenter.getNotLoginHomeInfo();
            learningCoursesLayout.setVisibility(View.GONE);
        } else {
            findPersenter.getHomeInfo();
        }
    }

    @Override
    protected void initView(View view) {
        activity = getActivity();

    }


    /**
     * Each adapter wraps one of the list fields, and later updates change those lists in place
     * instead of replacing them.
     */
    private void setAdapter() {

        newsRecyclerAdapter = new NewsRecyclerAdapter(activity, listCmsData);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerNews.setLayoutManager(manager);
        recyclerNews.setAdapter(newsRecyclerAdapter);

        activeVideoAdapter = new ActiveVideoAdapter(activity, listActiveVideo);
        LinearLayoutManager manager1 = new LinearLayoutManager(activity);
        recyclerActiveVideo.setLayoutManager(manager1);
        recyclerActiveVideo.setAdapter(activeVideoAdapter);

        homeListLatelyAdapter = new HomeListAdapter(activity, listLately);
        list1.setAdapter(homeListLatelyAdapter);


    }

    private void setListener() {
        // Scanning and search both need a token; without one the user is sent to LoginActivity.
        saoyisaoBtn.setOnClickListener((view) -> {
            user = SP_Utils.getSp(activity, "user");
            if (!TextUtils.isEmpty(user.getString("token", ""))) {
                IntentUtil.showIntent(activity, ScanCodeActivity.class, null, null);
            } else {
                IntentUtil.showIntent(activity, LoginActivity.class, null, null);
            }
        });

        searchLayout.setOnClickListener((view) -> {
            user = SP_Utils.getSp(activity, "user");
            if (!TextUtils.isEmpty(user.getString("token", ""))) {
                IntentUtil.showIntent(activity, SearchActivity.class, null, null);
            } else {
                IntentUtil.showIntent(activity, LoginActivity.class, null, null);
            }
        });
        // Opens ShopRecordActivity with courseSource set to "0".
        courseAll.setOnClickListener((view) -> {
            String[] key = new String[]{"courseSource"};
            String[] values = new String[]{"0"};
            IntentUtil.showIntent(activity, ShopRecordActivity.class, key, values);
        });

        bannerHome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position indexes bannerDateList, which holds only ads that had a mobile
                // image, in the same order as bannerList. An ad with an empty link does nothing on
                // click; otherwise its click is counted and the link opens in WebViewActivity.
                BannerBean.DataBean.ContentBean bean = bannerDateList.get(position);
                String link = bean.getLink();
                if (!TextUtils.isEmpty(link)) {
                    FindInteractor.addAdClicks(bean.getId());
                    String keys[] = new String[]{"url"};
                    String[] values = new String[]{link};
                    IntentUtil.showIntent(activity, WebViewActivity.class, keys, values);
                }

            }
        });
        // Pull-to-refresh asks for home info even without a token. The spinner is cleared by
        // the home-info callbacks or by the ad-list callbacks.
        swipeHome.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    findPersenter.getHomeInfo();
                    findPersenter.getBanner();
                    findPersenter.getNewsList("1", "3", "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // newsBtn and videoBtn open the same CMSListActivity, with flag "1" and flag "2".
        newsBtn.setOnClickListener((View view) -> {
            String keys[] = new String[]{"flag"};
            String values[] = new String[]{"1"};
            IntentUtil.showIntent(activity, CMSListActivity.class, keys, values);
        });
        videoBtn.setOnClickListener((View view) -> {
            String keys[] = new String[]{"flag"};
            String values[] = new String[]{"2"};
            IntentUtil.showIntent(activity, CMSListActivity.class, keys, values);
        });
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes listLately directly. A beginEnable of 1 opens the course
                // details with the id as a string; any other value shows a toast saying the course
                // has not started.
                HomePageInfoBean.DataBean.WeekLatelyCoursesBean bean = listLately.get(position);

                if (bean.getBeginEnable() == 1) {
                    CurriculumDetailsActivity.actionAcitvity(bean.getCourseId() + "", activity);
                } else {
                    ToastUtil.showMessage(activity, "该课程未开课");
                }


            }
        });

        liveFollowBtn.setOnClickListener((View view) -> {
            // Acts only while the button reads "关注" (follow). With a token, it switches to the
            // followed look at once, before the server replies, and the focus callbacks then
            // reload home info to reset the button and count; without a token it opens login.
            if (liveFollowBtn.getText().toString().trim().equals("关注")) {
                if (!TextUtils.isEmpty(user.getString("token", ""))) {
                    findPersenter.setFocus(onlineId);
                    liveFollowBtn.setText("已关注");
                    liveFollowBtn.setBackground(null);
                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class);
                }


            }

        });

        liveAllBtn.setOnClickListener((view) -> {
            // Decides login state with SP_Utils.isSign rather than the token check the other
            // handlers use.
            if (SP_Utils.isSign(activity)) {
                IntentUtil.showIntent(activity, LiveListActivity.class, null, null);
            } else {
                IntentUtil.showIntent(activity, LoginActivity.class, null, null);
            }
        });


    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_find_home;
    }

    @Override
    public void setBundle(Bundle bundle) {

    }


    @Override
    public void onBannerSuccess(BannerBean data) {

    }

    @Override
    public void onError(String error) {
        // Generic presenter error: the message is shown as a toast and no view state is changed.
        ToastUtil.showMessage(activity, error);
    }

    @Override
    public void onNewsSuccess(CmsListBean data) {

    }


    @Override
    public void onNewsError(String error) {
        ToastUtil.showMessage(activity, error);
    }

    @Override
    public void onRecommendNewSuccess(CmsListBean data) {

    }

    @Override
    public void onRecommendNewError(String error) {

    }

    @Override
    public void onVideoLectureListSuccess(VideoLectureListBean data) {

    }

    @Override
    public void onVideoLectureListError(String error) {

    }

    /**
     * Stops the spinner so that a failed refresh does not keep spinning.
     */
    @Override
    public void onHomeInfoError(String error) {
        Log.e("onHomeInfoSuccess", "onHomeInfoError");
        swipeHome.setRefreshing(false);
        ToastUtil.showMessage(activity, error);
    }

    @Override
    public void onFocusSuccess(PublicBean data) {
        // Both follow outcomes reload home info, so the button text and the follower count reflect
        // what the server holds.
        findPersenter.getHomeInfo();
        ToastUtil.showMessage(activity, data.getMessage());
    }

    @Override
    public void onFocusError(String error) {
        findPersenter.getHomeInfo();
        ToastUtil.showMessage(activity, error);
    }

    /**
     * Requested by onHomeInfoSuccess only when home info carries neither weekLatelyCourses nor
     * learningCourses. The heading becomes "全部课程" (all courses), and the count text is built from
     * totalPages. Each ContentBean is copied into a WeekLatelyCoursesBean (id, cover, title,
     * professor, progress counts) with totalCnt equal to the progress total. A null data leaves
     * the list as it was.
     */
    @Override
    public void onMyCourseListSuccess(HomeListBean myCourseListBean) {
        HomeListBean.DataBean data = myCourseListBean.getData();
        if (data != null) {
            courseTitleText.setText("全部课程");
            int totalPages = data.getTotalPages();
            weekLatelyCourseCountText.setText("共" + totalPages + "门课程");
            List<HomeListBean.DataBean.ContentBean> content = data.getContent();
            listLately.clear();
            for (int i = 0; i < content.size(); i++) {
                HomeListBean.DataBean.ContentBean contentBean = content.get(i);
                HomePageInfoBean.DataBean.WeekLatelyCoursesBean courseBean = new HomePageInfoBean.DataBean.WeekLatelyCoursesBean();
                courseBean.setCourseId(contentBean.getCourseId());
                courseBean.setCourseCoverUrl(contentBean.getCourseCoverUrl());
                courseBean.setCourseTitle(contentBean.getCourseTitle());
                courseBean.setProfessor(contentBean.getProfessor());
                courseBean.setTotalCnt(contentBean.getProgressData().getTotal_count());
                HomePageInfoBean.DataBean.WeekLatelyCoursesBean.ProgressData progressData = new HomePageInfoBean.DataBean.WeekLatelyCoursesBean.ProgressData();
                progressData.setFinish_count(contentBean.getProgressData().getFinish_count());
                progressData.setTotal_count(contentBean.getProgressData().getTotal_count());
                courseBean.setProgressData(progressData);
                listLately.add(courseBean);
            }
            homeListLatelyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMyCourseListError(String error) {

    }

    @Override
    public void onGetAdListSuccess(AdListBean data) {
        // Rebuilds both banner lists from scratch. Ads with an empty mobile image are skipped in
        // both lists, which keeps their indexes aligned. Example: ads A (image), B (no image), C
        // (image) give bannerList [A, C] and bannerDateList [A, C], so a click at position 1 opens
        // C.
        swipeHome.setRefreshing(false);
        bannerDateList.clear();
        bannerList.clear();

        List<AdListBean.DataBean> list = data.getData();
        for (int i = 0; i < list.size(); i++) {
            AdListBean.DataBean dataBean = list.get(i);
            if (!TextUtils.isEmpty(dataBean.getMobileImgUrl())) {
                // The stored image path is appended to a fixed media base URL.
                bannerList.add("https://media.learning-portal.example/" + dataBean.getMobileImgUrl());
                BannerBean.DataBean.ContentBean contentBean = new BannerBean.DataBean.ContentBean();
                contentBean.setLink(dataBean.getLink());
                contentBean.setId(dataBean.getAdId());
                bannerDateList.add(contentBean);
            }
        }

        // Re-applies the loader and images on every success and then restarts the carousel, which
        // shows each slide for 5000 ms (5 s).
        bannerHome.setImageLoader(new GlideImageLoader());
        bannerHome.setImages(bannerList);
        bannerHome.setIndicatorGravity(7);
        bannerHome.setBannerStyle(1);

        bannerHome.setDelayTime(5000);
        bannerHome.start();
    }

    @Override
    public void onGetAdListError(String error) {
        // On failure only the spinner stops; the banner keeps its previous images.
        swipeHome.setRefreshing(false);
    }

    @Override
    public void onHomeInfoSuccess(HomePageInfoBean data) {
        swipeHome.setRefreshing(false);
        this.data = data.getData();

        List<HomePageInfoBean.DataBean.VideoOnlinesBean> videoOnlines = this.data.getVideoOnlines();
        // The live card shows only the first online video, and it is hidden when the list is null
        // or empty.
        if (videoOnlines != null) {
            if (videoOnlines.size() > 0) {
                liveViewLayout.setVisibility(View.VISIBLE);
                HomePageInfoBean.DataBean.VideoOnlinesBean videoOnlinesBean = videoOnlines.get(0);
                onlineId = videoOnlinesBean.getCourseId();
                ShowImageUtils.showImageView3(activity, videoOnlinesBean.getCourseCoverUrl(), liveImg);
                liveTitleText.setText(videoOnlinesBean.getCourseTitle());
                teacherName.setText(videoOnlinesBean.getProfessor());
                liveNumText.setText(videoOnlinesBean.getFocus() + "人已关注");
                // An isFocus of "0" shows "关注" (follow); any other value shows "已关注" (followed)
                // and removes the button background.
                if (videoOnlinesBean.getIsFocus().equals("0")) {
                    liveFollowBtn.setText("关注");
                } else {
                    liveFollowBtn.setText("已关注");
                    liveFollowBtn.setBackground(null);
                }
                String liveStatus = videoOnlinesBean.getLiveStatus();
                // Status "o" shows that the course is live now, "w" shows the formatted begin time
                // followed by "开播" (starts), and "e" shows watch replay; any other status leaves
                // the previous text.
                if (liveStatus.equals("o")) {
                    liveTimeText.setText("直播中");
                } else if (liveStatus.equals("w")) {
                    liveTimeText.setText(DateUtils.getMillisecondDate(videoOnlinesBean.getBeginTime()) + " 开播");
                } else if (liveStatus.equals("e")) {
                    liveTimeText.setText("观看回放");
                }


            } else {
                liveViewLayout.setVisibility(View.GONE);
            }
        } else {
            liveViewLayout.setVisibility(View.GONE);
        }

        // Courses are taken from weekLatelyCourses first, then learningCourses, and otherwise from
        // a separate getMyCourse request. Only this first branch sets the visibility of
        // learningCoursesLayout, and it hides the block when the list is empty.
        List<HomePageInfoBean.DataBean.WeekLatelyCoursesBean> weekLatelyCourses = this.data.getWeekLatelyCourses();
        if (weekLatelyCourses != null) {
            courseTitleText.setText("最近在学");
            weekLatelyCourseCountText.setText("共" + this.data.getWeekLatelyCourseCount() + "门课程");

            listLately.clear();
            listLately.addAll(weekLatelyCourses);
            homeListLatelyAdapter.notifyDataSetChanged();
            if (weekLatelyCourses.size() == 0) {
                learningCoursesLayout.setVisibility(View.GONE);
            } else {
                learningCoursesLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // The heading becomes "学习中" (learning); each course is converted the same way as in
            // onMyCourseListSuccess so that list1 gets one element type.
            List<HomePageInfoBean.DataBean.LearningCoursesBean> learningCourses = this.data.getLearningCourses();
            if (learningCourses != null) {
                courseTitleText.setText("学习中");
                weekLatelyCourseCountText.setText("共" + this.data.getLearningCourseCount() + "门课程");
                listLately.clear();
                for (int i = 0; i < learningCourses.size(); i++) {
                    HomePageInfoBean.DataBean.LearningCoursesBean learningCoursesBean = learningCourses.get(i);
                    HomePageInfoBean.DataBean.WeekLatelyCoursesBean courseBean = new HomePageInfoBean.DataBean.WeekLatelyCoursesBean();
                    courseBean.setCourseId(learningCoursesBean.getCourseId());
                    courseBean.setCourseCoverUrl(learningCoursesBean.getCourseCoverUrl());
                    courseBean.setCourseTitle(learningCoursesBean.getCourseTitle());
                    courseBean.setProfessor(learningCoursesBean.getProfessor());
                    courseBean.setTotalCnt(learningCoursesBean.getProgressData().getTotal_count());
                    HomePageInfoBean.DataBean.WeekLatelyCoursesBean.ProgressData progressData = new HomePageInfoBean.DataBean.WeekLatelyCoursesBean.ProgressData();
                    progressData.setFinish_count(learningCoursesBean.getProgressData().getFinish_count());
                    progressData.setTotal_count(learningCoursesBean.getProgressData().getTotal_count());
                    courseBean.setProgressData(progressData);
                    listLately.add(courseBean);
                }
                homeListLatelyAdapter.notifyDataSetChanged();
            } else {
                findPersenter.getMyCourse();
            }
        }


        bbsVideos = this.data.getBbsVideos();
        // The title starts at the first video; after that, the page listener below keeps it in
        // step as the carousel scrolls.
        if (bbsVideos.size() > 0) {
            videoTitleText.setText(bbsVideos.get(0).getTitle());
        }
        // Replaces the carousel pages with the new bbsVideos; the holder creator makes a fresh
        // HomeVideoBannerAdapter for each page.
        bannerVideo.setPages(bbsVideos, new MZHolderCreator<HomeVideoBannerAdapter>() {
            @Override
            public HomeVideoBannerAdapter createViewHolder() {
                return new HomeVideoBannerAdapter();
            }
        });

        bannerVideo.setIndicatorVisible(true);
        bannerVideo.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Reads the bbsVideos field rather than a captured list, so the title follows
                // whatever onHomeInfoSuccess stored last. The looping carousel's positions run past
                // the list, so they wrap around it.
                String title = bbsVideos.get(position % bbsVideos.size()).getTitle();
                videoTitleText.setText(title);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // News replaces the contents of listCmsData in place, and the adapter is then told to
        // redraw.
        List<HomePageInfoBean.DataBean.NewsBean> news = this.data.getNews();
        swipeHome.setRefreshing(false);
        listCmsData.clear();
        listCmsData.addAll(news);
        newsRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the Jzvd player when the fragment leaves the foreground.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every Jzvd video once the fragment itself is destroyed, which comes after its
        // view is torn down.
        Jzvd.releaseAllVideos();
    }

    /**
     * Delivered on the main thread because it leads to view updates. Only events whose type is 400
     * reload home info; all other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeEventBean event) {
        if (event.getType() == 400) {
            findPersenter.getHomeInfo();
        }
    }


}
