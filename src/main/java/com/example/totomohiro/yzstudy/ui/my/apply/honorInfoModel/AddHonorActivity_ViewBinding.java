/*
 * Binds AddHonorActivity's view fields to the views in its layout using ButterKnife helpers.
 * Clicks on the back icon, the time label and the save button are routed to target.onClick. The
 * constructor looks up each view by id, casts it to the field's type, and keeps the three
 * clickable views so that unbind can detach their listeners. unbind clears the target's view
 * fields and listeners, and a second call throws IllegalStateException.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.honorInfoModel;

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

public class AddHonorActivity_ViewBinding implements Unbinder {
  private AddHonorActivity target;

  private View view2131231500;

  private View view2131231379;

  private View view2131231369;

  @UiThread
  public AddHonorActivity_ViewBinding(AddHonorActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHonorActivity_ViewBinding(final AddHonorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    view2131231369 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.honorName = Utils.findRequiredViewAsType(source, R.id.honorName, "field 'honorName'", EditText.class);
    target.honorNameEn = Utils.findRequiredViewAsType(source, R.id.honorNameEn, "field 'honorNameEn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    view2131231500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.authorityName = Utils.findRequiredViewAsType(source, R.id.authorityName, "field 'authorityName'", EditText.class);
    target.authorityNameEn = Utils.findRequiredViewAsType(source, R.id.authorityNameEn, "field 'authorityNameEn'", EditText.class);
    target.HonorDescribe = Utils.findRequiredViewAsType(source, R.id.HonorDescribe, "field 'HonorDescribe'", EditText.class);
    target.HonorDescribeEn = Utils.findRequiredViewAsType(source, R.id.HonorDescribeEn, "field 'HonorDescribeEn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    view2131231379 = view;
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
    AddHonorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast with the exception above.
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.honorName = null;
    target.honorNameEn = null;
    target.time = null;
    target.authorityName = null;
    target.authorityNameEn = null;
    target.HonorDescribe = null;
    target.HonorDescribeEn = null;
    target.saveBtn = null;

    // Removing the listeners stops these views from keeping references to the activity after
    // unbinding.
    view2131231369.setOnClickListener(null);
    view2131231369 = null;
    view2131231500.setOnClickListener(null);
    view2131231500 = null;
    view2131231379.setOnClickListener(null);
    view2131231379 = null;
  }
}
