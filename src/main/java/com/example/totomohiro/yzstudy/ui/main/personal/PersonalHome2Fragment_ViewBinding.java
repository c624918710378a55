/*
 * Looks up each view PersonalHome2Fragment uses inside the given source view, casts it to its
 * declared type and stores it on the fragment's field. For the clickable ones it also installs a
 * ButterKnife DebouncingOnClickListener that forwards to target.onNoDoubleClick. The constructor
 * does all of the binding at once. unbind reverses it, clearing the fragment's fields and
 * detaching each listener so the views and the fragment stop referring to each other. A missing id
 * or a wrong view type makes the constructor throw from Utils with the field named in the message,
 * and unbind may succeed only once per binding.
 */
package com.example.totomohiro.yzstudy.ui.main.personal;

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
import com.example.totomohiro.yzstudy.view.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * Binds PersonalHome2Fragment's views and sends the clickable ones to onNoDoubleClick. The *View
 * fields keep those views so unbind can detach their listeners.
 */
public class PersonalHome2Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private PersonalHome2Fragment target;

  /**
   * Each *View field keeps a clickable view as a plain View, apart from the fragment's field, so
   * unbind can still detach its listener after it has nulled the fragment's fields.
   */
  private View myPortraitView;

  private View messageBtnView;

  private View schoolLayoutView;

  private View classLayoutView;

  private View certificateLayoutView;

  private View learningDataLayoutView;

  private View studySituationBtnView;

  private View settingBtnView;

  private View studyReportLayoutView;

  /**
   * The name text is clickable, unlike studentNo, schoolName and the other plain text fields, so
   * it gets a listener and a kept reference.
   */
  private View nameView;

  private View majorLayoutView;

  private View signBtnView;

  private View goStudyView;

  private View studyRouteBtnView;

  private View saoyisaoBtnView;

  /**
   * Must run on the main thread. Each clickable view is found once as a View, then cast and given
   * a listener, so one lookup serves both the field and the click.
   */
  @UiThread
  public PersonalHome2Fragment_ViewBinding(final PersonalHome2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string is what the
    // error message names.
    view = Utils.findRequiredView(source, R.id.myPortrait, "field 'myPortrait' and method 'onNoDoubleClick'");
    // castView checks the view against the field's class, so changing this id's view type in the
    // layout fails here and not at first use.
    target.myPortrait = Utils.castView(view, R.id.myPortrait, "field 'myPortrait'", RoundImageView.class);
    myPortraitView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, so a quick
    // double tap reaches onNoDoubleClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler, which has to tell them apart by p0's id.
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onNoDoubleClick'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    // Views without a handler are found and cast in one call and get no *View field, because
    // unbind has no listener to remove from them.
    target.studentNo = Utils.findRequiredViewAsType(source, R.id.studentNo, "field 'studentNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.saoyisaoBtn, "field 'saoyisaoBtn' and method 'onNoDoubleClick'");
    target.saoyisaoBtn = Utils.castView(view, R.id.saoyisaoBtn, "field 'saoyisaoBtn'", ImageView.class);
    saoyisaoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.messageBtn, "field 'messageBtn' and method 'onNoDoubleClick'");
    target.messageBtn = Utils.castView(view, R.id.messageBtn, "field 'messageBtn'", ImageView.class);
    messageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signBtn, "field 'signBtn' and method 'onNoDoubleClick'");
    target.signBtn = Utils.castView(view, R.id.signBtn, "field 'signBtn'", ImageView.class);
    signBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingBtn, "field 'settingBtn' and method 'onNoDoubleClick'");
    target.settingBtn = Utils.castView(view, R.id.settingBtn, "field 'settingBtn'", ImageView.class);
    settingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certificateLayout, "field 'certificateLayout' and method 'onNoDoubleClick'");
    target.certificateLayout = Utils.castView(view, R.id.certificateLayout, "field 'certificateLayout'", AutoLinearLayout.class);
    certificateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.learningDataLayout, "field 'learningDataLayout' and method 'onNoDoubleClick'");
    target.learningDataLayout = Utils.castView(view, R.id.learningDataLayout, "field 'learningDataLayout'", AutoLinearLayout.class);
    learningDataLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.studyReportLayout, "field 'studyReportLayout' and method 'onNoDoubleClick'");
    target.studyReportLayout = Utils.castView(view, R.id.studyReportLayout, "field 'studyReportLayout'", AutoLinearLayout.class);
    studyReportLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.studyRouteBtn, "field 'studyRouteBtn' and method 'onNoDoubleClick'");
    target.studyRouteBtn = Utils.castView(view, R.id.studyRouteBtn, "field 'studyRouteBtn'", AutoLinearLayout.class);
    studyRouteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.studySituationBtn, "field 'studySituationBtn' and method 'onNoDoubleClick'");
    target.studySituationBtn = Utils.castView(view, R.id.studySituationBtn, "field 'studySituationBtn'", AutoLinearLayout.class);
    studySituationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.schoolLayout, "field 'schoolLayout' and method 'onNoDoubleClick'");
    target.schoolLayout = Utils.castView(view, R.id.schoolLayout, "field 'schoolLayout'", AutoLinearLayout.class);
    schoolLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    // Text fields such as schoolName, majorName and className are bound only as fields; their
    // enclosing layouts carry the clicks.
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.schoolName, "field 'schoolName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.majorLayout, "field 'majorLayout' and method 'onNoDoubleClick'");
    target.majorLayout = Utils.castView(view, R.id.majorLayout, "field 'majorLayout'", AutoLinearLayout.class);
    majorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    target.majorName = Utils.findRequiredViewAsType(source, R.id.majorName, "field 'majorName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.classLayout, "field 'classLayout' and method 'onNoDoubleClick'");
    target.classLayout = Utils.castView(view, R.id.classLayout, "field 'classLayout'", AutoLinearLayout.class);
    classLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
    // The layout id line_chart differs from the field name lineChart; only the id has to match the
    // layout.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChartView.class);
    target.dayText = Utils.findRequiredViewAsType(source, R.id.dayText, "field 'dayText'", TextView.class);
    target.minuteText = Utils.findRequiredViewAsType(source, R.id.minuteText, "field 'minuteText'", TextView.class);
    target.readIcon = Utils.findRequiredViewAsType(source, R.id.readIcon, "field 'readIcon'", ImageView.class);
    target.certNumText = Utils.findRequiredViewAsType(source, R.id.certNumText, "field 'certNumText'", TextView.class);
    target.totalLearnTimeText = Utils.findRequiredViewAsType(source, R.id.totalLearnTimeText, "field 'totalLearnTimeText'", TextView.class);
    // The start-study button is the last clickable view bound, and like the others it goes to
    // onNoDoubleClick.
    view = Utils.findRequiredView(source, R.id.goStudy, "field 'goStudy' and method 'onNoDoubleClick'");
    target.goStudy = Utils.castView(view, R.id.goStudy, "field 'goStudy'", Button.class);
    goStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDoubleClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalHome2Fragment target = this.target;
    // A second unbind fails fast here instead of dereferencing the *View fields that the first
    // call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that any later call hits the check above.
    this.target = null;

    // Nulling the fragment's fields means the fragment no longer holds the old view hierarchy.
    target.myPortrait = null;
    target.name = null;
    target.studentNo = null;
    target.saoyisaoBtn = null;
    target.messageBtn = null;
    target.signBtn = null;
    target.settingBtn = null;
    target.certificateLayout = null;
    target.learningDataLayout = null;
    target.studyReportLayout = null;
    target.studyRouteBtn = null;
    target.studySituationBtn = null;
    target.schoolLayout = null;
    target.schoolName = null;
    target.majorLayout = null;
    target.majorName = null;
    target.classLayout = null;
    target.className = null;
    target.lineChart = null;
    target.dayText = null;
    target.minuteText = null;
    target.readIcon = null;
    target.certNumText = null;
    target.totalLearnTimeText = null;
    target.goStudy = null;

    // Each anonymous listener captures target, so removing it cuts the reference from the view
    // back to the fragment; the kept View is then dropped as well.
    myPortraitView.setOnClickListener(null);
    myPortraitView = null;
    messageBtnView.setOnClickListener(null);
    messageBtnView = null;
    schoolLayoutView.setOnClickListener(null);
    schoolLayoutView = null;
    classLayoutView.setOnClickListener(null);
    classLayoutView = null;
    certificateLayoutView.setOnClickListener(null);
    certificateLayoutView = null;
    learningDataLayoutView.setOnClickListener(null);
    learningDataLayoutView = null;
    studySituationBtnView.setOnClickListener(null);
    studySituationBtnView = null;
    settingBtnView.setOnClickListener(null);
    settingBtnView = null;
    studyReportLayoutView.setOnClickListener(null);
    studyReportLayoutView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    majorLayoutView.setOnClickListener(null);
    majorLayoutView = null;
    signBtnView.setOnClickListener(null);
    signBtnView = null;
    goStudyView.setOnClickListener(null);
    goStudyView = null;
    studyRouteBtnView.setOnClickListener(null);
    studyRouteBtnView = null;
    saoyisaoBtnView.setOnClickListener(null);
    saoyisaoBtnView = null;
  }
}
