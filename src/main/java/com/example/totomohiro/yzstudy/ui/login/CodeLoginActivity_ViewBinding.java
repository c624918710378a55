/*
 * Connects CodeLoginActivity's @BindView fields and @OnClick handler to the inflated layout with
 * Butter Knife. The constructor looks up each view by id and stores it in the matching field. For
 * the five clickable views it also attaches a DebouncingOnClickListener that forwards to
 * target.onClick. Those views are kept in this object's own fields so unbind can detach their
 * listeners. unbind may run only once; it clears every activity field and listener and then
 * rejects further calls.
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
import com.example.totomohiro.yzstudy.view.NumberFormatEditText;

public class CodeLoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind checks it to detect a second call.
     */
    private CodeLoginActivity target;

    private View view2131231369;
    private View view2131231193;
    private View view2131231357;
    private View view2131231414;
    private View view2131231312;

    @UiThread
    public CodeLoginActivity_ViewBinding(CodeLoginActivity target) {
        // Uses the window's decor view as the search root, so every id must be somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CodeLoginActivity_ViewBinding(final CodeLoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and its message uses the description string
        // naming the field and method. castView then checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
        target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
        view2131231369 = view;
        // The debouncing listener ignores further clicks from any bound view until the main thread
        // has handled the first, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are found and cast in a single call.
        target.logoLogin = Utils.findRequiredViewAsType(source, R.id.logoLogin, "field 'logoLogin'", ImageView.class);
        target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
        target.logoName = Utils.findRequiredViewAsType(source, R.id.logoName, "field 'logoName'", TextView.class);
        target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobileEdit, "field 'mobileEdit'", NumberFormatEditText.class);
        target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.userNameEdit, "field 'userNameEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'onClick'");
        target.loginBtn = Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", Button.class);
        view2131231193 = view;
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
        view = Utils.findRequiredView(source, R.id.sendCode, "field 'sendCode' and method 'onClick'");
        target.sendCode = Utils.castView(view, R.id.sendCode, "field 'sendCode'", TextView.class);
        view2131231414 = view;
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
    }

    @Override
    @CallSuper
    public void unbind() {
        CodeLoginActivity target = this.target;
        // A second unbind throws rather than touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the views be released while the activity object lives
        // on; using them after this point throws a NullPointerException.
        target.returnPublic = null;
        target.logoLogin = null;
        target.titlePublic = null;
        target.logoName = null;
        target.mobileEdit = null;
        target.userNameEdit = null;
        target.loginBtn = null;
        target.registerUser = null;
        target.sendCode = null;
        target.privacy = null;

        // Removing each listener drops its anonymous class's reference to the activity.
        view2131231369.setOnClickListener(null);
        view2131231369 = null;
        view2131231193.setOnClickListener(null);
        view2131231193 = null;
        view2131231357.setOnClickListener(null);
        view2131231357 = null;
        view2131231414.setOnClickListener(null);
        view2131231414 = null;
        view2131231312.setOnClickListener(null);
        view2131231312 = null;
    }
}
