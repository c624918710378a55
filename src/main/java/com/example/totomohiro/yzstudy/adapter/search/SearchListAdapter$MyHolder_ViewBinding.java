/*
 * Connects a SearchListAdapter.MyHolder to its row layout: the constructor looks up eight child
 * views in source by id and stores each in the matching holder field, and unbind clears those
 * fields and the stored holder so the views can be released.
 */
package com.example.totomohiro.yzstudy.adapter.search;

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

public class SearchListAdapter$MyHolder_ViewBinding implements Unbinder {
  private SearchListAdapter.MyHolder target;

  @UiThread
  public SearchListAdapter$MyHolder_ViewBinding(SearchListAdapter.MyHolder target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType fails with an exception naming the field when the id
    // is absent from source or has another type, so the layout must contain every id below with
    // the matching view class.
    target.imageCurriculum = Utils.findRequiredViewAsType(source, R.id.imageCurriculum, "field 'imageCurriculum'", ImageView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'teacherName'", TextView.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.totalCount, "field 'totalCount'", TextView.class);
    target.courseType = Utils.findRequiredViewAsType(source, R.id.courseType, "field 'courseType'", TextView.class);
    target.courseDesc = Utils.findRequiredViewAsType(source, R.id.courseDesc, "field 'courseDesc'", TextView.class);
    target.findLayout = Utils.findRequiredViewAsType(source, R.id.findLayout, "field 'findLayout'", AutoLinearLayout.class);
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.closeImg, "field 'closeImg'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListAdapter.MyHolder target = this.target;
    // Clearing target on the first call makes any second unbind throw here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCurriculum = null;
    target.describe = null;
    target.teacherName = null;
    target.totalCount = null;
    target.courseType = null;
    target.courseDesc = null;
    target.findLayout = null;
    target.closeImg = null;
  }
}
