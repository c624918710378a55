/*
 * Binds LimitsOfAuthorityActivity's six views and routes clicks on privacy, privacy2 and nextBtn
 * to the single onViewClicked(View) method. The three title-bar views are bound but get no
 * listener. unbind clears all six fields and the three listeners, and throws if called again.
 */
package com.example.totomohiro.yzstudy.ui.open;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;

public class LimitsOfAuthorityActivity_ViewBinding implements Unbinder {
    private LimitsOfAuthorityActivity target;

    /**
     * These three fields hold only the clickable views, so unbind can detach exactly the listeners
     * it set.
     */
    private View privacyView;
    private View privacy2View;
    private View nextBtnView;

    @UiThread
    public LimitsOfAuthorityActivity_ViewBinding(LimitsOfAuthorityActivity target) {
        // Without an explicit source view, bindings search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LimitsOfAuthorityActivity_ViewBinding(final LimitsOfAuthorityActivity target, View source) {
        this.target = target;

        View view;
        // Missing or mistyped views throw during binding, before initView touches them.
        target.returnPublic = Utils.findRequiredViewAsType(source, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
        target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
        target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.privacy, "field 'privacy' and method 'onViewClicked'");
        target.privacy = Utils.castView(view, R.id.privacy, "field 'privacy'", TextView.class);
        privacyView = view;
        // Each clickable view gets its own debouncing listener that passes the tapped view
        // through, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy2, "field 'privacy2' and method 'onViewClicked'");
        target.privacy2 = Utils.castView(view, R.id.privacy2, "field 'privacy2'", TextView.class);
        privacy2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
        target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
        nextBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LimitsOfAuthorityActivity target = this.target;
        // The target reference is taken and cleared first, so a second unbind hits the null check
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnPublic = null;
        target.titlePublic = null;
        target.menuBtn = null;
        target.privacy = null;
        target.privacy2 = null;
        target.nextBtn = null;

        // Detaching the listeners breaks each view's path back to the activity through its
        // anonymous listener.
        privacyView.setOnClickListener(null);
        privacyView = null;
        privacy2View.setOnClickListener(null);
        privacy2View = null;
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
    }
}
