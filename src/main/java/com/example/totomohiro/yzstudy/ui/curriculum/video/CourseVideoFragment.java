package com.example.totomohiro.yzstudy.ui.curriculum.video;

import android.view.View;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseFragment;
import com.example.totomohiro.yzstudy.ui.curriculum.catalog.CourseCatlogFragment;

/**
 * The videos tab (page 1) of CurriculumDetailsActivity. It holds the course's catalog, which
 * registers its view with the screen's pager for that page.
 */
public class CourseVideoFragment extends BaseFragment {

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_course_video;
    }

    @Override
    protected void initView(View view) {
        // The catalog outlives this tab's view, so it is added only once.
        if (getChildFragmentManager().findFragmentById(R.id.catalogLayout) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.catalogLayout, new CourseCatlogFragment()).commit();
        }
    }

    @Override
    protected void initData() {

    }

}
