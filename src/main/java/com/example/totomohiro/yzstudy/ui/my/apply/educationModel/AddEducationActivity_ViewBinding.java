/*
 * Connects AddEducationActivity's annotated fields to views in its layout and sends clicks to the
 * activity's onClick, then undoes both in unbind. The constructor looks up each id under the given
 * root view and casts it to the field's type. For the eight clickable ids it also keeps the view
 * and sets a DebouncingOnClickListener that calls target.onClick. unbind clears the fields and
 * those listeners; a second call throws IllegalStateException.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.educationModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;

public class AddEducationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private AddEducationActivity target;

  /**
   * Views that carry click listeners, kept so that unbind can remove those listeners.
   */
  private View returnPublicView;
  private View educationView;
  private View certificateImg1View;
  private View certificateImg2View;
  private View startTimeView;
  private View endTimeView;
  private View saveBtnView;
  private View spinnerRecruitView;

  @UiThread
  public AddEducationActivity_ViewBinding(AddEducationActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEducationActivity_ViewBinding(final AddEducationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView reports a missing id using this description string, which names both the
    // field and the click method that need the view.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // Each listener passes the clicked view to the activity's single onClick, which switches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are only looked up and cast to the field's type.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.schoolName, "field 'schoolName'", EditText.class);
    target.schoolNameEn = Utils.findRequiredViewAsType(source, R.id.schoolNameEn, "field 'schoolNameEn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.education, "field 'educationText' and method 'onClick'");
    target.educationText = Utils.castView(view, R.id.education, "field 'educationText'", TextView.class);
    educationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certificateImg1, "field 'certificateImg1' and method 'onClick'");
    target.certificateImg1 = Utils.castView(view, R.id.certificateImg1, "field 'certificateImg1'", ImageButton.class);
    certificateImg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certificateImg2, "field 'certificateImg2' and method 'onClick'");
    target.certificateImg2 = Utils.castView(view, R.id.certificateImg2, "field 'certificateImg2'", ImageButton.class);
    certificateImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.major = Utils.findRequiredViewAsType(source, R.id.major, "field 'major'", EditText.class);
    target.majorEn = Utils.findRequiredViewAsType(source, R.id.majorEn, "field 'majorEn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.startTime, "field 'startTime' and method 'onClick'");
    target.startTime = Utils.castView(view, R.id.startTime, "field 'startTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTime, "field 'endTime' and method 'onClick'");
    target.endTime = Utils.castView(view, R.id.endTime, "field 'endTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinnerRecruit, "field 'spinnerRecruit' and method 'onClick'");
    target.spinnerRecruit = Utils.castView(view, R.id.spinnerRecruit, "field 'spinnerRecruit'", TextView.class);
    spinnerRecruitView = view;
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
    AddEducationActivity target = this.target;
    // Nulling target first means any later unbind call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer refers to the views.
    target.returnPublic = null;
    target.titlePublic = null;
    target.schoolName = null;
    target.schoolNameEn = null;
    target.educationText = null;
    target.certificateImg1 = null;
    target.certificateImg2 = null;
    target.major = null;
    target.majorEn = null;
    target.startTime = null;
    target.endTime = null;
    target.saveBtn = null;
    target.spinnerRecruit = null;

    // Removes each listener so the views can no longer call onClick on the unbound activity.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    educationView.setOnClickListener(null);
    educationView = null;
    certificateImg1View.setOnClickListener(null);
    certificateImg1View = null;
    certificateImg2View.setOnClickListener(null);
    certificateImg2View = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    spinnerRecruitView.setOnClickListener(null);
    spinnerRecruitView = null;
  }
}
