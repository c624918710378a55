/*
 * Shows a swipeable set of practice questions in a ViewPager and records the option picked on each
 * page. initView builds the adapter over the listData list and attaches the listeners. initData
 * then fills that same list with ten placeholder questions and asks the adapter to refresh. When
 * the adapter reports a selection, the user's answer is written into the matching bean and marked
 * right or wrong, so listData is the state that the adapter and the listeners share.
 */
package com.example.totomohiro.yzstudy.ui.practice;

import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.adapter.practice.PracticeBannerAdapter;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.entity.practice.PracticeListBean;
import com.example.totomohiro.yzstudy.view.lineChart.CircularStatisticsView;

import java.util.ArrayList;
import java.util.List;

public class PracticeActivity extends BaseActivity {


    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;

    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.circular)
    CircularStatisticsView circular;
    private PracticeBannerAdapter practiceBannerAdapter;
    /**
     * The same list object is passed to the adapter in setAdapter, and later code fills and edits
     * it in place rather than replacing it, so a notifyDataSetChanged call is enough to show the
     * changes.
     */
    private List<PracticeListBean> listData = new ArrayList<>();


    @Override
    protected void initData() {
        // Adds ten beans with identical content and the correct answer A, each starting as not
        // right.
        for (int i = 0; i < 10; i++) {
            PracticeListBean bean = new PracticeListBean();
            bean.setContent("题目XXXX");
            bean.setCorrectAnswer("A");
            bean.setRight(false);
            listData.add(bean);
        }

        // Needs practiceBannerAdapter, which only setAdapter assigns, so initView must already
        // have run when this is reached.
        practiceBannerAdapter.notifyDataSetChanged();
    }


    private void setListener() {
        // Page selection is only logged; no state changes when the user swipes.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("addOnPageChangeListener", position + "");

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        practiceBannerAdapter.setOnSelectListener(new PracticeBannerAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(int position, String user) {

                // position indexes listData directly, so it must lie between 0 and size-1.
                // Example: with correct answer A, user B sets right to false, and user A sets it
                // to true.
                PracticeListBean bean = listData.get(position);
                bean.setCorrectUser(user);
                Log.e("itemClickListener", position + "," + user);
                bean.setRight(bean.getCorrectAnswer().equals(user));
                practiceBannerAdapter.notifyDataSetChanged();

            }
        });

    }

    @Override
    protected void initView() {
        circular.setPercentage(8,2);
        circular.setCircleWidth(20);
        // The adapter is created before setListener, which calls setOnSelectListener on it and
        // would fail on a null field otherwise.
        setAdapter();
        setListener();
    }

    private void setAdapter() {
        practiceBannerAdapter = new PracticeBannerAdapter(this, listData);
        pager.setAdapter(practiceBannerAdapter);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_practice;
    }


}
