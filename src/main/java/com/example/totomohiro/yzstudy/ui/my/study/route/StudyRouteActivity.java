/*
 * Shows a learning path as a horizontal strip of course entries above a banner of course pages,
 * and keeps the two in step. Loading takes two requests. initData asks the presenter for the path.
 * onGetLearnPathSuccess copies the courses into listData and requests per-course info using the
 * joined ids. onGetLearnPathCInfoSuccess then merges score, homework and begin month into each
 * course, builds one City with a status type per course, and only then creates the adapters and
 * listeners. A progress dialog covers the load, and strip index i always matches banner page i
 * because both are built from listData in order.
 */
package com.example.totomohiro.yzstudy.ui.my.study.route;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.adapter.study.RouteBannerAdapter;
import com.example.totomohiro.yzstudy.adapter.study.RouteCityAdapter;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.entity.study.LearnPathBean;
import com.example.totomohiro.yzstudy.entity.study.LearnPathCInfo;
import com.example.totomohiro.yzstudy.utils.NumberUtils;
import com.example.totomohiro.yzstudy.utils.ProgressUtils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 学习路径界面
 */
public class StudyRouteActivity extends BaseActivity implements StudyRouteView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.cityText)
    TextView cityText;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.bannerRoute)
    MZBannerView bannerRoute;
    @BindView(R.id.recyclerRoute)
    RecyclerView recyclerRoute;
    private StudyRoutePresenter studyRoutePresenter;
    /**
     * Path courses in server order; it backs the banner pages and defines the index space for
     * cityData, and is cleared and refilled on each path success.
     */
    private List<LearnPathBean.DataBean> listData = new ArrayList<>();
    /**
     * One City per listData entry at the same index, appended only in onGetLearnPathCInfoSuccess;
     * the first entry starts selected.
     */
    private List<City> cityData = new ArrayList<>();
    /**
     * Taken from the banner in setAdapter and null until then, so setListener must not run before
     * setAdapter.
     */
    private ViewPager viewPager;
    private RouteBannerAdapter routeBannerAdapter;
    private Dialog dialog;
    private RouteCityAdapter routeCityAdapter;

    /**
     * Relies on initView having created studyRoutePresenter and dialog. The dialog stays up until
     * setAdapter, an empty path list or an error dismisses it.
     */
    @Override
    protected void initData() {
        studyRoutePresenter.getLearnPath();
        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_route;
    }

    @Override
    protected void initView() {
        titlePublic.setText("学习路径");
        // The presenter gets this activity as its view, so both network results come back through
        // the StudyRouteView callbacks below.
        studyRoutePresenter = new StudyRoutePresenter(new StudyRouteInteractor(), this);
        dialog = ProgressUtils.showMyProgress(this);
    }

    /**
     * OnClick监听
     */
    private void setListener() {

        // A tap clears every flag, selects the tapped entry and updates the label, then moves the
        // banner; the page change fires onPageSelected below, which repeats the same selection for
        // the same position.
        routeCityAdapter.setOnSelectListener(new RouteCityAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {
                for (int i = 0; i < cityData.size(); i++) {
                    cityData.get(i).setSelect(false);
                }
                cityData.get(position).setSelect(true);
                routeCityAdapter.notifyDataSetChanged();
                cityText.setText(cityData.get(position).getCityName());
                // A strip index works as a page index because cityData and the banner pages both
                // follow listData order.
                viewPager.setCurrentItem(position);

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Scrolls the strip to the entry for the swiped-to page, so swiping and tapping
                // leave the same single selection.
                recyclerRoute.scrollToPosition(position);
                Log.e("onPageSelected", position + "");
                for (int i = 0; i < cityData.size(); i++) {
                    cityData.get(i).setSelect(false);
                }
                cityData.get(position).setSelect(true);
                routeCityAdapter.notifyDataSetChanged();
                cityText.setText(cityData.get(position).getCityName());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Adapter配置
     */
    private void setAdapter() {
        // The adapter wraps cityData itself, so later setSelect changes appear after
        // notifyDataSetChanged without rebuilding it.
        routeCityAdapter = new RouteCityAdapter(this, cityData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerRoute.setLayoutManager(linearLayoutManager);
        recyclerRoute.setAdapter(routeCityAdapter);
        bannerRoute.setPages(listData, new MZHolderCreator<RouteBannerAdapter>() {
            @Override
            public RouteBannerAdapter createViewHolder() {
                // Each holder creation replaces this field, so it refers only to the most recently
                // created holder.
                routeBannerAdapter = new RouteBannerAdapter();
                return routeBannerAdapter;
            }
        });
        //设置指示器是否可见
        bannerRoute.setIndicatorVisible(false);
        viewPager = bannerRoute.getViewPager();
        // This is where the loading dialog ends when both requests succeed.
        dialog.dismiss();
    }

    @OnClick(R.id.returnPublic)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onGetLearnPathSuccess(LearnPathBean learnPathBean) {
        List<LearnPathBean.DataBean> data = learnPathBean.getData();
        listData.clear();
        listData.addAll(data);
        // Each id is followed by a comma, e.g. ids 12 and 34 give "12,34,"; the interactor strips
        // the final comma.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < listData.size(); i++) {
            sb.append(listData.get(i).getCourseId() + ",");
        }
        Log.e("getCourseId", sb.toString());

        // Called even for an empty path; the empty string makes the interactor send nothing and
        // call back nothing, so the dialog is dismissed just below instead.
        studyRoutePresenter.getLearnPathCInfo(sb.toString());
        if (listData.size() == 0) {
            dialog.dismiss();
        }
    }

    @Override
    public void onGetLearnPathError(String message) {
        dialog.dismiss();
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void onGetLearnPathCInfoSuccess(LearnPathCInfo learnPathCInfo) {
        // Info entries are matched to courses by position, so this list must hold at least as many
        // entries as listData, in the same order.
        List<LearnPathCInfo.DataBean> data = learnPathCInfo.getData();

        for (int i = 0; i < listData.size(); i++) {
            LearnPathBean.DataBean d = listData.get(i);

            d.setScore(data.get(i).getScore());
            d.setHasHomeWork(data.get(i).getHasHomeWork());
            d.setBegin_month(data.get(i).getBegin_month());

            City city = new City();
            // The first entry starts selected, matching the banner's initial first page.
            if (i == 0) {
                city.setSelect(true);
            }
            city.setCityName(d.getCourseName());
            city.setCourseName(d.getCourseName());

            // begin_enable 0 gives type 3 regardless of progress; otherwise courseSource 0 is
            // judged by finish rate and homework, and any other source only by sum_time.
            if (d.getBegin_enable() == 0) {
                city.setType(3);

            } else {
                int courseSource = d.getCourseSource();
                int courseType = d.getCourseType();
                LearnPathBean.DataBean.ProgressDataBean progressData = d.getProgressData();

                if (courseSource == 0) {

                    // The rate comes from finish_count and total_count and is compared against 90
                    // below.
                    double finishRate = NumberUtils.percentageDown2(progressData.getFinish_count(), progressData.getTotal_count());

                    if (finishRate >= 90) {

                        String hasHomeWork = d.getHasHomeWork();
                        // At a rate of 90 or more, courseType 2, an empty hasHomeWork or "1" gives
                        // type 0, and any other value gives 1; e.g. courseType 1 with hasHomeWork
                        // "0" gives 1. hasHomeWork was copied from the info reply above.
                        if (courseType == 2) {
                            city.setType(0);
                        } else if (TextUtils.isEmpty(hasHomeWork)) {
                            city.setType(0);
                        } else if (hasHomeWork.equals("1")) {
                            city.setType(0);
                        } else {
                            //进行中
                            city.setType(1);
                        }
                    } else {

                        // Below 90, a zero sum_time means not started, and any time spent means in
                        // progress.
                        if (progressData.getSum_time() == 0) {
                            //未开始
                            city.setType(2);
                        } else {
                            //进行中
                            city.setType(1);
                        }
                    }
                } else {

                    if (progressData.getSum_time() == 0) {
                        //未开始
                        city.setType(2);
                    } else {
                        //进行中
                        city.setType(1);
                    }
                }
            }
            cityData.add(city);

        }
        // setListener uses routeCityAdapter and viewPager, which setAdapter creates, so this order
        // is required.
        setAdapter();
        setListener();
    }

    /**
     * One strip entry: type holds the status code chosen above (0 to 3), isSelect marks the entry
     * for the current banner page, and cityName and courseName are both set to the course name.
     */
    public class City {
        private int type;
        private String cityName;
        private String courseName;
        private boolean isSelect;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
