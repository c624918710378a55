/*
 * Connects CompleteCourseFragment's two view fields to the views with matching ids in the inflated
 * layout, and clears them on unbind. The constructor stores the fragment and assigns both fields.
 * unbind can run only once, and afterwards those fields are null.
 */
package com.example.totomohiro.yzstudy.ui.my.shopRecord.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class CompleteCourseFragment_ViewBinding implements Unbinder {
  private CompleteCourseFragment target;

  @UiThread
  public CompleteCourseFragment_ViewBinding(CompleteCourseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type.
    target.recyclerMyCourse = Utils.findRequiredViewAsType(source, R.id.recyclerMyCourse, "field 'recyclerMyCourse'", XRecyclerView.class);
    target.nullLayout = Utils.findRequiredViewAsType(source, R.id.nullLayout, "field 'nullLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteCourseFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerMyCourse = null;
    target.nullLayout = null;
  }
}
