/*
 * Binds four views of ModifyPhone1Activity into its fields and sends clicks on the back arrow and
 * the modify button to its onViewClicked. Views are found by id under a root view and cast to each
 * field's type, and the two clickable ones are kept here so their listeners can be removed. unbind
 * nulls the fields, removes both listeners, and throws if called a second time.
 */
package com.example.totomohiro.yzstudy.ui.my.setting.modifyPhone;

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

public class ModifyPhone1Activity_ViewBinding implements Unbinder {
  private ModifyPhone1Activity target;

  /**
   * Kept so unbind can clear the listener on the back arrow and on modifyBtn after the activity's
   * fields are gone.
   */
  private View view2131231369;

  private View view2131231229;

  @UiThread
  public ModifyPhone1Activity_ViewBinding(ModifyPhone1Activity target) {
    // The decor view is the search root, so the layout must already be in place or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPhone1Activity_ViewBinding(final ModifyPhone1Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    view2131231369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call onViewClicked, which switches on the view id.
        target.onViewClicked(p0);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.mobileText = Utils.findRequiredViewAsType(source, R.id.mobileText, "field 'mobileText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.modifyBtn, "field 'modifyBtn' and method 'onViewClicked'");
    target.modifyBtn = Utils.castView(view, R.id.modifyBtn, "field 'modifyBtn'", Button.class);
    view2131231229 = view;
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
    ModifyPhone1Activity target = this.target;
    // The first call nulls this.target, so a repeated unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.mobileText = null;
    target.modifyBtn = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    view2131231369.setOnClickListener(null);
    view2131231369 = null;
    view2131231229.setOnClickListener(null);
    view2131231229 = null;
  }
}
