/*
 * Binds FirstOpenActivity's pager and open button to views in its layout and wires the button's
 * click to onViewClicked. The constructor fills the target's fields. unbind releases them and the
 * click listener, and may run once per binding.
 */
package com.example.totomohiro.yzstudy.ui.open;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;

public class FirstOpenActivity_ViewBinding implements Unbinder {
    private FirstOpenActivity target;

    /**
     * Kept only so unbind can detach the click listener it set.
     */
    private View openBtnView;

    @UiThread
    public FirstOpenActivity_ViewBinding(FirstOpenActivity target) {
        // With no source view given, lookups run against the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FirstOpenActivity_ViewBinding(final FirstOpenActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing or the view has a different type, so
        // layout changes fail at bind time.
        target.pagerFirst = Utils.findRequiredViewAsType(source, R.id.pagerFirst, "field 'pagerFirst'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.openBtn, "field 'openBtn' and method 'onViewClicked'");
        target.openBtn = Utils.castView(view, R.id.openBtn, "field 'openBtn'", ImageButton.class);
        openBtnView = view;
        // The debouncing listener ignores rapid repeat taps, so onViewClicked does not start
        // MainActivity twice from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FirstOpenActivity target = this.target;
        // A second unbind call throws instead of clearing fields on an object that was already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pagerFirst = null;
        target.openBtn = null;

        // Removing the listener breaks the view's reference to the activity held by the anonymous
        // listener.
        openBtnView.setOnClickListener(null);
        openBtnView = null;
    }
}
