/*
 * Binds seven view fields of CurriculumDetailsActivity to views found by id in a layout, and sets
 * them back to null on unbind. The constructors fill the target's fields in one pass. unbind works
 * only once per binding.
 */
package com.example.totomohiro.yzstudy.ui.curriculum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.ui.video.MyJzvdStd2;
import com.zhy.autolayout.AutoLinearLayout;

public class CurriculumDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private CurriculumDetailsActivity target;

  @UiThread
  public CurriculumDetailsActivity_ViewBinding(CurriculumDetailsActivity target) {
    // With no view given, the search runs over the activity's whole window, starting from its
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurriculumDetailsActivity_ViewBinding(CurriculumDetailsActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the id is missing or its view
    // has another type, so the layout must hold all seven views.
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", MyJzvdStd2.class);
    target.pagerPersonalDetails = Utils.findRequiredViewAsType(source, R.id.pagerPersonalDetails, "field 'pagerPersonalDetails'", ViewPager.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", AutoLinearLayout.class);
    target.tablayoutDetails = Utils.findRequiredViewAsType(source, R.id.tablayoutDetails, "field 'tablayoutDetails'", TabLayout.class);
    target.tablayoutDetails2 = Utils.findRequiredViewAsType(source, R.id.tablayoutDetails2, "field 'tablayoutDetails2'", TabLayout.class);
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.returnPublic = Utils.findRequiredViewAsType(source, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurriculumDetailsActivity target = this.target;
    // A second unbind throws instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding keeps no hold on the
    // activity.
    this.target = null;

    target.videoplayer = null;
    target.pagerPersonalDetails = null;
    target.topLayout = null;
    target.tablayoutDetails = null;
    target.tablayoutDetails2 = null;
    target.titlePublic = null;
    target.returnPublic = null;
  }
}
