/*
 * Connects BinDingClassActivity's view fields to the layout by id and sends clicks on the back
 * icon and the bind button to its onClick. It uses ButterKnife required-view lookups, so an id
 * missing from the layout throws while binding. The two clickable views are kept in fields so that
 * unbind can remove their listeners. unbind also nulls the activity's view fields and can run only
 * once.
 */
package com.example.totomohiro.yzstudy.ui.my.bindingclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;

public class BinDingClassActivity_ViewBinding implements Unbinder {
  private BinDingClassActivity target;

  private View view2131231369;

  private View view2131230821;

  @UiThread
  public BinDingClassActivity_ViewBinding(BinDingClassActivity target) {
    // The window's decor view is the root of the search, so the lookups cover the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BinDingClassActivity_ViewBinding(final BinDingClassActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    view2131231369 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap on the bind button does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.bindCode = Utils.findRequiredViewAsType(source, R.id.bindCode, "field 'bindCode'", EditText.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bindBtn, "field 'bindBtn' and method 'onClick'");
    target.bindBtn = Utils.castView(view, R.id.bindBtn, "field 'bindBtn'", Button.class);
    view2131230821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BinDingClassActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.bindCode = null;
    target.nameText = null;
    target.bindBtn = null;

    // Removing the listeners means the views no longer hold the click handlers that reference the
    // activity.
    view2131231369.setOnClickListener(null);
    view2131231369 = null;
    view2131230821.setOnClickListener(null);
    view2131230821 = null;
  }
}
