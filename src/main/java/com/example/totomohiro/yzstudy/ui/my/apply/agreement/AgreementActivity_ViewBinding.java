/*
 * Connects AgreementActivity's fields to its layout views and routes taps to onViewClicked. The
 * constructor looks up every id under a root view, which is the window's decor view by default. It
 * assigns each field and gives the five clickable views a DebouncingOnClickListener that forwards
 * the tapped view. unbind reverses this, nulling the activity's fields, the listeners and the kept
 * view references.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.agreement;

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

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  /**
   * These views are kept only so unbind can remove their listeners.
   */
  private View returnPublicView;
  private View dateEditView;
  private View reSignView;
  private View submitBtnView;
  private View submitStudentBtnView;

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    // castView throws when the view is not an ImageView, so layout and field types must agree.
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no clicks, so they are only looked up and cast, with no listener.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    target.autographImg = Utils.findRequiredViewAsType(source, R.id.autographImg, "field 'autographImg'", ImageView.class);
    target.autographImgEn = Utils.findRequiredViewAsType(source, R.id.autographImgEn, "field 'autographImgEn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dateEdit, "field 'dateEdit' and method 'onViewClicked'");
    target.dateEdit = Utils.castView(view, R.id.dateEdit, "field 'dateEdit'", TextView.class);
    dateEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reSign, "field 'reSign' and method 'onViewClicked'");
    target.reSign = Utils.castView(view, R.id.reSign, "field 'reSign'", TextView.class);
    reSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitStudentBtn, "field 'submitStudentBtn' and method 'onViewClicked'");
    target.submitStudentBtn = Utils.castView(view, R.id.submitStudentBtn, "field 'submitStudentBtn'", Button.class);
    submitStudentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.menuBtn = null;
    target.autographImg = null;
    target.autographImgEn = null;
    target.dateEdit = null;
    target.reSign = null;
    target.submitBtn = null;
    target.submitStudentBtn = null;

    // Removing the listeners drops the anonymous classes' hold on the activity through the views.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    dateEditView.setOnClickListener(null);
    dateEditView = null;
    reSignView.setOnClickListener(null);
    reSignView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    submitStudentBtnView.setOnClickListener(null);
    submitStudentBtnView = null;
  }
}
