/*
 * Binds the views of a ModifyPhone3Activity layout to its fields, sends clicks on three of them to
 * its onViewClicked method, and undoes all of this in unbind. The one-argument constructor looks
 * the views up in the window's decor view, while the two-argument one accepts any root view. Each
 * required lookup throws if the id is missing or the view has the wrong type, so binding must run
 * after the layout is set. unbind may run only once.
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
import com.example.totomohiro.yzstudy.view.NumberFormatEditText;

public class ModifyPhone3Activity_ViewBinding implements Unbinder {
  private ModifyPhone3Activity target;

  /**
   * Holds the clickable view itself so unbind can detach its listener after the target's fields
   * are cleared; the other two View fields do the same for their views.
   */
  private View view2131231369;

  private View view2131231414;

  private View view2131231229;

  @UiThread
  public ModifyPhone3Activity_ViewBinding(ModifyPhone3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPhone3Activity_ViewBinding(final ModifyPhone3Activity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failed lookup reports which
    // binding needed this view.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    view2131231369 = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views call the same method, so onViewClicked must tell them apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.newMobileEdit = Utils.findRequiredViewAsType(source, R.id.newMobileEdit, "field 'newMobileEdit'", NumberFormatEditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.codeEdit, "field 'codeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendCode, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, R.id.sendCode, "field 'sendCode'", TextView.class);
    view2131231414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifyBtn, "field 'modifyBtn' and method 'onViewClicked'");
    target.modifyBtn = Utils.castView(view, R.id.modifyBtn, "field 'modifyBtn'", Button.class);
    view2131231229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPhone3Activity target = this.target;
    // Because target is cleared below, a second unbind fails here with an exception instead of
    // clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.newMobileEdit = null;
    target.codeEdit = null;
    target.sendCode = null;
    target.modifyBtn = null;

    // Listeners are removed through the saved views because the target's fields have just been set
    // to null.
    view2131231369.setOnClickListener(null);
    view2131231369 = null;
    view2131231414.setOnClickListener(null);
    view2131231414 = null;
    view2131231229.setOnClickListener(null);
    view2131231229 = null;
  }
}
