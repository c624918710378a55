/*
 * Loads course records page by page through the shared presenter, shows them in a pull-to-refresh
 * list, and opens the course details screen when an item is tapped. On every request, the
 * arguments are chosen from ShopRecordActivity's static fields. When allCourse is non-empty, both
 * filters are sent empty; otherwise, courseSource and "0" are sent. The num counter is reset to 1
 * on refresh, raised on load-more and lowered on a failed load-more, and onSuccess reads it to
 * replace or append listData, which the adapter shares. initView must run before initData, since
 * the presenter and adapter are created there.
 */
package com.example.totomohiro.yzstudy.ui.my.shopRecord.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.adapter.MyCurriculumAdapter;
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

import org.json.JSONException;

//学习中
public class StudyingCourseFragment extends BaseFragment implements ShopRecordView {
    private FragmentActivity activity;
    private ShopRecordPersenter shopRecordPersenter;
    @BindView(R.id.recyclerMyCourse)
    XRecyclerView recyclerMyCourse;
    @BindView(R.id.nullLayout)
    AutoLinearLayout nullLayout;//空数据的
    /**
     * This is the same list object the adapter displays, so it must be changed in place and never
     * reassigned.
     */
    private List<HomeListBean.DataBean.ContentBean> listData = new ArrayList<>(); //存放所有数据
    private MyCurriculumAdapter myCurriculumAdapter;
    /**
     * Page number of the latest request, starting at 1; onSuccess replaces the list for 1 and
     * appends for anything higher.
     */
    private int num = 1;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_studying_course;
    }

    @Override
    protected void initView(View view) {
        activity = getActivity();
        shopRecordPersenter = new ShopRecordPersenter(this, new ShopRecordInteraction());
        // setAdapter must run before setListener, because setListener attaches the click listener
        // to the adapter that setAdapter creates.
        setAdapter();
        setListener();
    }

    //初始化监听
    private void setListener() {
        myCurriculumAdapter.setOnSelectListener(new MyCurriculumAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // The position indexes listData directly, and the course id is turned into a
                // string by concatenation.
                CurriculumDetailsActivity.actionAcitvity(listData.get(position).getCourseId() + "", activity);
            }
        });

        recyclerMyCourse.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes onSuccess clear the old rows.
                num = 1;
                try {
                    // The static fields are read at request time, so a change to allCourse or
                    // courseSource takes effect on the next refresh or load-more. The same branch
                    // appears in initData and onLoadMore and must be kept the same in all three
                    // places.
                    if (!TextUtils.isEmpty(ShopRecordActivity.allCourse)) {
                        shopRecordPersenter.getData(num + "", "15", "", "");
                    } else {
                        shopRecordPersenter.getData(num + "", "15", ShopRecordActivity.courseSource, "0");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadMore() {
                // Raised before the request; onError takes it back if the page fails.
                num++;
                try {
                    if (!TextUtils.isEmpty(ShopRecordActivity.allCourse)) {
                        shopRecordPersenter.getData(num + "", "15", "", "");
                    } else {
                        shopRecordPersenter.getData(num + "", "15", ShopRecordActivity.courseSource, "0");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //初始化适配器
    private void setAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        // courseSource is read once here, while the requests read it again each time.
        myCurriculumAdapter = new MyCurriculumAdapter(activity, listData, ShopRecordActivity.courseSource);
        recyclerMyCourse.setLayoutManager(linearLayoutManager);
        recyclerMyCourse.setAdapter(myCurriculumAdapter);
    }

    @Override
    protected void initData() {
        try {
            // First request with num at 1, using the same filter choice as the pull handlers.
            if (!TextUtils.isEmpty(ShopRecordActivity.allCourse)) {
                shopRecordPersenter.getData(num + "", "15", "", "");
            } else {
                shopRecordPersenter.getData(num + "", "15", ShopRecordActivity.courseSource, "0");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //返回数据
    @Override
    public void onSuccess(HomeListBean homeListBean) {
        // Both indicators are stopped, because either kind of pull may have started the request.
        recyclerMyCourse.refreshComplete();
        recyclerMyCourse.loadMoreComplete();
        // For example, a reply to page 1 replaces the list, and a reply to page 3 is appended
        // after the rows already shown.
        if (num == 1) {
            listData.clear();
        }
        listData.addAll(homeListBean.getData().getContent());
        myCurriculumAdapter.notifyDataSetChanged();

        // Checked after merging, so an empty later page leaves the existing rows on screen.
        if (listData.size() == 0) {
            recyclerMyCourse.setVisibility(View.GONE);
            nullLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerMyCourse.setVisibility(View.VISIBLE);
            nullLayout.setVisibility(View.GONE);
        }
    }

    //请求错误返回
    @Override
    public void onError(int code, String msg) {
        recyclerMyCourse.refreshComplete();
        recyclerMyCourse.loadMoreComplete();
        // A failed load-more takes the counter back, so the next one asks for the same page.
        if (num > 1) {
            num--;
        }
        // Error code 2001 opens a popup, and any other code shows the message as a toast.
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
    }

    //一周课程返回异常数据
    @Override
    public void onWeekLatelyCoursesError(String error) {

    }

    //视频播放日志
    @Override
    public void onVideoLogSuccess(int postion, VideoLogBean videoLogBean) {

    }

    /**
     * This screen sends no video log requests, so this callback and onVideoLogSuccess have nothing
     * to handle.
     */
    @Override
    public void onVideoLogError(String error) {

    }
}
