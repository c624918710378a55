/*
 * Binds MessageListActivity's header views, the notice list and the empty-state layout, and routes
 * clicks on returnPublic and menuBtn to onViewClicked. The constructor resolves each required view
 * under the given root and writes it into the activity's package-visible fields. It keeps the two
 * clickable views so unbind can detach their listeners. unbind may run only once, and it nulls
 * every field it set.
 */
package com.example.totomohiro.yzstudy.ui.message.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.view.SlideRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  private View view2131231369;

  private View view2131231211;

  /**
   * Without an explicit root, the window's decor view is searched, which requires the content view
   * to be set already.
   */
  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    view2131231369 = view;
    // The listener holds target, which is why unbind removes it again.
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
    // The cast fails with an exception naming this field if recyclerMessage is not a
    // SlideRecyclerView.
    target.recyclerMessage = Utils.findRequiredViewAsType(source, R.id.recyclerMessage, "field 'recyclerMessage'", SlideRecyclerView.class);
    target.nullLayout = Utils.findRequiredViewAsType(source, R.id.nullLayout, "field 'nullLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListActivity target = this.target;
    // Calling unbind twice reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.menuBtn = null;
    target.recyclerMessage = null;
    target.nullLayout = null;

    view2131231369.setOnClickListener(null);
    view2131231369 = null;
    view2131231211.setOnClickListener(null);
    view2131231211 = null;
  }
}
