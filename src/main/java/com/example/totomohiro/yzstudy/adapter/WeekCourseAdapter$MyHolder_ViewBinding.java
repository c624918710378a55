/*
 * Connects each view field of WeekCourseAdapter.MyHolder to its view in an inflated row and later
 * releases those references. The constructor looks up ten views by id under the given source view
 * and casts each one to the field's type. unbind drops the stored holder and then nulls the same
 * ten fields, so it can run only once per binding.
 */
package com.example.totomohiro.yzstudy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

public class WeekCourseAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private WeekCourseAdapter.MyHolder target;

  @UiThread
  public WeekCourseAdapter$MyHolder_ViewBinding(WeekCourseAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup searches the source view by id and casts to the given class; the quoted field
    // name is the text ButterKnife uses in the error it raises when a required view is missing.
    target.findLayout = Utils.findRequiredViewAsType(source, R.id.findLayout, "field 'findLayout'", AutoLinearLayout.class);
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.courseTitle, "field 'courseTitle'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.totalCount, "field 'totalCount'", TextView.class);
    target.imageCurriculum = Utils.findRequiredViewAsType(source, R.id.imageCurriculum, "field 'imageCurriculum'", ImageView.class);
    target.jinduImg = Utils.findRequiredViewAsType(source, R.id.jinduImg, "field 'jinduImg'", ImageView.class);
    target.percentage = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'percentage'", TextView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'teacherName'", TextView.class);
    target.jinduText = Utils.findRequiredViewAsType(source, R.id.jinduText, "field 'jinduText'", TextView.class);
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.closeImg, "field 'closeImg'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekCourseAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that any later call hits the check above and throws.
    this.target = null;

    target.findLayout = null;
    target.courseTitle = null;
    target.describe = null;
    target.totalCount = null;
    target.imageCurriculum = null;
    target.jinduImg = null;
    target.percentage = null;
    target.teacherName = null;
    target.jinduText = null;
    target.closeImg = null;
  }
}
