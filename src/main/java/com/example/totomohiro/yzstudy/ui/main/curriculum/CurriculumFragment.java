/*
 * A fragment on the fragment_curriculum layout whose only work is to open PracticeActivity when
 * the base class calls initData; it binds no views and ignores any bundle.
 */
package com.example.totomohiro.yzstudy.ui.main.curriculum;

import android.os.Bundle;
import android.view.View;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseFragment;
import com.example.totomohiro.yzstudy.ui.practice.PracticeActivity;
import com.example.totomohiro.yzstudy.utils.IntentUtil;

public class CurriculumFragment extends BaseFragment {
    @Override
    protected void initData() {
        // This launches another PracticeActivity each time initData is called.
        IntentUtil.showIntent(getActivity(), PracticeActivity.class);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_curriculum;
    }

    @Override
    public void setBundle(Bundle bundle) {

    }
}
