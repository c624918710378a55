/*
 * Wires the sign-up screen's eleven annotated fields to views under a root view, and routes clicks
 * on showPassword, sendCode and agreement to RegisterActivity.onClick. Those three views are also
 * kept in fields of their own so that unbind can remove the click listeners set here. loginBtn and
 * returnPublic get no listener in this class, because RegisterActivity.initView sets theirs. The
 * one-argument constructor searches the window's decor view, and unbind may run only once.
 */
package com.example.totomohiro.yzstudy.ui.register;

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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * These references are kept only so unbind can detach the listeners; they are set in the
   * constructor and cleared in unbind.
   */
  private View showPasswordClick;
  private View sendCodeClick;
  private View agreementClick;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click handler: the view is found untyped
    // first, then cast for the field, then given a listener.
    View view;
    target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.userNameEdit, "field 'userNameEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", EditText.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.loginBtn, "field 'loginBtn'", Button.class);
    target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobileEdit, "field 'mobileEdit'", EditText.class);
    target.returnPublic = Utils.findRequiredViewAsType(source, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    target.logoLogin = Utils.findRequiredViewAsType(source, R.id.logoLogin, "field 'logoLogin'", ImageView.class);
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.showPassword, "field 'showPassword' and method 'onClick'");
    target.showPassword = Utils.castView(view, R.id.showPassword, "field 'showPassword'", ImageView.class);
    showPasswordClick = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on an earlier one, so a
    // quick double tap on sendCode reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendCode, "field 'sendCode' and method 'onClick'");
    target.sendCode = Utils.castView(view, R.id.sendCode, "field 'sendCode'", TextView.class);
    sendCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onClick'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", TextView.class);
    agreementClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.logoName = Utils.findRequiredViewAsType(source, R.id.logoName, "field 'logoName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind fails at the check above instead of clearing the
    // views twice.
    this.target = null;

    target.userNameEdit = null;
    target.passwordEdit = null;
    target.loginBtn = null;
    target.mobileEdit = null;
    target.returnPublic = null;
    target.logoLogin = null;
    target.titlePublic = null;
    target.showPassword = null;
    target.sendCode = null;
    target.agreement = null;
    target.logoName = null;

    // Removing the listeners stops the views from holding the anonymous handlers, which refer to
    // the activity through target.
    showPasswordClick.setOnClickListener(null);
    showPasswordClick = null;
    sendCodeClick.setOnClickListener(null);
    sendCodeClick = null;
    agreementClick.setOnClickListener(null);
    agreementClick = null;
  }
}
