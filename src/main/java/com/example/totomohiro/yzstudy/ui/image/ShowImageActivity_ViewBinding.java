/*
 * Wires ShowImageActivity's view fields and its download click to views found under a root view,
 * and undoes both on unbind. The one-argument constructor uses the window's decor view as the
 * root, so the content view must already be set. The two-argument constructor looks up each id and
 * keeps the downloadImage view so unbind can remove its listener. Clicks on that view reach
 * target.onClick through DebouncingOnClickListener.
 */
package com.example.totomohiro.yzstudy.ui.image;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;

public class ShowImageActivity_ViewBinding implements Unbinder {
    private ShowImageActivity target;

    private View downloadImageView;

    @UiThread
    public ShowImageActivity_ViewBinding(ShowImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowImageActivity_ViewBinding(final ShowImageActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        View view;
        // The view is kept here as well as in the field, because unbind nulls target's field and
        // still needs the view to remove the listener.
        downloadImageView = view = Utils.findRequiredView(source, R.id.downloadImage, "field 'downloadImage' and method 'onClick'");
        target.downloadImage = Utils.castView(view, R.id.downloadImage, "field 'downloadImage'", TextView.class);
        // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a fast
        // double tap calls target.onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.returnShowImage = Utils.findRequiredViewAsType(source, R.id.returnShowImage, "field 'returnShowImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowImageActivity target = this.target;
        // A second unbind throws, since the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tvNum = null;
        target.downloadImage = null;
        target.returnShowImage = null;

        downloadImageView.setOnClickListener(null);
        downloadImageView = null;
    }
}
