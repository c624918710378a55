/*
 * Connects StudySituationActivity's view fields to the views in a layout and routes clicks on
 * returnPublic and titlePublic to onViewClicked. The constructor looks up every field by id, fails
 * if a view is missing or has the wrong type, and keeps the two clickable views so unbind can
 * detach their listeners. unbind nulls every field and both listeners, and it may run only once
 * per binding.
 */
package com.example.totomohiro.yzstudy.ui.my.study.situation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.view.lineChart.LineChartView2;

public class StudySituationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks a binding that is already cleared.
   */
  private StudySituationActivity target;

  /**
   * Kept only so unbind can remove the click listeners placed on these two views.
   */
  private View returnPublicView;
  private View titlePublicView;

  @UiThread
  public StudySituationActivity_ViewBinding(StudySituationActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudySituationActivity_ViewBinding(final StudySituationActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message when the view is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView before assigning it to the field.
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // DebouncingOnClickListener drops a click that follows too closely on the previous one, so a
    // quick double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The title gets the same kind of handler, but onViewClicked only acts on the back icon's id.
    view = Utils.findRequiredView(source, R.id.titlePublic, "field 'titlePublic' and method 'onViewClicked'");
    target.titlePublic = Utils.castView(view, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    titlePublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining fields are only looked up and type-checked here, with no listeners; the radio
    // groups get theirs later from the activity's setListener.
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    target.studyTimeLine = Utils.findRequiredViewAsType(source, R.id.studyTimeLine, "field 'studyTimeLine'", LineChartView2.class);
    target.timeDayBtn = Utils.findRequiredViewAsType(source, R.id.timeDayBtn, "field 'timeDayBtn'", RadioButton.class);
    target.timeMonthBtn = Utils.findRequiredViewAsType(source, R.id.timeMonthBtn, "field 'timeMonthBtn'", RadioButton.class);
    target.timeYearBtn = Utils.findRequiredViewAsType(source, R.id.timeYearBtn, "field 'timeYearBtn'", RadioButton.class);
    target.radioTime = Utils.findRequiredViewAsType(source, R.id.radioTime, "field 'radioTime'", RadioGroup.class);
    target.totalLearnTimeHText = Utils.findRequiredViewAsType(source, R.id.totalLearnTimeHText, "field 'totalLearnTimeHText'", TextView.class);
    target.totalLearnTimeMText = Utils.findRequiredViewAsType(source, R.id.totalLearnTimeMText, "field 'totalLearnTimeMText'", TextView.class);
    target.continuousLearnDaysText = Utils.findRequiredViewAsType(source, R.id.continuousLearnDaysText, "field 'continuousLearnDaysText'", TextView.class);
    target.learnTotalDaysText = Utils.findRequiredViewAsType(source, R.id.learnTotalDaysText, "field 'learnTotalDaysText'", TextView.class);
    target.watchLiveTimesText = Utils.findRequiredViewAsType(source, R.id.watchLiveTimesText, "field 'watchLiveTimesText'", TextView.class);
    target.finishCourseNumText = Utils.findRequiredViewAsType(source, R.id.finishCourseNumText, "field 'finishCourseNumText'", TextView.class);
    target.finishBXCourseNumText = Utils.findRequiredViewAsType(source, R.id.finishBXCourseNumText, "field 'finishBXCourseNumText'", TextView.class);
    target.finishXXCourseNumText = Utils.findRequiredViewAsType(source, R.id.finishXXCourseNumText, "field 'finishXXCourseNumText'", TextView.class);
    target.bxFinishRateText = Utils.findRequiredViewAsType(source, R.id.bxFinishRateText, "field 'bxFinishRateText'", TextView.class);
    target.todayWatchTimeText = Utils.findRequiredViewAsType(source, R.id.todayWatchTimeText, "field 'todayWatchTimeText'", TextView.class);
    target.learnDaysAanalysisMonthBtn = Utils.findRequiredViewAsType(source, R.id.learnDaysAanalysisMonthBtn, "field 'learnDaysAanalysisMonthBtn'", RadioButton.class);
    target.learnDaysAanalysisYearBtn = Utils.findRequiredViewAsType(source, R.id.learnDaysAanalysisYearBtn, "field 'learnDaysAanalysisYearBtn'", RadioButton.class);
    target.learnDaysAanalysisGroup = Utils.findRequiredViewAsType(source, R.id.learnDaysAanalysisGroup, "field 'learnDaysAanalysisGroup'", RadioGroup.class);
    target.learnDaysAanalysisLine = Utils.findRequiredViewAsType(source, R.id.learnDaysAanalysisLine, "field 'learnDaysAanalysisLine'", LineChartView2.class);
    target.watchLiveTimesAanalysisMonthBtn = Utils.findRequiredViewAsType(source, R.id.watchLiveTimesAanalysisMonthBtn, "field 'watchLiveTimesAanalysisMonthBtn'", RadioButton.class);
    target.watchLiveTimesAanalysisYearBtn = Utils.findRequiredViewAsType(source, R.id.watchLiveTimesAanalysisYearBtn, "field 'watchLiveTimesAanalysisYearBtn'", RadioButton.class);
    target.watchLiveTimesAanalysisGroup = Utils.findRequiredViewAsType(source, R.id.watchLiveTimesAanalysisGroup, "field 'watchLiveTimesAanalysisGroup'", RadioGroup.class);
    target.watchLiveTimesAanalysisLine = Utils.findRequiredViewAsType(source, R.id.watchLiveTimesAanalysisLine, "field 'watchLiveTimesAanalysisLine'", LineChartView2.class);
    target.finishNumAanalysisMonthBtn = Utils.findRequiredViewAsType(source, R.id.finishNumAanalysisMonthBtn, "field 'finishNumAanalysisMonthBtn'", RadioButton.class);
    target.finishNumAanalysisYearBtn = Utils.findRequiredViewAsType(source, R.id.finishNumAanalysisYearBtn, "field 'finishNumAanalysisYearBtn'", RadioButton.class);
    target.finishNumAanalysisGroup = Utils.findRequiredViewAsType(source, R.id.finishNumAanalysisGroup, "field 'finishNumAanalysisGroup'", RadioGroup.class);
    target.finishNumAanalysisLine = Utils.findRequiredViewAsType(source, R.id.finishNumAanalysisLine, "field 'finishNumAanalysisLine'", LineChartView2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and clears the field first, so a second call finds null and throws
    // instead of running twice.
    StudySituationActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this, any use of these fields in the activity sees null, so callbacks arriving after
    // unbind must not touch them.
    target.returnPublic = null;
    target.titlePublic = null;
    target.menuBtn = null;
    target.studyTimeLine = null;
    target.timeDayBtn = null;
    target.timeMonthBtn = null;
    target.timeYearBtn = null;
    target.radioTime = null;
    target.totalLearnTimeHText = null;
    target.totalLearnTimeMText = null;
    target.continuousLearnDaysText = null;
    target.learnTotalDaysText = null;
    target.watchLiveTimesText = null;
    target.finishCourseNumText = null;
    target.finishBXCourseNumText = null;
    target.finishXXCourseNumText = null;
    target.bxFinishRateText = null;
    target.todayWatchTimeText = null;
    target.learnDaysAanalysisMonthBtn = null;
    target.learnDaysAanalysisYearBtn = null;
    target.learnDaysAanalysisGroup = null;
    target.learnDaysAanalysisLine = null;
    target.watchLiveTimesAanalysisMonthBtn = null;
    target.watchLiveTimesAanalysisYearBtn = null;
    target.watchLiveTimesAanalysisGroup = null;
    target.watchLiveTimesAanalysisLine = null;
    target.finishNumAanalysisMonthBtn = null;
    target.finishNumAanalysisYearBtn = null;
    target.finishNumAanalysisGroup = null;
    target.finishNumAanalysisLine = null;

    // Removing the listeners breaks the path from these views back to target through the anonymous
    // listener classes, which hold a reference to it.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    titlePublicView.setOnClickListener(null);
    titlePublicView = null;
  }
}
