/*
 * Connects StudyReportActivity to its layout. The constructor looks up each annotated view by id
 * under a root view, casts it to the field's type and stores it on the activity, and hooks
 * returnPublic and selectDayLayout to the activity's onViewClicked. unbind undoes all of this and
 * may run only once per binding object.
 */
package com.example.totomohiro.yzstudy.ui.my.study.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.view.lineChart.LineChartView2;
import com.example.totomohiro.yzstudy.view.lineChart.RadarView2;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds the activity until unbind so it can null the fields it set; the two view fields keep the
 * clickable views so their listeners can be removed later.
 */
public class StudyReportActivity_ViewBinding implements Unbinder {
  private StudyReportActivity target;

  /**
   * The returnPublic view, kept only so unbind can clear its click listener.
   */
  private View view2131231369;

  /**
   * The selectDayLayout view, kept for the same reason.
   */
  private View view2131231410;

  /**
   * Uses the activity window's decor view as the root, so the content view must already be set
   * when this runs.
   */
  @UiThread
  public StudyReportActivity_ViewBinding(StudyReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyReportActivity_ViewBinding(final StudyReportActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with a message naming the field and method when the id is missing,
    // so a layout change shows up at bind time rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    view2131231369 = view;
    // The debouncing listener lets a fast double tap through only once before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.allStudentText = Utils.findRequiredViewAsType(source, R.id.allStudentText, "field 'allStudentText'", TextView.class);
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    target.baseview = Utils.findRequiredViewAsType(source, R.id.baseview, "field 'baseview'", RadarView2.class);
    target.currentPosition = Utils.findRequiredViewAsType(source, R.id.currentPosition, "field 'currentPosition'", AutoLinearLayout.class);
    target.classRankTextLayout = Utils.findRequiredViewAsType(source, R.id.classRankTextLayout, "field 'classRankTextLayout'", AutoLinearLayout.class);
    // gradualView is declared as a plain View, so it needs no cast.
    target.gradualView = Utils.findRequiredView(source, R.id.gradualView, "field 'gradualView'");
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.oneText = Utils.findRequiredViewAsType(source, R.id.oneText, "field 'oneText'", TextView.class);
    target.studyInitiativeNumText = Utils.findRequiredViewAsType(source, R.id.studyInitiativeNumText, "field 'studyInitiativeNumText'", TextView.class);
    target.synthesizeEvaluateText = Utils.findRequiredViewAsType(source, R.id.synthesizeEvaluateText, "field 'synthesizeEvaluateText'", TextView.class);
    target.studySeriousNumText = Utils.findRequiredViewAsType(source, R.id.studySeriousNumText, "field 'studySeriousNumText'", TextView.class);
    target.homeworkFinishNumText = Utils.findRequiredViewAsType(source, R.id.homeworkFinishNumText, "field 'homeworkFinishNumText'", TextView.class);
    target.totalClasssStuNumText = Utils.findRequiredViewAsType(source, R.id.totalClasssStuNumText, "field 'totalClasssStuNumText'", TextView.class);
    target.classRankText = Utils.findRequiredViewAsType(source, R.id.classRankText, "field 'classRankText'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChartView2.class);
    target.dayText = Utils.findRequiredViewAsType(source, R.id.dayText, "field 'dayText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selectDayLayout, "field 'selectDayLayout' and method 'onViewClicked'");
    target.selectDayLayout = Utils.castView(view, R.id.selectDayLayout, "field 'selectDayLayout'", AutoLinearLayout.class);
    view2131231410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reportLayout = Utils.findRequiredViewAsType(source, R.id.reportLayout, "field 'reportLayout'", AutoLinearLayout.class);
    target.nullLayout = Utils.findRequiredViewAsType(source, R.id.nullLayout, "field 'nullLayout'", AutoLinearLayout.class);
  }

  /**
   * Clears the activity's view fields and detaches both listeners so the views no longer reach
   * back into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    StudyReportActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.allStudentText = null;
    target.menuBtn = null;
    target.baseview = null;
    target.currentPosition = null;
    target.classRankTextLayout = null;
    target.gradualView = null;
    target.nameText = null;
    target.oneText = null;
    target.studyInitiativeNumText = null;
    target.synthesizeEvaluateText = null;
    target.studySeriousNumText = null;
    target.homeworkFinishNumText = null;
    target.totalClasssStuNumText = null;
    target.classRankText = null;
    target.lineChart = null;
    target.dayText = null;
    target.selectDayLayout = null;
    target.reportLayout = null;
    target.nullLayout = null;

    // Listeners come off last, through the views held in this object's own fields, because the
    // activity's fields are already null.
    view2131231369.setOnClickListener(null);
    view2131231369 = null;
    view2131231410.setOnClickListener(null);
    view2131231410 = null;
  }
}
