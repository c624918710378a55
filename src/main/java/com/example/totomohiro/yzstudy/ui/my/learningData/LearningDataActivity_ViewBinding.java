/*
 * Looks up each view field of the activity by id under a root view, and fails with the quoted
 * field description if a view is missing or of the wrong type. The return button also gets a
 * debounced click listener that calls onViewClicked. unbind nulls every field and removes that
 * listener, and it throws if bindings were already cleared.
 */
package com.example.totomohiro.yzstudy.ui.my.learningData;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.view.lineChart.LineChartView;

public class LearningDataActivity_ViewBinding implements Unbinder {
  private LearningDataActivity target;

  /**
   * The return button is kept here so that unbind can remove its click listener.
   */
  private View view2131231369;

  @UiThread
  public LearningDataActivity_ViewBinding(LearningDataActivity target) {
    // The root is the window's decor view, so the activity's layout must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningDataActivity_ViewBinding(final LearningDataActivity target, View source) {
    this.target = target;

    View view;
    target.mLineChartView = Utils.findRequiredViewAsType(source, R.id.lcv, "field 'mLineChartView'", LineChartView.class);
    target.minuteText = Utils.findRequiredViewAsType(source, R.id.minuteText, "field 'minuteText'", TextView.class);
    // findRequiredView followed by castView lets the same View both fill the field and receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    view2131231369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    target.dayText = Utils.findRequiredViewAsType(source, R.id.dayText, "field 'dayText'", TextView.class);
    target.videoNoteCountText = Utils.findRequiredViewAsType(source, R.id.videoNoteCountText, "field 'videoNoteCountText'", TextView.class);
    target.learnCourseNumText = Utils.findRequiredViewAsType(source, R.id.learnCourseNumText, "field 'learnCourseNumText'", TextView.class);
    target.learnVideoNumText = Utils.findRequiredViewAsType(source, R.id.learnVideoNumText, "field 'learnVideoNumText'", TextView.class);
    target.learnDaysText = Utils.findRequiredViewAsType(source, R.id.learnDaysText, "field 'learnDaysText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningDataActivity target = this.target;
    // A null target marks the bindings as cleared, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineChartView = null;
    target.minuteText = null;
    target.returnPublic = null;
    target.titlePublic = null;
    target.menuBtn = null;
    target.dayText = null;
    target.videoNoteCountText = null;
    target.learnCourseNumText = null;
    target.learnVideoNumText = null;
    target.learnDaysText = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous
    // listener.
    view2131231369.setOnClickListener(null);
    view2131231369 = null;
  }
}
