/*
 * Shows the user's school list in a RecyclerView and opens a web text page with a school's
 * description when a row is tapped. The activity is the view in a small MVP chain: initData builds
 * MySchoolPersenter with a new MySchoolInteractor and this activity. The result of the request
 * comes back through onSuccess or onError. onSuccess refills listData, which both the adapter and
 * the row click handler read.
 */
package com.example.totomohiro.yzstudy.ui.my.school;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.adapter.my.MySchoolAdapter;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.entity.MySchoolBean;
import com.example.totomohiro.yzstudy.ui.h5.WebTextActivity;
import com.example.totomohiro.yzstudy.utils.BarUtils;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.PopupUtils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MySchoolActivity extends BaseActivity implements MySchoolView {


    // ButterKnife
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.recyclerSchool)
    RecyclerView recyclerSchool;


    //Field
	private List<MySchoolBean.DataBean.ContentBean> listData = new ArrayList<>();
	private MySchoolAdapter mySchoolAdapter;
	private MySchoolPersenter mySchoolPersenter;

    //Override
    @Override
    protected void initData() {
        //MVP
		mySchoolPersenter = new MySchoolPersenter(new MySchoolInteractor(),this);
		// Starts the request. The outcome arrives later through this activity's onSuccess or
		// onError, not as a return value.
		mySchoolPersenter.getData();
        //退出当前页面
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_school;
    }

    @Override
    protected void initView() {
        // 设置沉浸窗口状态栏
        BarUtils.setStatusBarFullTransparent(this);

        titlePublic.setText("我的大学");
		// setAdapter must run before setListener, because setListener registers on mySchoolAdapter
		// and would hit a null adapter otherwise.
		setAdapter();
		setListener();
    }

	/**
	 * 设置点击事件
	 */
	private void setListener() {
		mySchoolAdapter.setOnSelectListener(new MySchoolAdapter.OnSelectListener() {
			@Override
			public void itemClickListener(View view, int position) {
				// The position comes from the adapter and is used directly as an index into
				// listData, so the two must hold the same rows in the same order.
				MySchoolBean.DataBean.ContentBean contentBean = listData.get(position);
				//跳转
				String[] keys = new String[]{"title", "content"};
				String[] values = new String[]{"我的大学", contentBean.getSchoolDesc()};
				IntentUtil.showIntent(MySchoolActivity.this,WebTextActivity.class,keys,values);
			}
		});
	}

	/**
	 * 设置适配器
	 */
	private void setAdapter() {
		mySchoolAdapter = new MySchoolAdapter(this,listData);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		recyclerSchool.setLayoutManager(layoutManager);
		recyclerSchool.setAdapter(mySchoolAdapter);

	}

	@Override
	public void onSuccess(MySchoolBean mySchoolBean) {
		// Clearing before addAll replaces the old rows instead of appending duplicates when the
		// data loads again. This also relies on setAdapter having already created mySchoolAdapter.
		listData.clear();
		listData.addAll(mySchoolBean.getData().getContent());
		mySchoolAdapter.notifyDataSetChanged();

	}

	@Override
	public void onError(int code, String message) {
		switch (code){
			// Code 2001 gets its own popup. Every other code is shown as a toast with its message,
			// including the 500 the interactor passes for a failed request.
			case 2001:
				PopupUtils.notClassPopup(this);
				break;
			default:
				ToastUtil.showMessage(this,message);
		}
	}
}
