/*
 * Wires AddTrainingCertActivity to its layout in the ButterKnife pattern. The constructor finds
 * each required view under the root, casts it, and stores it in the activity's matching field. The
 * three clickable views get debouncing listeners that forward to onViewClicked. unbind undoes all
 * of this and may run only once per instance.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.trainingCertModel;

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

public class AddTrainingCertActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AddTrainingCertActivity target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View view2131231369;

  private View view2131231021;

  private View view2131231379;

  @UiThread
  public AddTrainingCertActivity_ViewBinding(AddTrainingCertActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTrainingCertActivity_ViewBinding(final AddTrainingCertActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    view2131231369 = view;
    // The debouncing listener filters rapid repeat clicks before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    target.certificationNameText = Utils.findRequiredViewAsType(source, R.id.certificationNameText, "field 'certificationNameText'", EditText.class);
    target.certificationNameEnText = Utils.findRequiredViewAsType(source, R.id.certificationNameEnText, "field 'certificationNameEnText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getTimeText, "field 'getTimeText' and method 'onViewClicked'");
    target.getTimeText = Utils.castView(view, R.id.getTimeText, "field 'getTimeText'", TextView.class);
    view2131231021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.issuingAgencyText = Utils.findRequiredViewAsType(source, R.id.issuingAgencyText, "field 'issuingAgencyText'", EditText.class);
    target.issuingAgencyEnText = Utils.findRequiredViewAsType(source, R.id.issuingAgencyEnText, "field 'issuingAgencyEnText'", EditText.class);
    target.introductionText = Utils.findRequiredViewAsType(source, R.id.introductionText, "field 'introductionText'", EditText.class);
    target.introductionEnText = Utils.findRequiredViewAsType(source, R.id.introductionEnText, "field 'introductionEnText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    view2131231379 = view;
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
    AddTrainingCertActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they no longer point at the layout.
    target.returnPublic = null;
    target.titlePublic = null;
    target.menuBtn = null;
    target.certificationNameText = null;
    target.certificationNameEnText = null;
    target.getTimeText = null;
    target.issuingAgencyText = null;
    target.issuingAgencyEnText = null;
    target.introductionText = null;
    target.introductionEnText = null;
    target.saveBtn = null;

    // Removing the listeners stops the views from keeping this binding and its activity reachable.
    view2131231369.setOnClickListener(null);
    view2131231369 = null;
    view2131231021.setOnClickListener(null);
    view2131231021 = null;
    view2131231379.setOnClickListener(null);
    view2131231379 = null;
  }
}
