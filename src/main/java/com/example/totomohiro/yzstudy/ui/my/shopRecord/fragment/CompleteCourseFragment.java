/*
 * Loads course records page by page through the shared presenter with fixed filter arguments,
 * shows them in a pull-to-refresh list, and opens the course details screen when an item is
 * tapped. The presenter answers through the ShopRecordView callbacks: onSuccess either rebuilds or
 * extends listData, and onError reports the failure. The num counter links the pieces: refresh
 * resets it to 1, load-more raises it, a failed load-more lowers it, and onSuccess reads it to
 * choose between replacing and appending. After each successful load, one video log request goes
 * out per listed course. initView must run before initData, since the presenter and adapter are
 * created there.
 */
package com.example.totomohiro.yzstudy.ui.my.shopRecord.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.adapter.MyCurriculumAdapter;
import com.example.totomohiro.yzstudy.app.App;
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
import com.example.totomohiro.yzstudy.utils.SP_Utils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

//已完成
public class CompleteCourseFragment extends BaseFragment implements ShopRecordView {
    private FragmentActivity activity;
    private ShopRecordPersenter shopRecordPersenter;
    @BindView(R.id.recyclerMyCourse)
    XRecyclerView recyclerMyCourse;
    @BindView(R.id.nullLayout)
    AutoLinearLayout nullLayout;//空数据的
    /**
     * The adapter holds this same list object, so it must be changed in place and never
     * reassigned, or the adapter would go on showing the old list.
     */
    private List<HomeListBean.DataBean.ContentBean> listData = new ArrayList<>(); //存放所有数据
    private MyCurriculumAdapter myCurriculumAdapter;
    /**
     * Page number of the latest request, starting at 1; onSuccess treats 1 as "replace the list"
     * and anything higher as "append".
     */
    private int num = 1;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_complete_course;
    }

    @Override
    protected void initView(View view) {
        activity = getActivity();
        // The presenter reports back through this fragment's ShopRecordView callbacks.
        shopRecordPersenter = new ShopRecordPersenter(this, new ShopRecordInteraction());
        // setAdapter must come first, because setListener registers the click listener on the
        // adapter that setAdapter creates.
        setAdapter();
        setListener();
    }

    //初始化监听
    private void setListener() {
        myCurriculumAdapter.setOnSelectListener(new MyCurriculumAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // The position indexes listData directly, and the course id becomes a string by
                // concatenation with an empty string.
                CurriculumDetailsActivity.actionAcitvity(listData.get(position).getCourseId() + "", activity);
            }
        });

        recyclerMyCourse.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again from page 1 so that onSuccess clears the old rows instead
                // of appending to them.
                num = 1;
                try {
                    shopRecordPersenter.getData(num + "", "15", "0", "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadMore() {
                // The counter is raised before the request goes out; onError lowers it again if
                // the request fails.
                num++;
                try {
                    shopRecordPersenter.getData(num + "", "15", "0", "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //初始化适配器
    private void setAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        // courseSource is read only once here, so later changes to it do not reach this adapter.
        myCurriculumAdapter = new MyCurriculumAdapter(activity, listData, ShopRecordActivity.courseSource);
        recyclerMyCourse.setLayoutManager(linearLayoutManager);
        recyclerMyCourse.setAdapter(myCurriculumAdapter);
    }

    @Override
    protected void initData() {
        try {
            // First request, with num still at its initial 1, so the reply fills an empty list.
            shopRecordPersenter.getData(num + "", "15", "0", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //返回数据
    @Override
    public void onSuccess(HomeListBean homeListBean) {
        // Both indicators are stopped, because the callback does not know whether a refresh or a
        // load-more started the request.
        recyclerMyCourse.refreshComplete();
        recyclerMyCourse.loadMoreComplete();
        // With num 1 the reply replaces the list; with num 2 the page 2 items are appended after
        // the page 1 items.
        if (num == 1) {
            listData.clear();
        }
        listData.addAll(homeListBean.getData().getContent());
        myCurriculumAdapter.notifyDataSetChanged();

        // The empty check runs on the merged list, so an empty later page keeps the earlier rows
        // visible.
        if (listData.size() == 0) {
            recyclerMyCourse.setVisibility(View.GONE);
            nullLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerMyCourse.setVisibility(View.VISIBLE);
            nullLayout.setVisibility(View.GONE);
        }
        // The user id comes from the "user" preferences and falls back to an empty string when
        // none is stored.
        String userId = SP_Utils.getSp(App.mBaseActivity, "user").getString("userId", "");
        // This walks all of listData, not just the new page: after two pages of ten items each, it
        // sends 20 requests. Index i goes along so each reply can be tied to its row.
        for (int i = 0; i < listData.size(); i++) {
            HomeListBean.DataBean.ContentBean bean = listData.get(i);
            try {
                shopRecordPersenter.getVideoLog(i, "1", "15", bean.getCourseId(), bean.getCourseType(), userId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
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
        // Code 2001 gets a dedicated popup; any other code shows the server message as a toast.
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

    //视频播放日志
    @Override
    public void onVideoLogSuccess(int postion, VideoLogBean videoLogBean) {

    }

    /**
     * Replies to the video log requests sent from onSuccess arrive here and in onVideoLogSuccess,
     * and neither of them changes the list.
     */
    @Override
    public void onVideoLogError(String error) {

    }

    //一周课程返回异常数据
    @Override
    public void onWeekLatelyCoursesError(String error) {

    }
}
