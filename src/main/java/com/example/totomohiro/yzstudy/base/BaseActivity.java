/*
 * Base for the app's screens. onCreate first records the activity in App.mBaseActivity, then sets
 * the layout, binds the annotated views, and calls initView and then initData. onResume records
 * the activity again, so a screen returned to becomes the current one.
 */
package com.example.totomohiro.yzstudy.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.example.totomohiro.yzstudy.app.App;

import butterknife.ButterKnife;

/**
 * Sets the layout from getLayoutId, binds its views, then runs initView and initData in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recorded before initView and initData, so code they start can already reach this screen
        // through App.
        App.mBaseActivity = this;
        setContentView(getLayoutId());
        // Binding has to follow setContentView, because the views must exist.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.mBaseActivity = this;
    }
}
