/*
 * Wires CertificateActivity's fields to views from its layout and routes clicks on the back and
 * save controls to onViewClicked. The constructor looks up each view by id and keeps the two
 * clickable ones in fields so unbind can detach their listeners. unbind then clears every view
 * field. One binding serves one target, and a second unbind throws.
 */
package com.example.totomohiro.yzstudy.ui.curriculum.certificate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class CertificateActivity_ViewBinding implements Unbinder {
  private CertificateActivity target;

  /**
   * Kept so that unbind can remove the click listener set on the back control.
   */
  private View view2131231369;

  /**
   * Kept for the same reason, for the save button.
   */
  private View view2131231379;

  @UiThread
  public CertificateActivity_ViewBinding(CertificateActivity target) {
    // Without an explicit root, views are searched from the window's decor view, which covers the
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificateActivity_ViewBinding(final CertificateActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the message names both the field and the click method that need
    // the view.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    view2131231369 = view;
    // The debouncing listener drops rapid repeat clicks before handing the view to onViewClicked,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.courseNameText = Utils.findRequiredViewAsType(source, R.id.courseNameText, "field 'courseNameText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.birthTimeText = Utils.findRequiredViewAsType(source, R.id.birthTimeText, "field 'birthTimeText'", TextView.class);
    target.lastTimeText = Utils.findRequiredViewAsType(source, R.id.lastTimeText, "field 'lastTimeText'", TextView.class);
    target.nameText2 = Utils.findRequiredViewAsType(source, R.id.nameText2, "field 'nameText2'", TextView.class);
    // menuBtn is bound but gets no click listener here.
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    view2131231379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.certLayout = Utils.findRequiredViewAsType(source, R.id.certLayout, "field 'certLayout'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.courseNameText = null;
    target.nameText = null;
    target.birthTimeText = null;
    target.lastTimeText = null;
    target.nameText2 = null;
    target.menuBtn = null;
    target.titleText = null;
    target.saveBtn = null;
    target.certLayout = null;

    // Each anonymous listener captures target, so removing the listeners drops their references to
    // the activity.
    view2131231369.setOnClickListener(null);
    view2131231369 = null;
    view2131231379.setOnClickListener(null);
    view2131231379 = null;
  }
}
