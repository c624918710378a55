/*
 * Connects MyClassActivity's three view fields to the views with matching ids, and clears them on
 * unbind. The one-argument constructor searches the window's decor view. Each required lookup
 * fails, with the field description in its message, if the id is missing or the view has another
 * type.
 */
package com.example.totomohiro.yzstudy.ui.my.myclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;

public class MyClassActivity_ViewBinding implements Unbinder {
  private MyClassActivity target;

  @UiThread
  public MyClassActivity_ViewBinding(MyClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyClassActivity_ViewBinding(MyClassActivity target, View source) {
    this.target = target;

    target.returnPublic = Utils.findRequiredViewAsType(source, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.recyclerClass = Utils.findRequiredViewAsType(source, R.id.recyclerClass, "field 'recyclerClass'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClassActivity target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.recyclerClass = null;
  }
}
