/*
 * Connects an ApplyStudentActivity's views to its fields and sends their clicks to its
 * onViewClicked method, then undoes both when unbind is called. The constructor looks up each view
 * by id under a source view, checks its type, and stores it on the activity. For each clickable
 * view it keeps its own reference so the listener can be removed later. unbind clears the
 * activity's fields and those listeners, and may run only once per binding.
 */
package com.example.totomohiro.yzstudy.ui.my.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ApplyStudentActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private ApplyStudentActivity target;

  /**
   * Each viewNNN field keeps one view that got a click listener, so unbind can detach it without
   * going through the activity.
   */
  private View view2131296944;

  private View view2131296699;

  private View view2131296698;

  private View view2131296692;

  private View view2131296695;

  private View view2131296696;

  private View view2131296693;

  private View view2131296694;

  private View view2131296672;

  private View view2131297230;

  @UiThread
  public ApplyStudentActivity_ViewBinding(ApplyStudentActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyStudentActivity_ViewBinding(final ApplyStudentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the description string
    // only feeds that error message.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout type change fails here at
    // bind time.
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    view2131296944 = view;
    // Every listener forwards the clicked view to the same onViewClicked, so that method must tell
    // the views apart by id; the debouncing base drops a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, so no separate reference is kept for unbind.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.InfoEssential, "field 'InfoEssential' and method 'onViewClicked'");
    target.InfoEssential = Utils.castView(view, R.id.InfoEssential, "field 'InfoEssential'", AutoRelativeLayout.class);
    view2131296699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoOther, "field 'infoOther' and method 'onViewClicked'");
    target.infoOther = Utils.castView(view, R.id.infoOther, "field 'infoOther'", AutoRelativeLayout.class);
    view2131296698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoImage, "field 'infoImage' and method 'onViewClicked'");
    target.infoImage = Utils.castView(view, R.id.infoImage, "field 'infoImage'", AutoRelativeLayout.class);
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoEducation, "field 'infoEducation' and method 'onViewClicked'");
    target.infoEducation = Utils.castView(view, R.id.infoEducation, "field 'infoEducation'", AutoRelativeLayout.class);
    view2131296695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoWork, "field 'infoWork' and method 'onViewClicked'");
    target.infoWork = Utils.castView(view, R.id.infoWork, "field 'infoWork'", AutoRelativeLayout.class);
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoLanguage, "field 'infoLanguage' and method 'onViewClicked'");
    target.infoLanguage = Utils.castView(view, R.id.infoLanguage, "field 'infoLanguage'", AutoRelativeLayout.class);
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoHonor, "field 'infoHonor' and method 'onViewClicked'");
    target.infoHonor = Utils.castView(view, R.id.infoHonor, "field 'infoHonor'", AutoRelativeLayout.class);
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onViewClicked'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", AutoRelativeLayout.class);
    view2131296672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // menuBtn is only assigned; it gets no click handling here.
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    // trainingCert has a click handler but no field on the activity, so view2131297230 is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.trainingCert, "method 'onViewClicked'");
    view2131297230 = view;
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
    ApplyStudentActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer points at the activity even while the rest runs.
    this.target = null;

    // Dropping the fields stops the activity from holding views after unbind.
    target.returnPublic = null;
    target.titlePublic = null;
    target.InfoEssential = null;
    target.infoOther = null;
    target.infoImage = null;
    target.infoEducation = null;
    target.infoWork = null;
    target.infoLanguage = null;
    target.infoHonor = null;
    target.agreement = null;
    target.menuBtn = null;

    // The anonymous listeners capture the activity, so each is removed before its view reference
    // is dropped.
    view2131296944.setOnClickListener(null);
    view2131296944 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
  }
}
