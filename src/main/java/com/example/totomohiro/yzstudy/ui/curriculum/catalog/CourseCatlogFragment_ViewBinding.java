/*
 * Fills CourseCatlogFragment's three view fields from the inflated root and sets them back to null
 * on unbind.
 */
package com.example.totomohiro.yzstudy.ui.curriculum.catalog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.view.ExpandRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class CourseCatlogFragment_ViewBinding implements Unbinder {
  private CourseCatlogFragment target;

  @UiThread
  public CourseCatlogFragment_ViewBinding(CourseCatlogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'infoLayout'", AutoLinearLayout.class);
    target.recyclerPersonalCatalog = Utils.findRequiredViewAsType(source, R.id.recyclerPersonalCatalog, "field 'recyclerPersonalCatalog'", ExpandRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCatlogFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With the fields cleared, the fragment no longer holds its views after they are destroyed.
    target.webView = null;
    target.infoLayout = null;
    target.recyclerPersonalCatalog = null;
  }
}
