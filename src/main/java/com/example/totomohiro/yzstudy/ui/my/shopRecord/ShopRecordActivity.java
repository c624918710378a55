package com.example.totomohiro.yzstudy.ui.my.shopRecord;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.adapter.GrabViewPagerAdapter;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.ui.my.shopRecord.fragment.CompleteCourseFragment;
import com.example.totomohiro.yzstudy.ui.my.shopRecord.fragment.StudyingCourseFragment;
import com.example.totomohiro.yzstudy.ui.my.shopRecord.fragment.WeekCourseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's course records in three tabs: recent, studying and completed. The "courseSource"
 * extra ("0" from both launchers) is kept in courseSource for the tabs' requests, which the main
 * window's courses tab also sends. The studying tab reads allCourse too; no screen sets it.
 */
public class ShopRecordActivity extends BaseActivity {
    public static String courseSource = "0";
    public static String allCourse;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_record;
    }

    @Override
    protected void initView() {
        // Read before the tabs are created, as their requests send it.
        courseSource = getIntent().getStringExtra("courseSource");
        ((TextView) findViewById(R.id.titlePublic)).setText(R.string.course_record_title);
        findViewById(R.id.returnPublic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        List<Fragment> listFragment = new ArrayList<>();
        listFragment.add(new WeekCourseFragment());
        listFragment.add(new StudyingCourseFragment());
        listFragment.add(new CompleteCourseFragment());
        List<String> listString = new ArrayList<>();
        listString.add(getString(R.string.course_tab_week));
        listString.add(getString(R.string.course_tab_studying));
        listString.add(getString(R.string.course_tab_complete));
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new GrabViewPagerAdapter(listFragment, listString, getSupportFragmentManager()));
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(pager);
    }
}
