/*
 * Puts the PhotoView with id photoview, found under the fragment's root view, into
 * PhotoFragment.mPhotoView, and nulls that field again on unbind. The constructor has to run
 * before the fragment touches mPhotoView.
 */
package com.example.totomohiro.yzstudy.ui.image;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;

import uk.co.senab.photoview.PhotoView;

public class PhotoFragment_ViewBinding implements Unbinder {
    private PhotoFragment target;

    @UiThread
    public PhotoFragment_ViewBinding(PhotoFragment target, View source) {
        this.target = target;

        target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photoview, "field 'mPhotoView'", PhotoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoFragment target = this.target;
        // unbind works once per instance, because the first call nulls target and a second call
        // then throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhotoView = null;
    }
}
