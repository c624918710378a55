/*
 * Connects LoginActivity's @BindView fields and @OnClick handler to the inflated layout with
 * Butter Knife. The constructor finds the view for each of the thirteen fields by id. For the six
 * ids in the @OnClick list, it also attaches a DebouncingOnClickListener forwarding to
 * target.onClick and keeps that view in a field of its own. loginBtn is found but gets no listener
 * here, because LoginActivity sets its listener itself in initView. unbind clears the fields and
 * those six listeners, and may run only once.
 */
package com.example.totomohiro.yzstudy.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind sets it to null; unbind uses that null to refuse a second
     * call.
     */
    private LoginActivity target;

    /**
     * One field per clickable view, so unbind can detach exactly the listeners the constructor
     * attached.
     */
    private View view2131231369;
    private View view2131230887;
    private View view2131231364;
    private View view2131231357;
    private View view2131231312;
    private View view2131231421;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searches from the window's decor view, so the ids may sit anywhere in the activity's
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one call. It throws if the id is missing or
        // the view is of another type, naming the field in its message.
        target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.userNameEdit, "field 'userNameEdit'", EditText.class);
        target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", EditText.class);
        // loginBtn is bound as a field only; its click listener comes from LoginActivity.initView.
        target.loginBtn = Utils.findRequiredViewAsType(source, R.id.loginBtn, "field 'loginBtn'", Button.class);
        // For clickable views the lookup is split, so the same view can be cast into the field and
        // then receive the listener. The message names both the field and the method.
        view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
        target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
        view2131231369 = view;
        // The debouncing listener ignores clicks from any bound view until the main thread has
        // handled the first, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.logoLogin = Utils.findRequiredViewAsType(source, R.id.logoLogin, "field 'logoLogin'", ImageView.class);
        target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
        target.logoName = Utils.findRequiredViewAsType(source, R.id.logoName, "field 'logoName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.codeLogin, "field 'codeLogin' and method 'onClick'");
        target.codeLogin = Utils.castView(view, R.id.codeLogin, "field 'codeLogin'", TextView.class);
        view2131230887 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.retrievePwd, "field 'retrievePwd' and method 'onClick'");
        target.retrievePwd = Utils.castView(view, R.id.retrievePwd, "field 'retrievePwd'", TextView.class);
        view2131231364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.registerUser, "field 'registerUser' and method 'onClick'");
        target.registerUser = Utils.castView(view, R.id.registerUser, "field 'registerUser'", TextView.class);
        view2131231357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy, "field 'privacy' and method 'onClick'");
        target.privacy = Utils.castView(view, R.id.privacy, "field 'privacy'", TextView.class);
        view2131231312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.showPassword, "field 'showPassword' and method 'onClick'");
        target.showPassword = Utils.castView(view, R.id.showPassword, "field 'showPassword'", ImageView.class);
        view2131231421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The AutoLinearLayout is bound last and only as a field; nothing in this class listens to
        // it.
        target.loginLayout = Utils.findRequiredViewAsType(source, R.id.loginLayout, "field 'loginLayout'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws instead of repeating work on fields already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity no longer references the views; touching a field
        // afterwards throws NullPointerException.
        target.userNameEdit = null;
        target.passwordEdit = null;
        target.loginBtn = null;
        target.returnPublic = null;
        target.logoLogin = null;
        target.titlePublic = null;
        target.logoName = null;
        target.codeLogin = null;
        target.retrievePwd = null;
        target.registerUser = null;
        target.privacy = null;
        target.showPassword = null;
        target.loginLayout = null;

        // Setting each listener to null removes the anonymous listener's reference to the
        // activity.
        view2131231369.setOnClickListener(null);
        view2131231369 = null;
        view2131230887.setOnClickListener(null);
        view2131230887 = null;
        view2131231364.setOnClickListener(null);
        view2131231364 = null;
        view2131231357.setOnClickListener(null);
        view2131231357 = null;
        view2131231312.setOnClickListener(null);
        view2131231312 = null;
        view2131231421.setOnClickListener(null);
        view2131231421 = null;
    }
}
