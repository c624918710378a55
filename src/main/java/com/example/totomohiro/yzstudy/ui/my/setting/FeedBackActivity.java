/*
 * Feedback screen that tints the status bar, sets the title and the right-hand label, and closes
 * when the back icon is tapped. Only the back icon has a click handler here, wired through the
 * @OnClick method.
 */
package com.example.totomohiro.yzstudy.ui.my.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.utils.BarUtils;

public class FeedBackActivity extends BaseActivity {

    //ButterKnife
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.modifyTitle)
    TextView modifyTitle;


    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initView() {
        BarUtils.modifyBarColor(this,0x55000000);
        titlePublic.setText("意见反馈");
        modifyTitle.setText("提交");
    }

    /**
     * The binding registers this handler for returnPublic only, so the switch sees only that id.
     */
    @OnClick(R.id.returnPublic)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.returnPublic:
                finish();
            default:
        }
    }
}
