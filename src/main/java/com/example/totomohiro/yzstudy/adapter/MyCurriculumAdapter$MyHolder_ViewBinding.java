/*
 * Butter Knife binder for a MyCurriculumAdapter row holder. The constructor resolves ten views by
 * id from the inflated row and stores them in the holder's fields. unbind drops those references
 * again. The holder can use its views only between these two calls.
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

public class MyCurriculumAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyCurriculumAdapter.MyHolder target;

  @UiThread
  public MyCurriculumAdapter$MyHolder_ViewBinding(MyCurriculumAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so construction throws if the row layout lacks any of the ten ids
    // or holds one as a different view class.
    target.findLayout = Utils.findRequiredViewAsType(source, R.id.findLayout, "field 'findLayout'", AutoLinearLayout.class);
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.courseTitle, "field 'courseTitle'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.totalCount, "field 'totalCount'", TextView.class);
    target.imageCurriculum = Utils.findRequiredViewAsType(source, R.id.imageCurriculum, "field 'imageCurriculum'", ImageView.class);
    target.jinduImg = Utils.findRequiredViewAsType(source, R.id.jinduImg, "field 'jinduImg'", ImageView.class);
    target.percentage = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'percentage'", TextView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'teacherName'", TextView.class);
    target.jinduText = Utils.findRequiredViewAsType(source, R.id.jinduText, "field 'jinduText'", TextView.class);
    // closeImg is looked up as an ImageButton rather than an ImageView, so the layout must declare
    // that class or a subclass for this id.
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.closeImg, "field 'closeImg'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCurriculumAdapter.MyHolder target = this.target;
    // Clearing twice is an error: the first unbind nulls target, and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the holder no longer keeps the row's views once the binder is
    // released.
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
