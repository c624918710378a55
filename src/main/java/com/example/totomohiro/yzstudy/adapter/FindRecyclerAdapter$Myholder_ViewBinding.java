/*
 * Butter Knife binder for a FindRecyclerAdapter row holder. The constructor looks up five views by
 * id in the inflated row and assigns them to the holder's fields. unbind clears those fields.
 * Between those two calls the holder's views are valid.
 */
package com.example.totomohiro.yzstudy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

public class FindRecyclerAdapter$Myholder_ViewBinding implements Unbinder {
  private FindRecyclerAdapter.Myholder target;

  @UiThread
  public FindRecyclerAdapter$Myholder_ViewBinding(FindRecyclerAdapter.Myholder target, View source) {
    this.target = target;

    // Every lookup throws if source lacks the id or holds a view of another class, so the
    // recommendation row layout must declare all five ids.
    target.findLayout = Utils.findRequiredViewAsType(source, R.id.findLayout, "field 'findLayout'", AutoLinearLayout.class);
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.courseTitle, "field 'courseTitle'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.courseTime = Utils.findRequiredViewAsType(source, R.id.courseTime, "field 'courseTime'", TextView.class);
    target.imageCurriculum = Utils.findRequiredViewAsType(source, R.id.imageCurriculum, "field 'imageCurriculum'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindRecyclerAdapter.Myholder target = this.target;
    // Calling unbind twice is an error: target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's view references.
    target.findLayout = null;
    target.courseTitle = null;
    target.describe = null;
    target.courseTime = null;
    target.imageCurriculum = null;
  }
}
