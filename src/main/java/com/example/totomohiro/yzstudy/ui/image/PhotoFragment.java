/*
 * One zoomable image page. newInstance stores the URL in the arguments, and initData loads it into
 * the PhotoView bound through @BindView.
 */
package com.example.totomohiro.yzstudy.ui.image;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseFragment;
import com.example.totomohiro.yzstudy.utils.ShowImageUtils;

import uk.co.senab.photoview.PhotoView;

/**
 * One page of ShowImageActivity: the image at the "url" argument, zoomable.
 */
public class PhotoFragment extends BaseFragment {
    @BindView(R.id.photoview)
    PhotoView mPhotoView;

    public static PhotoFragment newInstance(String url) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle bundle = new Bundle();
        // The framework keeps arguments across re-creation, so the URL survives where a
        // constructor field would be lost.
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_photo;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        // A fragment made without newInstance has no arguments, so this line fails with a
        // NullPointerException.
        ShowImageUtils.showImageView(getActivity(), getArguments().getString("url"), mPhotoView);
    }

}
