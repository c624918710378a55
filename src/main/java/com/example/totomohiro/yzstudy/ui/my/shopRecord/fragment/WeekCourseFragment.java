/*
 * Shows a single, unpaged list fetched by one getWeekCourse call from initData, and opens the
 * course details screen when an item is tapped. The reply comes back through
 * onWeekLatelyCoursesSuccess, which always replaces the whole list and switches between the list
 * and the empty layout. Pull-to-refresh and load-more send no request; they only stop their own
 * indicators. The paged onSuccess callback is left empty here.
 */
package com.example.totomohiro.yzstudy.ui.my.shopRecord.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.adapter.WeekCourseAdapter;
import com.example.totomohiro.yzstudy.base.BaseFragment;
import com.example.totomohiro.yzstudy.entity.course.VideoLogBean;
import com.example.totomohiro.yzstudy.entity.course.WeekLatelyCourseBean;
import com.example.totomohiro.yzstudy.entity.home.HomeListBean;
import com.example.totomohiro.yzstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.yzstudy.ui.my.shopRecord.ShopRecordActivity;
import com.example.totomohiro.yzstudy.ui.my.shopRecord.ShopRecordInteraction;
import com.example.totomohiro.yzstudy.ui.my.shopRecord.ShopRecordPersenter;
import com.example.totomohiro.yzstudy.ui.my.shopRecord.ShopRecordView;
import com.example.totomohiro.yzstudy.utils.PopupUtils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

//一周课程
public class WeekCourseFragment extends BaseFragment implements ShopRecordView {
    private FragmentActivity activity;
    private ShopRecordPersenter shopRecordPersenter;
    @BindView(R.id.recyclerMyCourse)
    XRecyclerView recyclerMyCourse;
    @BindView(R.id.nullLayout)
    AutoLinearLayout nullLayout;//空数据的
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * reassigned.
     */
    private List<WeekLatelyCourseBean.DataBean.WeekLatelyCoursesBean> listData = new ArrayList<>(); //存放所有数据
    private WeekCourseAdapter weekCourseAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_week_course;
    }

    @Override
    protected void initView(View view) {
        activity = getActivity();
        shopRecordPersenter = new ShopRecordPersenter(this, new ShopRecordInteraction());
        setAdapter();
        // The adapter must exist before its click listener can be registered, which is why
        // setAdapter runs first.
        setListener();
    }

    //初始化监听
    private void setListener() {
        weekCourseAdapter.setOnSelectListener(new WeekCourseAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // The position indexes listData, and the course id is passed as a string.
                CurriculumDetailsActivity.actionAcitvity(listData.get(position).getCourseId() + "", activity);
            }
        });
        recyclerMyCourse.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // No reload happens on a pull; the indicator is simply stopped so it does not keep
                // spinning.
                recyclerMyCourse.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Load-more also fetches nothing and just ends the loading state.
                recyclerMyCourse.loadMoreComplete();
            }
        });
    }

    //初始化适配器
    private void setAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        weekCourseAdapter = new WeekCourseAdapter(activity, listData, ShopRecordActivity.courseSource);
        recyclerMyCourse.setLayoutManager(linearLayoutManager);
        recyclerMyCourse.setAdapter(weekCourseAdapter);
    }

    @Override
    protected void initData() {
        // This is the only request the fragment makes, and it depends on initView having created
        // the presenter.
        shopRecordPersenter.getWeekCourse();
    }

    //返回数据
    @Override
    public void onSuccess(HomeListBean homeListBean) {
    }

    //请求错误返回
    @Override
    public void onError(int code, String msg) {
        recyclerMyCourse.loadMoreComplete();
        recyclerMyCourse.refreshComplete();
        // Error code 2001 opens a popup, and other codes show the message as a toast.
        if (code == 2001) {
            PopupUtils.notClassPopup(activity);
        } else {
            ToastUtil.showMessage(activity, msg);
        }
    }

    @Override
    public void onAddSuccess(HomeListBean homeListBean) {

    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    //一周课程返回数据
    @Override
    public void onWeekLatelyCoursesSuccess(WeekLatelyCourseBean weekLatelyCourseBean) {
        recyclerMyCourse.refreshComplete();
        // Each reply replaces the list completely, because this screen has no paging.
        listData.clear();
        listData.addAll(weekLatelyCourseBean.getData().getWeekLatelyCourses());
        weekCourseAdapter.notifyDataSetChanged();
        // When the reply holds no courses, the empty layout takes the list's place.
        if (listData.size() == 0) {
            recyclerMyCourse.setVisibility(View.GONE);
            nullLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerMyCourse.setVisibility(View.VISIBLE);
            nullLayout.setVisibility(View.GONE);
        }
    }

    //一周课程返回异常数据
    @Override
    public void onWeekLatelyCoursesError(String error) {
        // Only the message is shown; the list and the empty layout keep their current state.
        ToastUtil.showMessage(activity, error);
    }

    @Override
    public void onVideoLogSuccess(int postion, VideoLogBean videoLogBean) {

    }

    @Override
    public void onVideoLogError(String error) {
    }
}
