/*
 * Binds six views of ModifyPhone2Activity into its fields and routes clicks on the back arrow,
 * sendCode and nextBtn to its onViewClicked. Each view is found by id under a root view and cast
 * to its field's type, and the three clickable ones are also kept here. unbind nulls all six
 * fields, removes the three listeners and throws if called again.
 */
package com.example.totomohiro.yzstudy.ui.my.setting.modifyPhone;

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

public class ModifyPhone2Activity_ViewBinding implements Unbinder {
  private ModifyPhone2Activity target;

  /**
   * Each of these fields holds one clickable view, so unbind can remove its listener after the
   * activity's own fields are cleared.
   */
  private View view2131231369;

  private View view2131231414;

  private View view2131231264;

  @UiThread
  public ModifyPhone2Activity_ViewBinding(ModifyPhone2Activity target) {
    // The window's decor view is searched, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPhone2Activity_ViewBinding(final ModifyPhone2Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    view2131231369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.mobileText = Utils.findRequiredViewAsType(source, R.id.mobileText, "field 'mobileText'", TextView.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.codeEdit, "field 'codeEdit'", EditText.class);
    // sendCode is a TextView but is made clickable here, so it serves as the send button and also
    // shows the countdown.
    view = Utils.findRequiredView(source, R.id.sendCode, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, R.id.sendCode, "field 'sendCode'", TextView.class);
    view2131231414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners share onViewClicked, which picks the action by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    view2131231264 = view;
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
    ModifyPhone2Activity target = this.target;
    // this.target is nulled on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.mobileText = null;
    target.codeEdit = null;
    target.sendCode = null;
    target.nextBtn = null;

    // Clearing the listeners releases the anonymous classes, each of which captures the activity.
    view2131231369.setOnClickListener(null);
    view2131231369 = null;
    view2131231414.setOnClickListener(null);
    view2131231414 = null;
    view2131231264.setOnClickListener(null);
    view2131231264 = null;
  }
}
