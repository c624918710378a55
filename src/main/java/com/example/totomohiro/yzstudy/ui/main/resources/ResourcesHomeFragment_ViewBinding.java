/*
 * Connects the annotated view fields of ResourcesHomeFragment to the views in a given root: the
 * constructor finds each of the five views by id, checks its type and assigns it, failing if one
 * is missing. unbind sets those fields back to null and drops its target, so a second call throws
 * IllegalStateException.
 */
package com.example.totomohiro.yzstudy.ui.main.resources;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class ResourcesHomeFragment_ViewBinding implements Unbinder {
  private ResourcesHomeFragment target;

  @UiThread
  public ResourcesHomeFragment_ViewBinding(ResourcesHomeFragment target, View source) {
    this.target = target;

    target.recyclerMyCourse = Utils.findRequiredViewAsType(source, R.id.recyclerMyCourse, "field 'recyclerMyCourse'", XRecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.smallProgram = Utils.findRequiredViewAsType(source, R.id.smallProgram, "field 'smallProgram'", ImageView.class);
    target.nullLayout = Utils.findRequiredViewAsType(source, R.id.nullLayout, "field 'nullLayout'", AutoLinearLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourcesHomeFragment target = this.target;
    // Target is cleared before the fields are, so a repeated unbind is detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerMyCourse = null;
    target.tabLayout = null;
    target.smallProgram = null;
    target.nullLayout = null;
    target.pager = null;
  }
}
