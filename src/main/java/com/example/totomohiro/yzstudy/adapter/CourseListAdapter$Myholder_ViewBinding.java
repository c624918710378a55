/*
 * Butter Knife binder that fills the view fields of a CourseListAdapter row holder from its
 * inflated row and later clears them. The constructor resolves five views by id from source and
 * stores them in the holder. unbind drops those references again, so the holder's views are usable
 * only between the two calls.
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

public class CourseListAdapter$Myholder_ViewBinding implements Unbinder {
  private CourseListAdapter.Myholder target;

  @UiThread
  public CourseListAdapter$Myholder_ViewBinding(CourseListAdapter.Myholder target, View source) {
    this.target = target;

    // Each lookup is required and throws if the id is missing from source or names a view of
    // another class, so the row layout must contain all five ids.
    target.findLayout = Utils.findRequiredViewAsType(source, R.id.findLayout, "field 'findLayout'", AutoLinearLayout.class);
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.courseTitle, "field 'courseTitle'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.videoTime = Utils.findRequiredViewAsType(source, R.id.videoTime, "field 'videoTime'", TextView.class);
    target.imageCurriculum = Utils.findRequiredViewAsType(source, R.id.imageCurriculum, "field 'imageCurriculum'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListAdapter.Myholder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder let go of its views once the binder is released.
    target.findLayout = null;
    target.courseTitle = null;
    target.describe = null;
    target.videoTime = null;
    target.imageCurriculum = null;
  }
}
