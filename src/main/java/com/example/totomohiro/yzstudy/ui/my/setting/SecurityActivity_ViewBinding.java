/*
 * Finds the five views that SecurityActivity declares and assigns them to its fields. The back
 * icon, phone row and password row each get a debounced listener that calls onViewClicked. Those
 * three views are also kept in private fields so unbind can remove their listeners after nulling
 * the activity's fields. The title and menu icon get no listener.
 */
package com.example.totomohiro.yzstudy.ui.my.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SecurityActivity_ViewBinding implements Unbinder {
  private SecurityActivity target;

  /**
   * Holds the back icon view. The next two fields hold the phone row and the password row, each
   * set right after its own lookup.
   */
  private View view2131231369;

  private View view2131231231;

  private View view2131231233;

  @UiThread
  public SecurityActivity_ViewBinding(SecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityActivity_ViewBinding(final SecurityActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view. Each one is fetched, cast into the target
    // field, stored for unbind, and then given a listener.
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
    // menuBtn is bound as a field only, with no listener attached.
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.modifyLayout, "field 'modifyLayout' and method 'onViewClicked'");
    target.modifyLayout = Utils.castView(view, R.id.modifyLayout, "field 'modifyLayout'", AutoRelativeLayout.class);
    view2131231231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifyPwd, "field 'modifyPwd' and method 'onViewClicked'");
    target.modifyPwd = Utils.castView(view, R.id.modifyPwd, "field 'modifyPwd'", AutoRelativeLayout.class);
    view2131231233 = view;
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
    SecurityActivity target = this.target;
    // A repeated call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.menuBtn = null;
    target.modifyLayout = null;
    target.modifyPwd = null;

    // Each listener is removed and its stored view cleared. The anonymous listeners hold the final
    // target, so this stops them from referencing the activity.
    view2131231369.setOnClickListener(null);
    view2131231369 = null;
    view2131231231.setOnClickListener(null);
    view2131231231 = null;
    view2131231233.setOnClickListener(null);
    view2131231233 = null;
  }
}
