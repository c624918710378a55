/*
 * Connects StudyRouteActivity to its layout with ButterKnife. The constructor finds each annotated
 * view in the source view, assigns it to the activity's field and routes returnPublic's clicks to
 * onViewClicked. unbind clears those fields and the click listener, and it may run once.
 */
package com.example.totomohiro.yzstudy.ui.my.study.route;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;
import com.zhouwei.mzbanner.MZBannerView;

public class StudyRouteActivity_ViewBinding implements Unbinder {
  private StudyRouteActivity target;

  /**
   * Kept so unbind can remove the click listener from the return button.
   */
  private View view2131231369;

  @UiThread
  public StudyRouteActivity_ViewBinding(StudyRouteActivity target) {
    // Binds against the window's decor view, so it needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyRouteActivity_ViewBinding(final StudyRouteActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    view2131231369 = view;
    // The debouncing listener drops rapid repeat clicks, so finish is not triggered repeatedly by
    // one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.cityText = Utils.findRequiredViewAsType(source, R.id.cityText, "field 'cityText'", TextView.class);
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    target.bannerRoute = Utils.findRequiredViewAsType(source, R.id.bannerRoute, "field 'bannerRoute'", MZBannerView.class);
    target.recyclerRoute = Utils.findRequiredViewAsType(source, R.id.recyclerRoute, "field 'recyclerRoute'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyRouteActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.cityText = null;
    target.menuBtn = null;
    target.bannerRoute = null;
    target.recyclerRoute = null;

    view2131231369.setOnClickListener(null);
    view2131231369 = null;
  }
}
