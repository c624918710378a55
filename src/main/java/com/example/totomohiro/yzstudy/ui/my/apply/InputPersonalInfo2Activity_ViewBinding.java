/*
 * Connects the views of the second personal-information form to fields of
 * InputPersonalInfo2Activity and sends their clicks to the activity. The constructor finds each
 * view by id under a source view, casts it to the field's type and stores it on the target. Views
 * that react to taps also get a debouncing listener that forwards to target.onClick. unbind
 * reverses all of this exactly once: it drops the target, nulls the activity's view fields and
 * detaches every listener. Binding must come after the layout is inflated, and unbind may run at
 * most once after it.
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

public class InputPersonalInfo2Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which treats a null value here as proof that the
   * bindings were already released.
   */
  private InputPersonalInfo2Activity target;

  /**
   * Untyped references to the clickable views, kept apart from the target's fields because unbind
   * nulls those fields first and still needs these views to remove each click listener.
   */
  private View returnPublicView;
  private View selectBornCityView;
  private View saveInfoBtnView;
  private View returnBtnView;
  private View nextBtnView;
  private View spinnerWorkingLifeView;
  private View motivationLetterTextView;
  private View motivationLetterEnTextView;
  private View applyReasonTextView;
  private View applyReasonEnTextView;

  /**
   * Searches the activity's decor view, so ids are looked up across the whole window content;
   * calling this before the activity's layout is set makes the required lookups throw.
   */
  @UiThread
  public InputPersonalInfo2Activity_ViewBinding(InputPersonalInfo2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up ids under source in a fixed sequence. A missing id or a view of the wrong type throws
   * at once, with the quoted field name in the message, and fields after that point stay
   * unassigned. Views that only need a field go through findRequiredViewAsType, while clickable
   * ones use findRequiredView plus castView so the untyped View can be saved for unbind.
   */
  @UiThread
  public InputPersonalInfo2Activity_ViewBinding(final InputPersonalInfo2Activity target, View source) {
    this.target = target;

    // Reused for each clickable view to carry the found View from the lookup to the cast, the
    // saved reference and the listener registration.
    View view;
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes it; the debouncing base class drops repeat taps that arrive before it
    // re-enables itself, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view shares this one handler, so target.onClick must tell them apart by
        // the clicked view's id.
        target.onClick(clickedView);
      }
    });
    // Bound as a field only, with no listener, so no View reference is saved for it.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selectBornCity, "field 'selectBornCity' and method 'onClick'");
    target.selectBornCity = Utils.castView(view, R.id.selectBornCity, "field 'selectBornCity'", TextView.class);
    selectBornCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The messaging and emergency-contact inputs are EditText fields without listeners, so typing
    // in them never reaches onClick.
    target.weiXingText = Utils.findRequiredViewAsType(source, R.id.weiXingText, "field 'weiXingText'", EditText.class);
    target.qqText = Utils.findRequiredViewAsType(source, R.id.qqText, "field 'qqText'", EditText.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.emailText, "field 'emailText'", EditText.class);
    target.urgentContactName = Utils.findRequiredViewAsType(source, R.id.urgentContactName, "field 'urgentContactName'", EditText.class);
    target.urgentContactNameEn = Utils.findRequiredViewAsType(source, R.id.urgentContactNameEn, "field 'urgentContactNameEn'", EditText.class);
    target.urgentContactRelationship = Utils.findRequiredViewAsType(source, R.id.urgentContactRelationship, "field 'urgentContactRelationship'", EditText.class);
    target.urgentContactRelationshipEn = Utils.findRequiredViewAsType(source, R.id.urgentContactRelationshipEn, "field 'urgentContactRelationshipEn'", EditText.class);
    target.urgentContactMobile = Utils.findRequiredViewAsType(source, R.id.urgentContactMobile, "field 'urgentContactMobile'", EditText.class);
    target.urgentContactEmail = Utils.findRequiredViewAsType(source, R.id.urgentContactEmail, "field 'urgentContactEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.saveInfoBtn, "field 'saveInfoBtn' and method 'onClick'");
    target.saveInfoBtn = Utils.castView(view, R.id.saveInfoBtn, "field 'saveInfoBtn'", Button.class);
    saveInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnBtn, "field 'returnBtn' and method 'onClick'");
    target.returnBtn = Utils.castView(view, R.id.returnBtn, "field 'returnBtn'", Button.class);
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // menuBtn gets no listener from this binding, so its taps do not reach onClick through here.
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    // Although named like a spinner, this is bound as a TextView with a click listener, so
    // choosing a value starts from a tap handled in onClick.
    view = Utils.findRequiredView(source, R.id.spinnerWorkingLife, "field 'spinnerWorkingLife' and method 'onClick'");
    target.spinnerWorkingLife = Utils.castView(view, R.id.spinnerWorkingLife, "field 'spinnerWorkingLife'", TextView.class);
    spinnerWorkingLifeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.industryText = Utils.findRequiredViewAsType(source, R.id.industryText, "field 'industryText'", EditText.class);
    target.industryEnText = Utils.findRequiredViewAsType(source, R.id.industryEnText, "field 'industryEnText'", EditText.class);
    target.positionText = Utils.findRequiredViewAsType(source, R.id.positionText, "field 'positionText'", EditText.class);
    target.positionEnText = Utils.findRequiredViewAsType(source, R.id.positionEnText, "field 'positionEnText'", EditText.class);
    // These letter and reason views are plain TextViews with click listeners rather than
    // EditTexts, so a tap reaches onClick instead of opening a keyboard.
    view = Utils.findRequiredView(source, R.id.motivationLetterText, "field 'motivationLetterText' and method 'onClick'");
    target.motivationLetterText = Utils.castView(view, R.id.motivationLetterText, "field 'motivationLetterText'", TextView.class);
    motivationLetterTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.motivationLetterEnText, "field 'motivationLetterEnText' and method 'onClick'");
    target.motivationLetterEnText = Utils.castView(view, R.id.motivationLetterEnText, "field 'motivationLetterEnText'", TextView.class);
    motivationLetterEnTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.applyReasonText, "field 'applyReasonText' and method 'onClick'");
    target.applyReasonText = Utils.castView(view, R.id.applyReasonText, "field 'applyReasonText'", TextView.class);
    applyReasonTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.applyReasonEnText, "field 'applyReasonEnText' and method 'onClick'");
    target.applyReasonEnText = Utils.castView(view, R.id.applyReasonEnText, "field 'applyReasonEnText'", TextView.class);
    applyReasonEnTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Releases everything the constructor bound; a second call throws IllegalStateException because
   * target is already null by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    InputPersonalInfo2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other reset, so the binder counts as unbound even if a later step throws.
    this.target = null;

    // Nulling the activity's view fields stops it from holding the view tree; any use of these
    // fields after unbind sees null.
    target.returnPublic = null;
    target.titlePublic = null;
    target.selectBornCity = null;
    target.weiXingText = null;
    target.qqText = null;
    target.emailText = null;
    target.urgentContactName = null;
    target.urgentContactNameEn = null;
    target.urgentContactRelationship = null;
    target.urgentContactRelationshipEn = null;
    target.urgentContactMobile = null;
    target.urgentContactEmail = null;
    target.saveInfoBtn = null;
    target.returnBtn = null;
    target.nextBtn = null;
    target.menuBtn = null;
    target.spinnerWorkingLife = null;
    target.industryText = null;
    target.industryEnText = null;
    target.positionText = null;
    target.positionEnText = null;
    target.motivationLetterText = null;
    target.motivationLetterEnText = null;
    target.applyReasonText = null;
    target.applyReasonEnText = null;

    // Removing each listener breaks the view-to-activity reference held by the anonymous listener;
    // these saved views are non-null here because the constructor assigned all of them before
    // target could be set.
    returnPublicView.setOnClickListener(null);
    returnPublicView = null;
    selectBornCityView.setOnClickListener(null);
    selectBornCityView = null;
    saveInfoBtnView.setOnClickListener(null);
    saveInfoBtnView = null;
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    spinnerWorkingLifeView.setOnClickListener(null);
    spinnerWorkingLifeView = null;
    motivationLetterTextView.setOnClickListener(null);
    motivationLetterTextView = null;
    motivationLetterEnTextView.setOnClickListener(null);
    motivationLetterEnTextView = null;
    applyReasonTextView.setOnClickListener(null);
    applyReasonTextView = null;
    applyReasonEnTextView.setOnClickListener(null);
    applyReasonEnTextView = null;
  }
}
