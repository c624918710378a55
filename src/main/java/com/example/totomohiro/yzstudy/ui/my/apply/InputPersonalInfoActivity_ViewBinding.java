/*
 * Ties the first personal-information form's views to fields of InputPersonalInfoActivity and
 * forwards taps on its selectable entries and buttons to the activity. Construction looks up each
 * view by id under a source view, casts it to the field's declared type and, for clickable views,
 * attaches a debouncing listener that calls target.onClick. The activity then reads and changes
 * those fields until unbind, which must follow binding and may run only once. unbind clears the
 * target, its view fields and every listener.
 */
package com.example.totomohiro.yzstudy.ui.my.apply;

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

public class InputPersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses its null state to reject a second
   * release.
   */
  private InputPersonalInfoActivity target;

  /**
   * Kept separately from the activity's fields so unbind can still reach each clickable view to
   * detach its listener after those fields are nulled.
   */
  private View returnPublicView;
  private View spinnerCountryView;
  private View spinnerEducationView;
  private View savePersonal1View;
  private View nextPersonal1View;
  private View spinnerSexView;
  private View channelCodeTextView;
  private View highSchoolGraduationYearTextView;
  private View birthTextView;
  private View statementDateTextView;
  private View selectBornCityView;
  private View selectLiveCityView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * or the required lookups throw.
   */
  @UiThread
  public InputPersonalInfoActivity_ViewBinding(InputPersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs lookups strictly in order. The first missing id or mismatched type throws with the
   * quoted field name, leaving later fields unset. Clickable views are found untyped, cast and
   * saved so their listeners can be removed later. Plain display and input views are fetched
   * already typed.
   */
  @UiThread
  public InputPersonalInfoActivity_ViewBinding(final InputPersonalInfoActivity target, View source) {
    this.target = target;

    // Holds each clickable view between its lookup, cast, saved reference and listener
    // registration.
    View view;
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // Captures target, so the view keeps the activity alive until unbind clears the listener; the
    // debouncing base filters rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // One shared handler for all clickable views, so the activity's onClick has to branch on
        // the clicked view's id.
        target.onClick(clickedView);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    // Student number and name are bound as TextViews, not EditTexts, so the user cannot type into
    // them here.
    target.studentNoText = Utils.findRequiredViewAsType(source, R.id.studentNoText, "field 'studentNoText'", TextView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.studentName, "field 'studentName'", TextView.class);
    // The name-part, phone and ID inputs are EditTexts with no listeners, so typing in them never
    // reaches onClick.
    target.studentXin = Utils.findRequiredViewAsType(source, R.id.studentXin, "field 'studentXin'", EditText.class);
    target.studentMin = Utils.findRequiredViewAsType(source, R.id.studentMin, "field 'studentMin'", EditText.class);
    target.mobileText = Utils.findRequiredViewAsType(source, R.id.mobileText, "field 'mobileText'", EditText.class);
    // Country, education and sex are TextViews with click listeners, so each selection starts from
    // a tap handled in onClick rather than from typing.
    view = Utils.findRequiredView(source, R.id.spinnerCountry, "field 'spinnerCountry' and method 'onClick'");
    target.spinnerCountry = Utils.castView(view, R.id.spinnerCountry, "field 'spinnerCountry'", TextView.class);
    spinnerCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.studentIdCard = Utils.findRequiredViewAsType(source, R.id.studentIdCard, "field 'studentIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.spinnerEducation, "field 'spinnerEducation' and method 'onClick'");
    target.spinnerEducation = Utils.castView(view, R.id.spinnerEducation, "field 'spinnerEducation'", TextView.class);
    spinnerEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.savePersonal1, "field 'savePersonal1' and method 'onClick'");
    target.savePersonal1 = Utils.castView(view, R.id.savePersonal1, "field 'savePersonal1'", Button.class);
    savePersonal1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextPersonal1, "field 'nextPersonal1' and method 'onClick'");
    target.nextPersonal1 = Utils.castView(view, R.id.nextPersonal1, "field 'nextPersonal1'", Button.class);
    nextPersonal1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // menuBtn is bound without a listener, so taps on it do not reach onClick through this
    // binding.
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.spinnerSex, "field 'spinnerSex' and method 'onClick'");
    target.spinnerSex = Utils.castView(view, R.id.spinnerSex, "field 'spinnerSex'", TextView.class);
    spinnerSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The channel code field is a clickable TextView, so its value is not typed into it directly.
    view = Utils.findRequiredView(source, R.id.channelCodeText, "field 'channelCodeText' and method 'onClick'");
    target.channelCodeText = Utils.castView(view, R.id.channelCodeText, "field 'channelCodeText'", TextView.class);
    channelCodeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The graduation year, birth date and statement date are all clickable TextViews, so each one
    // is set through onClick and never edited as text.
    view = Utils.findRequiredView(source, R.id.highSchoolGraduationYearText, "field 'highSchoolGraduationYearText' and method 'onClick'");
    target.highSchoolGraduationYearText = Utils.castView(view, R.id.highSchoolGraduationYearText, "field 'highSchoolGraduationYearText'", TextView.class);
    highSchoolGraduationYearTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthText, "field 'birthText' and method 'onClick'");
    target.birthText = Utils.castView(view, R.id.birthText, "field 'birthText'", TextView.class);
    birthTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The address and declarant inputs are EditTexts bound without listeners.
    target.contactAddressText = Utils.findRequiredViewAsType(source, R.id.contactAddressText, "field 'contactAddressText'", EditText.class);
    target.contactAddressEnText = Utils.findRequiredViewAsType(source, R.id.contactAddressEnText, "field 'contactAddressEnText'", EditText.class);
    target.declarantText = Utils.findRequiredViewAsType(source, R.id.declarantText, "field 'declarantText'", EditText.class);
    target.declarantEnText = Utils.findRequiredViewAsType(source, R.id.declarantEnText, "field 'declarantEnText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.statementDateText, "field 'statementDateText' and method 'onClick'");
    target.statementDateText = Utils.castView(view, R.id.statementDateText, "field 'statementDateText'", TextView.class);
    statementDateTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The born-city and live-city pickers are clickable TextViews handled by the same onClick as
    // the buttons.
    view = Utils.findRequiredView(source, R.id.selectBornCity, "field 'selectBornCity' and method 'onClick'");
    target.selectBornCity = Utils.castView(view, R.id.selectBornCity, "field 'selectBornCity'", TextView.class);
    selectBornCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectLiveCity, "field 'selectLiveCity' and method 'onClick'");
    target.selectLiveCity = Utils.castView(view, R.id.selectLiveCity, "field 'selectLiveCity'", TextView.class);
    selectLiveCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Undoes the constructor's work; a repeat call throws IllegalStateException because target is
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    InputPersonalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binder counts as released even if a later reset throws.
    this.target = null;

    // Dropping the view fields keeps the activity from holding the view hierarchy; any use of them
    // after unbind sees null.
    target.returnPublic = null;
    target.titlePublic = null;
    target.studentNoText = null;
    target.studentName = null;
    target.studentXin = null;
    target.studentMin = null;
    target.mobileText = null;
    target.spinnerCountry = null;
    target.studentIdCard = null;
    target.spinnerEducation = null;
    target.savePersonal1 = null;
    target.nextPersonal1 = null;
    target.menuBtn = null;
    target.spinnerSex = null;
    target.channelCodeText = null;
    target.highSchoolGraduationYearText = null;
    target.birthText = null;
    target.contactAddressText = null;
    target.contactAddressEnText = null;
    target.declarantText = null;
    target.declarantEnText = null;
    target.statementDateText = null;
    target.selectBornCity = null;
    target.selectLiveCity = null;

    // Each saved view loses its listener, removing the listener's captured activity reference; all
    // of these views were set in the constructor, so none is null here.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    spinnerCountryView.setOnClickListener(null);
    spinnerCountryView = null;
    spinnerEducationView.setOnClickListener(null);
    spinnerEducationView = null;
    savePersonal1View.setOnClickListener(null);
    savePersonal1View = null;
    nextPersonal1View.setOnClickListener(null);
    nextPersonal1View = null;
    spinnerSexView.setOnClickListener(null);
    spinnerSexView = null;
    channelCodeTextView.setOnClickListener(null);
    channelCodeTextView = null;
    highSchoolGraduationYearTextView.setOnClickListener(null);
    highSchoolGraduationYearTextView = null;
    birthTextView.setOnClickListener(null);
    birthTextView = null;
    statementDateTextView.setOnClickListener(null);
    statementDateTextView = null;
    selectBornCityView.setOnClickListener(null);
    selectBornCityView = null;
    selectLiveCityView.setOnClickListener(null);
    selectLiveCityView = null;
  }
}
