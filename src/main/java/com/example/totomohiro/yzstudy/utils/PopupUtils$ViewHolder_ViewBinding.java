/*
 * Wires the three views of PopupUtils.ViewHolder for Butter Knife. The constructor looks up each
 * id inside source and casts it, and fails if a view is missing or has the wrong type. unbind sets
 * the fields back to null. A binding can be unbound only once, because a second call finds target
 * already null and throws.
 */
package com.example.totomohiro.yzstudy.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;

public class PopupUtils$ViewHolder_ViewBinding implements Unbinder {
  private PopupUtils.ViewHolder target;

  @UiThread
  public PopupUtils$ViewHolder_ViewBinding(PopupUtils.ViewHolder target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.gridLeave = Utils.findRequiredViewAsType(source, R.id.gridLeave, "field 'gridLeave'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupUtils.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.submit = null;
    target.gridLeave = null;
  }
}
