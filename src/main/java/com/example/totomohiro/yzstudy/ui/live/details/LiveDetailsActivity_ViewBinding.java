/*
 * Binds LiveDetailsActivity's annotated view fields to views found under a root view and sends
 * clicks on the back and follow buttons to onViewClicked. Building an instance fills the fields at
 * once, so it must happen after the activity's content view is set. unbind undoes all of it and
 * works only once per instance.
 */
package com.example.totomohiro.yzstudy.ui.live.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.view.RoundImageView;

public class LiveDetailsActivity_ViewBinding implements Unbinder {
  private LiveDetailsActivity target;

  private View returnBtnView;

  private View liveBtnView;

  @UiThread
  public LiveDetailsActivity_ViewBinding(LiveDetailsActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveDetailsActivity_ViewBinding(final LiveDetailsActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent or its view has a different type, the lookup fails with an exception
    // whose message includes the quoted field description.
    target.liveBanner = Utils.findRequiredViewAsType(source, R.id.liveBanner, "field 'liveBanner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.returnBtn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.returnBtn, "field 'returnBtn'", ImageView.class);
    // The raw view is kept so unbind can detach its listener after the target fields are cleared.
    returnBtnView = view;
    // The debouncing listener passes one click and suppresses further clicks until its reset runs
    // on the main thread, so a quick double tap yields a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.numText, "field 'numText'", TextView.class);
    target.teacherImg = Utils.findRequiredViewAsType(source, R.id.teacherImg, "field 'teacherImg'", RoundImageView.class);
    target.teacherNameText = Utils.findRequiredViewAsType(source, R.id.teacherNameText, "field 'teacherNameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.liveBtn, "field 'liveBtn' and method 'onViewClicked'");
    target.liveBtn = Utils.castView(view, R.id.liveBtn, "field 'liveBtn'", Button.class);
    liveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.teacherDesc = Utils.findRequiredViewAsType(source, R.id.teacherDesc, "field 'teacherDesc'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDetailsActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws here instead
    // of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveBanner = null;
    target.returnBtn = null;
    target.titleText = null;
    target.timeText = null;
    target.numText = null;
    target.teacherImg = null;
    target.teacherNameText = null;
    target.liveBtn = null;
    target.teacherDesc = null;
    target.webView = null;

    // Detaching the listeners stops later clicks from calling into the activity after unbinding.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    liveBtnView.setOnClickListener(null);
    liveBtnView = null;
  }
}
