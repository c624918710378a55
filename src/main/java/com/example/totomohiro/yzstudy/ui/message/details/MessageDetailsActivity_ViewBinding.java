/*
 * Binds MessageDetailsActivity's views from its layout and wires its click handlers in the Butter
 * Knife pattern. The constructor looks up each required view under a root and casts it into the
 * activity's field. For returnPublic, menuBtn and filesBtn it also keeps the view and attaches a
 * listener that calls target.onViewClicked. unbind reverses this once, nulling the activity's
 * fields and detaching those three listeners.
 */
package com.example.totomohiro.yzstudy.ui.message.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;

public class MessageDetailsActivity_ViewBinding implements Unbinder {
  private MessageDetailsActivity target;

  private View view2131231369;

  private View view2131231211;

  private View view2131230996;

  /**
   * With no root given, lookups search the activity window's whole decor view, so the content view
   * must already be set when this runs.
   */
  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailsActivity_ViewBinding(final MessageDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this description if the id is absent, and
    // castView does the same if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    view2131231369 = view;
    // The listener captures target, so unbind has to remove it; the debouncing base filters rapid
    // repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menuBtn, "field 'menuBtn' and method 'onViewClicked'");
    target.menuBtn = Utils.castView(view, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    view2131231211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filesBtn, "field 'filesBtn' and method 'onViewClicked'");
    target.filesBtn = Utils.castView(view, R.id.filesBtn, "field 'filesBtn'", TextView.class);
    view2131230996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailsActivity target = this.target;
    // A second unbind hits the null target and throws, so each binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.menuBtn = null;
    target.timeText = null;
    target.titleText = null;
    target.filesBtn = null;
    target.webView = null;

    // Clearing the listeners drops the references to the activity that the anonymous classes hold
    // inside views that may still be alive.
    view2131231369.setOnClickListener(null);
    view2131231369 = null;
    view2131231211.setOnClickListener(null);
    view2131231211 = null;
    view2131230996.setOnClickListener(null);
    view2131230996 = null;
  }
}
