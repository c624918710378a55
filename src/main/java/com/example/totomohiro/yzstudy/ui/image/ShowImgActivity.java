/*
 * Shows the single image whose address comes from the "url" intent extra in one ImageView, through
 * ShowImageUtils. initView binds nothing here, so showImage is set only if views are bound before
 * initData runs.
 */
package com.example.totomohiro.yzstudy.ui.image;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.utils.ShowImageUtils;

public class ShowImgActivity extends BaseActivity{

    @BindView(R.id.showImage)
    ImageView showImage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_image;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        ShowImageUtils.showImageView(this,url,showImage);
    }
}
