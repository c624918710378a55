/*
 * Connects SearchActivity's annotated fields to views in its layout and undoes that link. The
 * one-argument constructor searches the window's decor view. The two-argument one looks up each id
 * in source and stores the view in the matching activity field, throwing if any required id is
 * missing. returnBtn also gets a debounced click listener that calls onViewClicked. unbind clears
 * every field and that listener, and may be called only once.
 */
package com.example.totomohiro.yzstudy.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View returnBtnView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
    // The raw view is fetched first because it is needed both for the cast field and for the
    // listener.
    view = Utils.findRequiredView(source, R.id.returnBtn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.returnBtn, "field 'returnBtn'", TextView.class);
    returnBtnView = view;
    // The debouncing listener drops rapid repeat clicks, so a burst of taps reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.deleteBtn, "field 'deleteBtn'", ImageView.class);
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    target.idFlowlayout2 = Utils.findRequiredViewAsType(source, R.id.id_flowlayout2, "field 'idFlowlayout2'", TagFlowLayout.class);
    target.recyclerSearch = Utils.findRequiredViewAsType(source, R.id.recyclerSearch, "field 'recyclerSearch'", RecyclerView.class);
    target.recordsLayout = Utils.findRequiredViewAsType(source, R.id.recordsLayout, "field 'recordsLayout'", AutoLinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerSearchLayout = Utils.findRequiredViewAsType(source, R.id.recyclerSearchLayout, "field 'recyclerSearchLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.returnBtn = null;
    target.deleteBtn = null;
    target.idFlowlayout = null;
    target.idFlowlayout2 = null;
    target.recyclerSearch = null;
    target.recordsLayout = null;
    target.tabLayout = null;
    target.recyclerSearchLayout = null;

    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
