/*
 * Connects an InputEducationInfoActivity's views to its fields and routes the clicks of five of
 * them to its onClick method, then undoes both on unbind. The constructor finds each view by id
 * under a source view, checks its type, stores it on the activity, and keeps its own reference to
 * each clickable view. unbind clears the activity's fields, then detaches and drops those
 * listeners, and throws if called twice.
 */
package com.example.totomohiro.yzstudy.ui.my.apply;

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
import com.example.totomohiro.yzstudy.view.ExpandRecyclerView;

public class InputEducationInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; nulled by unbind so a repeated call can be detected.
   */
  private InputEducationInfoActivity target;

  /**
   * Views holding a click listener are kept here so unbind can detach them.
   */
  private View view2131296944;

  private View view2131296741;

  private View view2131296344;

  private View view2131296736;

  private View view2131296758;

  @UiThread
  public InputEducationInfoActivity_ViewBinding(InputEducationInfoActivity target) {
    // Searches the whole window, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputEducationInfoActivity_ViewBinding(final InputEducationInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if returnPublic is missing from the layout; the string is only used in that error.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    view2131296944 = view;
    // Every listener calls the same onClick with the clicked view, which switches on its id; the
    // debouncing base ignores a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so nothing extra is kept for unbind.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    // findRequiredViewAsType finds and type-checks in one step and throws if the view is absent or
    // of another class.
    target.recyclerEducation = Utils.findRequiredViewAsType(source, R.id.recyclerEducation, "field 'recyclerEducation'", ExpandRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addNewEducation, "field 'addNewEducation' and method 'onClick'");
    target.addNewEducation = Utils.castView(view, R.id.addNewEducation, "field 'addNewEducation'", Button.class);
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // returnBtn and saveBtn get listeners here even though onClick has no case for them.
    view = Utils.findRequiredView(source, R.id.returnBtn, "field 'returnBtn' and method 'onClick'");
    target.returnBtn = Utils.castView(view, R.id.returnBtn, "field 'returnBtn'", Button.class);
    view2131296736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    view2131296758 = view;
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
    InputEducationInfoActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbind.
    target.returnPublic = null;
    target.titlePublic = null;
    target.recyclerEducation = null;
    target.saveBtn = null;
    target.addNewEducation = null;
    target.returnBtn = null;
    target.nextBtn = null;

    // The anonymous listeners capture the activity, so they are removed before the view references
    // are dropped.
    view2131296944.setOnClickListener(null);
    view2131296944 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
  }
}
