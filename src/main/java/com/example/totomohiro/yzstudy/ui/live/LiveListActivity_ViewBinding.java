/*
 * Looks up the live list screen's views inside a root view and stores them in the activity's
 * fields. It also routes taps on four of them (back icon, search area, banner image, follow
 * button) to the activity's single onViewClicked handler. The constructor does every lookup at
 * once, and unbind later clears each field and listener, so the two must pair up. The four private
 * view fields exist only so unbind can remove those listeners.
 */
package com.example.totomohiro.yzstudy.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class LiveListActivity_ViewBinding implements Unbinder {
  private LiveListActivity target;

  /**
   * Kept so unbind can detach the click listener; the same holds for the three view fields below.
   */
  private View returnPublicView;

  private View searchLayoutView;

  private View bannerImgView;

  private View focusBtnView;

  /**
   * Uses the window's decor view as root, so the ids are searched across the whole activity
   * layout; the activity must have set its content view before this runs.
   */
  @UiThread
  public LiveListActivity_ViewBinding(LiveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveListActivity_ViewBinding(final LiveListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // absent, so a layout missing a bound view fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // The debouncing listener ignores further taps until the main thread has handled the current
    // one. All four listeners call the same method, so the activity must tell the views apart by
    // the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.searchLayout, "field 'searchLayout' and method 'onViewClicked'");
    target.searchLayout = Utils.castView(view, R.id.searchLayout, "field 'searchLayout'", AutoRelativeLayout.class);
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.liveBanner = Utils.findRequiredViewAsType(source, R.id.liveBanner, "field 'liveBanner'", AutoRelativeLayout.class);
    // findRequiredViewAsType does the lookup and the type check in one call, for views that need
    // no listener.
    target. liveNotStarted= Utils.findRequiredViewAsType(source, R.id.liveNotStarted, "field 'liveNotStarted'", RadioButton.class);
    target. liveIng= Utils.findRequiredViewAsType(source, R.id.liveIng, "field 'liveIng'", RadioButton.class);
    target. liveEnd= Utils.findRequiredViewAsType(source, R.id.liveEnd, "field 'liveEnd'", RadioButton.class);
    target.groupLive = Utils.findRequiredViewAsType(source, R.id.groupLive, "field 'groupLive'", RadioGroup.class);
    target.recyclerLive = Utils.findRequiredViewAsType(source, R.id.recyclerLive, "field 'recyclerLive'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bannerImg, "field 'bannerImg' and method 'onViewClicked'");
    target.bannerImg = Utils.castView(view, R.id.bannerImg, "field 'bannerImg'", ImageView.class);
    bannerImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.focusNumText = Utils.findRequiredViewAsType(source, R.id.focusNumText, "field 'focusNumText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.focusBtn, "field 'focusBtn' and method 'onViewClicked'");
    target.focusBtn = Utils.castView(view, R.id.focusBtn, "field 'focusBtn'", Button.class);
    focusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.liveLayout = Utils.findRequiredViewAsType(source, R.id.liveLayout, "field 'liveLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListActivity target = this.target;
    // A second unbind call ends here because target is cleared just below, so callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.returnPublic = null;
    target.titlePublic = null;
    target.menuBtn = null;
    target.searchLayout = null;
    target.liveBanner = null;
    target. liveNotStarted= null;
    target. liveIng= null;
    target. liveEnd= null;
    target.groupLive = null;
    target.recyclerLive = null;
    target.bannerImg = null;
    target.titleText = null;
    target.focusNumText = null;
    target.focusBtn = null;
    target.liveLayout = null;

    // The anonymous listeners capture target, so removing them also drops the views' path back to
    // the activity.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    bannerImgView.setOnClickListener(null);
    bannerImgView = null;
    focusBtnView.setOnClickListener(null);
    focusBtnView = null;
  }
}
