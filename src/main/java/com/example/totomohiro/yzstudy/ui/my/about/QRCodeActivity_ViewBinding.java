/*
 * Looks up QRCodeActivity's back arrow and title by id under the window's decor view and stores
 * them in the activity's fields, and unbind clears them again. No listeners are installed here,
 * since the activity sets its own click handling.
 */
package com.example.totomohiro.yzstudy.ui.my.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;

public class QRCodeActivity_ViewBinding implements Unbinder {
    private QRCodeActivity target;

    @UiThread
    public QRCodeActivity_ViewBinding(QRCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QRCodeActivity_ViewBinding(QRCodeActivity target, View source) {
        this.target = target;

        target.returnPublic = Utils.findRequiredViewAsType(source, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
        target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QRCodeActivity target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnPublic = null;
        target.titlePublic = null;
    }
}
