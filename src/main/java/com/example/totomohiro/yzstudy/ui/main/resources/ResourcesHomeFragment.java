/*
 * Shows the signed-in user's courses as a TabLayout tied to a three-page ViewPager plus an
 * XRecyclerView list, with course data loaded through ShopRecordPersenter. Results come back
 * through the ShopRecordView callbacks, which update the shared list, hide or show the empty
 * layout and pass the data on to the page fragments. Tab changes, pull-to-refresh, load-more and a
 * HomeEventBean of type 400 each start a request. initView must run before initData, because the
 * adapter and the tab listener use the activity and the progress dialog it creates.
 */
package com.example.totomohiro.yzstudy.ui.main.resources;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.adapter.GrabViewPagerAdapter;
import com.example.totomohiro.yzstudy.adapter.MyCurriculumAdapter;
import com.example.totomohiro.yzstudy.base.BaseFragment;
import com.example.totomohiro.yzstudy.entity.course.VideoLogBean;
import com.example.totomohiro.yzstudy.entity.course.WeekLatelyCourseBean;
import com.example.totomohiro.yzstudy.entity.event.HomeEventBean;
import com.example.totomohiro.yzstudy.entity.home.HomeListBean;
import com.example.totomohiro.yzstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.yzstudy.ui.login.LoginActivity;
import com.example.totomohiro.yzstudy.ui.my.shopRecord.ShopRecordInteraction;
import com.example.totomohiro.yzstudy.ui.my.shopRecord.ShopRecordPersenter;
import com.example.totomohiro.yzstudy.ui.my.shopRecord.ShopRecordView;
import com.example.totomohiro.yzstudy.ui.my.shopRecord.fragment.CompleteCourseFragment;
import com.example.totomohiro.yzstudy.ui.my.shopRecord.fragment.StudyingCourseFragment;
import com.example.totomohiro.yzstudy.ui.my.shopRecord.fragment.WeekCourseFragment;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.PopupUtils;
import com.example.totomohiro.yzstudy.utils.SP_Utils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class ResourcesHomeFragment extends BaseFragment implements ShopRecordView{

    @BindView(R.id.recyclerMyCourse)
    XRecyclerView recyclerMyCourse;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.smallProgram)
    ImageView smallProgram;
    /**
     * Created in initData with this fragment as its view, so every request it makes answers
     * through this class's ShopRecordView methods.
     */
    private ShopRecordPersenter shopRecordPersenter;
    /**
     * MyCurriculumAdapter is given this same list object, so results are written into it in place
     * and then followed by notifyDataSetChanged, and the list is never replaced.
     */
    private List<HomeListBean.DataBean.ContentBean> listData = new ArrayList<>();
    private MyCurriculumAdapter myCurriculumAdapter;
    /**
     * Page number for the paged requests, sent as a string with a page size of "15". It is reset
     * to 1 on a tab change or refresh and raised by one for each load-more.
     */
    private int num = 1;
    /**
     * Passed to both the adapter and every getData call, and it forces showCertificate to "0" when
     * it equals "1".
     */
    private String courseSource = "0";
    private ProgressDialog dialog;
    private FragmentActivity activity;
    /**
     * Set to "0" by the second tab and "1" by the third; selecting the first tab leaves it
     * unchanged, so refresh and event reloads send whichever value was set last.
     */
    private String status = "";
    @BindView(R.id.nullLayout)
    AutoLinearLayout nullLayout;
    int tab = 0;
    @BindView(R.id.pager)
    ViewPager pager;
    private AlertDialog alertDialog;

    /**
     * Page titles and page fragments kept in the same order, so index 0, 1 and 2 of listFragment
     * line up with tab positions 0, 1 and 2.
     */
    private List<String> listString = new ArrayList<>();
    List<Fragment> listFragment = new ArrayList<>();

    @Override
    protected void initData() {
        // Fills both lists only when they are still empty, so they keep three entries each if
        // initData runs again on the same instance.
        if (listString.size() == 0) {
            listFragment.add(new WeekCourseFragment());
            listFragment.add(new StudyingCourseFragment());
            listFragment.add(new CompleteCourseFragment());

            listString.add("最近在学");
            listString.add("学习中");
            listString.add("已完成");
        }

            // A new adapter is built on every pass over the same fragment list, and
            // setupWithViewPager then takes its tab titles from listString.
            GrabViewPagerAdapter adapter = new GrabViewPagerAdapter(listFragment, listString, getChildFragmentManager());
            //给ViewPager设置适配器
            pager.setAdapter(adapter);
            //将TabLayout和ViewPager关联起来
            tabLayout.setupWithViewPager(pager);
        shopRecordPersenter = new ShopRecordPersenter(this, new ShopRecordInteraction());
        setAdapter();
        setListener();
        // The check stops a second register call on a later initData; onDestroyView unregisters,
        // so onEvent no longer touches the views after they are gone.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void setAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // Uses the activity that initView stored, and the list given here is the same listData
        // that the callbacks fill.
        myCurriculumAdapter = new MyCurriculumAdapter(activity, listData, courseSource);
        recyclerMyCourse.setLayoutManager(layoutManager);
        recyclerMyCourse.setAdapter(myCurriculumAdapter);
    }

    private void setListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The progress dialog stays open until onSuccess, onError,
                // onWeekLatelyCoursesSuccess or onWeekLatelyCoursesError dismisses it.
                dialog.show();
                num = 1;
                // Position 0 loads the recent-week courses through getWeekCourse. Positions 1 and
                // 2 request page 1 of the paged list with status "0" and "1".
                switch (tab.getPosition()) {
                    case 0:
                        shopRecordPersenter.getWeekCourse();
                        break;
                    case 1:
                        status = "0";
                        try {
                            shopRecordPersenter.getData(num + "", "15", courseSource, status);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        status = "1";
                        try {
                            shopRecordPersenter.getData(num + "", "15", courseSource, status);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        myCurriculumAdapter.setOnSelectListener(new MyCurriculumAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // The position is used as an index into listData, which is the list the adapter
                // was built on.
                HomeListBean.DataBean.ContentBean contentBean = listData.get(position);
                HomeListBean.DataBean.ContentBean.ProgressDataBean progressData = contentBean.getProgressData();
                int total_count = progressData.getTotal_count();
                long finish_time = progressData.getFinish_time();
                int finish_count = progressData.getFinish_count();

                String showCertificate;  // 是否显示证书 0不显示 1显示
                // The certificate flag is "1" only when more than 90% of the items are finished.
                // For example, 9 of 10 gives 0.9, which is not above 0.9, so the flag is "0",
                // while 10 of 10 gives "1". A total of 0 skips the division and sets "1".
                if (total_count != 0) {
                    showCertificate = (double) finish_count / total_count > 0.9 ? "1" : "0";
                } else {
                    showCertificate = "1";
                }

                if (courseSource.equals("1")) showCertificate = "0";

                int courseId = contentBean.getCourseId();
                String courseTitle = contentBean.getCourseTitle();
                String courseDesc = contentBean.getCourseDesc();
                String courseDetail = contentBean.getCourseDetail();
                String courseCoverUrl = contentBean.getCourseCoverUrl();
                HomeListBean.DataBean.ContentBean.LastWatchInfoBean lastWatchInfo = contentBean.getLastWatchInfo();
                // Stays empty when the course has no last-watch info, otherwise it is the numeric
                // video id turned into text.
                String courseVideoId = "";
                if (lastWatchInfo != null) {
                    courseVideoId = lastWatchInfo.getCourseVideoId() + "";
                }

                // Keys and values match by position: courseSource, courseId, title with
                // courseTitle, content with courseDesc, courseCoverUrl, courseDetail,
                // showCertificate, lastTime with finish_time, and courseVideoId. A new key needs
                // its value at the same index.
                String[] key = new String[]{"courseSource", "courseId", "title", "content", "courseCoverUrl"
                        , "courseDetail", "showCertificate", "lastTime", "courseVideoId"};
                String[] values = new String[]{courseSource, courseId + "", courseTitle + "", courseDesc, courseCoverUrl,
                        courseDetail, showCertificate, finish_time + "", courseVideoId};
                IntentUtil.showIntent(activity, CurriculumDetailsActivity.class, key, values);
            }


        });

        recyclerMyCourse.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 of the current tab and sends the weekly request
                // again for tab 0. The result then replaces the list in onSuccess.
                num = 1;
                try {
                    if (tabLayout.getSelectedTabPosition() == 0) {
                        shopRecordPersenter.getWeekCourse();
                    } else {
                        shopRecordPersenter.getData(num + "", "15", courseSource, status);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request goes out. getAddData is sent
                // without status, and its result is appended in onAddSuccess.
                num++;
                try {
                    shopRecordPersenter.getAddData(num + "", "15", courseSource);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        smallProgram.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String[] items = new String[]{"进入微信小程序"};

                // Long-pressing the image opens a one-item dialog; choosing that item builds a
                // WXLaunchMiniProgram request and sends it through IWXAPI.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("提示");
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // 拉起微信小程序
                        String appId = "YOUR_WECHAT_APP_ID";
                        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";    // 原始的微信ID（不是appid）
                        req.path = "pages/index/main?code=YOUR_MINI_PROGRAM_CODE";  // 拉起指定小程序，通过传入数据字符串
                        req.miniprogramType = 0; // 0:线上 1:预览 2:测试
                        api.sendReq(req);

                        // Inside this listener the name dialog is the DialogInterface parameter,
                        // not the ProgressDialog field, so the stored alertDialog field is used to
                        // close the chooser.
                        alertDialog.dismiss();
                    }
                });
                alertDialog = builder.create();
                alertDialog.show();
                return false;
            }
        });
    }

    @Override
    protected void initView(View view) {
        // The activity is kept in a field because the adapter, the dialogs and the toasts below
        // all use it.
        activity = getActivity();
        dialog = new ProgressDialog(activity);
        dialog.setMessage("正在加载");
        // A user who is not signed in is sent to LoginActivity, and the rest of the screen setup
        // still goes ahead.
        if (!SP_Utils.isSign(activity)) {
            IntentUtil.showIntent(activity, LoginActivity.class);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_resources_home;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeEventBean bean) {
        // Only events whose type is 400 start a reload. The reload follows the same tab rule as
        // pull-to-refresh but keeps the current page number.
        if (bean.getType() == 400) {
            if (tabLayout.getSelectedTabPosition() == 0) {
                shopRecordPersenter.getWeekCourse();
            } else {
                try {
                    shopRecordPersenter.getData(num + "", "15", courseSource, status);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onSuccess(HomeListBean bean) {
        // Stops the pull-to-refresh indicator, since this callback also answers refresh requests.
        recyclerMyCourse.refreshComplete();
        dialog.dismiss();
        // A first-page result replaces the whole list; later pages are added in onAddSuccess.
        listData.clear();
        listData.addAll(bean.getData().getContent());
        myCurriculumAdapter.notifyDataSetChanged();
        // An empty result hides the list and shows nullLayout, and a non-empty one does the
        // reverse.
        if (listData.size() == 0) {
            recyclerMyCourse.setVisibility(View.GONE);
            nullLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerMyCourse.setVisibility(View.VISIBLE);
            nullLayout.setVisibility(View.GONE);
        }
        // The pager's pages are what shows: the page of the selected tab gets the list too.
        ((ShopRecordView) listFragment.get(tabLayout.getSelectedTabPosition())).onSuccess(bean);
    }

    @Override
    public void onError(int code, String message) {
        // Both indicators are stopped because this callback can answer a refresh or a load-more.
        recyclerMyCourse.refreshComplete();
        recyclerMyCourse.loadMoreComplete();
        dialog.dismiss();
        recyclerMyCourse.setVisibility(View.GONE);
        nullLayout.setVisibility(View.VISIBLE);
        // Code 2001 opens the popup from PopupUtils.notClassPopup. Every other code shows its
        // message as a toast.
        if (code == 2001) {
            PopupUtils.notClassPopup(activity);
        } else {
            ToastUtil.showMessage(activity, message);
        }
    }

    @Override
    public void onAddSuccess(HomeListBean bean) {
        // An empty page only ends the load-more indicator, leaving the list and the page counter
        // as they are.
        if (bean.getData().getContent().size() == 0) {
            recyclerMyCourse.loadMoreComplete();
        } else {
            recyclerMyCourse.loadMoreComplete();
            listData.addAll(bean.getData().getContent());
            myCurriculumAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onVideoLogError(String message) {
        ToastUtil.showMessage(activity, message);
    }

    @Override
    public void onVideoLogSuccess(int total_time, VideoLogBean bean) {

    }

    @Override
    public void onWeekLatelyCoursesSuccess(WeekLatelyCourseBean bean) {
        // The weekly result goes only to the first page fragment and is not written into listData.
        dialog.dismiss();
        ((ShopRecordView) listFragment.get(0)).onWeekLatelyCoursesSuccess(bean);
    }

    @Override
    public void onWeekLatelyCoursesError(String message) {
        // Dismisses the progress dialog opened by the tab change and shows the error text as a
        // toast.
        dialog.dismiss();
        ToastUtil.showMessage(activity, message);
    }

    @Override
    public void setBundle(Bundle bundle) {

    }


}
