/*
 * Looks up the back icon, title and right-hand label under a root view and stores them in
 * FeedBackActivity's fields. It also gives the back icon a debounced click listener that calls
 * onClick. unbind reverses this by clearing the fields and removing that listener.
 */
package com.example.totomohiro.yzstudy.ui.my.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * Keeps the back icon view so unbind can still detach its click listener after the activity's
   * field has been nulled.
   */
  private View view2131231369;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched untyped and then cast, because the same instance is both stored in the
    // field and kept for removing the listener.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    view2131231369 = view;
    // DebouncingOnClickListener drops a click that arrives too soon after a previous one, and
    // forwards the rest to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.modifyTitle = Utils.findRequiredViewAsType(source, R.id.modifyTitle, "field 'modifyTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.modifyTitle = null;

    // Detaching the listener removes the last reference this view holds to the activity through
    // the final target.
    view2131231369.setOnClickListener(null);
    view2131231369 = null;
  }
}
