/*
 * Connects AboutActivity to its layout: the constructor finds each required view by id, casts it
 * into the activity's matching field, and for the six clickable views keeps a reference and
 * installs a listener that forwards taps to AboutActivity.onClick. unbind undoes this by clearing
 * the activity's fields, then detaching and dropping each kept view's listener. unbind may run
 * only once per binding, because the first call sets target to null and a second call throws.
 */
package com.example.totomohiro.yzstudy.ui.my.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

public class AboutActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; its being null marks the binding as cleared.
     */
    private AboutActivity target;

    /**
     * Each of these six fields keeps one clicked view so unbind can remove its listener; which
     * view goes in which field is fixed by the assignments in the constructor.
     */
    private View view2131231369;
    private View view2131231560;
    private View view2131231595;
    private View view2131231314;
    private View view2131231596;
    private View view2131231561;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found under source; the text is the description
        // used in that error, naming the field and the method that need the view.
        view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
        target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
        view2131231369 = view;
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two views take no clicks, so they are found and cast in one call and no reference
        // is kept for unbind.
        target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
        target.versionTitle = Utils.findRequiredViewAsType(source, R.id.versionTitle, "field 'versionTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.version, "field 'version' and method 'onClick'");
        target.version = Utils.castView(view, R.id.version, "field 'version'", TextView.class);
        view2131231560 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.weiboAbout, "field 'weiboAbout' and method 'onClick'");
        target.weiboAbout = Utils.castView(view, R.id.weiboAbout, "field 'weiboAbout'", AutoLinearLayout.class);
        view2131231595 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacyAbout, "field 'privacyAbout' and method 'onClick'");
        target.privacyAbout = Utils.castView(view, R.id.privacyAbout, "field 'privacyAbout'", AutoLinearLayout.class);
        view2131231314 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.weixingAbout, "field 'weixingAbout' and method 'onClick'");
        target.weixingAbout = Utils.castView(view, R.id.weixingAbout, "field 'weixingAbout'", AutoLinearLayout.class);
        view2131231596 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.versionAbout, "field 'versionAbout' and method 'onClick'");
        target.versionAbout = Utils.castView(view, R.id.versionAbout, "field 'versionAbout'", AutoLinearLayout.class);
        view2131231561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind throws here rather than failing later on the already nulled view
        // references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity stop holding the views once unbound.
        target.returnPublic = null;
        target.titlePublic = null;
        target.versionTitle = null;
        target.version = null;
        target.weiboAbout = null;
        target.privacyAbout = null;
        target.weixingAbout = null;
        target.versionAbout = null;

        // Removing each listener cuts the path from the view back to the activity, since every
        // anonymous listener captured target.
        view2131231369.setOnClickListener(null);
        view2131231369 = null;
        view2131231560.setOnClickListener(null);
        view2131231560 = null;
        view2131231595.setOnClickListener(null);
        view2131231595 = null;
        view2131231314.setOnClickListener(null);
        view2131231314 = null;
        view2131231596.setOnClickListener(null);
        view2131231596 = null;
        view2131231561.setOnClickListener(null);
        view2131231561 = null;
    }
}
