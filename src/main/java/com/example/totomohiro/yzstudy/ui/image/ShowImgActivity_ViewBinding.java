/*
 * Finds the ImageView with id showImage under a root view and stores it in
 * ShowImgActivity.showImage; unbind nulls it again. The one-argument constructor uses the window's
 * decor view as the root, so it needs the content view already set.
 */
package com.example.totomohiro.yzstudy.ui.image;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;

public class ShowImgActivity_ViewBinding implements Unbinder {
    private ShowImgActivity target;


    @UiThread
    public ShowImgActivity_ViewBinding(ShowImgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowImgActivity_ViewBinding(final ShowImgActivity target, View source) {
        this.target = target;
        target.showImage = Utils.findRequiredViewAsType(source, R.id.showImage, "field 'showImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowImgActivity target = this.target;
        // unbind works once: a second call throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.showImage = null;

    }
}
