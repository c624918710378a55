/*
 * Binds seven views of a RemoveAccountActivity layout to its fields. Clicks on the back image, the
 * send-code text and the remove button are all routed to onViewClicked. Lookups in either
 * constructor throw when an id is missing or a view has an unexpected type. unbind nulls the
 * fields, detaches the three listeners and throws if called a second time.
 */
package com.example.totomohiro.yzstudy.ui.my.setting.remove;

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
import com.example.totomohiro.yzstudy.view.NumberFormatEditText;

public class RemoveAccountActivity_ViewBinding implements Unbinder {
  private RemoveAccountActivity target;

  /**
   * Kept so that unbind can remove this view's listener even after target.returnPublic is set to
   * null; the next two View fields serve the same purpose.
   */
  private View view2131231369;

  private View view2131231414;

  private View view2131231358;

  @UiThread
  public RemoveAccountActivity_ViewBinding(RemoveAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemoveAccountActivity_ViewBinding(final RemoveAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    view2131231369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    // menuBtn is only stored in its field; no listener is attached, so its clicks never reach
    // onViewClicked.
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobileEdit, "field 'mobileEdit'", NumberFormatEditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.codeEdit, "field 'codeEdit'", EditText.class);
    // The lookup and the cast are separate steps here, so the raw view can be saved for unbind
    // before the typed field is set.
    view = Utils.findRequiredView(source, R.id.sendCode, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, R.id.sendCode, "field 'sendCode'", TextView.class);
    view2131231414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.removeBtn, "field 'removeBtn' and method 'onViewClicked'");
    target.removeBtn = Utils.castView(view, R.id.removeBtn, "field 'removeBtn'", Button.class);
    view2131231358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoveAccountActivity target = this.target;
    // A null target means unbind already ran, and a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.menuBtn = null;
    target.mobileEdit = null;
    target.codeEdit = null;
    target.sendCode = null;
    target.removeBtn = null;

    // The listeners are detached through the saved views, in the same order in which they were
    // attached.
    view2131231369.setOnClickListener(null);
    view2131231369 = null;
    view2131231414.setOnClickListener(null);
    view2131231414 = null;
    view2131231358.setOnClickListener(null);
    view2131231358 = null;
  }
}
