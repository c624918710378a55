/*
 * Binds the image-upload activity's views and click handling with Butter Knife. The constructor
 * looks up each required view by id under a root view and stores it in the activity's
 * package-visible field. For each clickable view it installs a debouncing listener that forwards
 * to the activity's onClick(View), and keeps the view in a private field of this object. unbind()
 * reverses all of it: it clears the stored activity reference, nulls every bound field on the
 * activity, removes each listener, and may succeed only once per instance.
 */
package com.example.totomohiro.yzstudy.ui.my.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;

public class InputImageInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set by the constructor and cleared by unbind(), which treats
   * null here as a sign that it was already called.
   */
  private InputImageInfoActivity target;

  /**
   * Holds the return view so unbind() can remove its click listener. The other fields ending in
   * Click do the same for their views; titlePublic and menuBtn get no listener and so have no such
   * field.
   */
  private View returnPublicClick;

  private View imgIdCardFrontClick;

  private View imgIdCardOtherClick;

  private View imgNameCardFrontClick;

  private View imgNameCardOtherClick;

  private View imgNameCardEnFrontClick;

  private View imgNameCardEnOtherClick;

  private View imgRecommendLetterFrontClick;

  private View imgRecommendLetterOtherClick;

  private View imgStudentImgClick;

  private View saveBtnClick;

  private View returnBtnClick;

  private View nextBtnClick;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   * Otherwise the required lookups below find nothing and fail.
   */
  @UiThread
  public InputImageInfoActivity_ViewBinding(InputImageInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the activity's fields from views found under source. findRequiredView and castView throw
   * an exception built from the description string if an id is missing or the view has an
   * unexpected type. A layout change that removes or retypes one of these ids therefore breaks
   * binding at construction time.
   */
  @UiThread
  public InputImageInfoActivity_ViewBinding(final InputImageInfoActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view: it is found once, cast for the activity field,
    // remembered in the matching Click field, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicClick = view;
    // The debouncing wrapper suppresses rapid repeated clicks, then calls the activity's single
    // onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Found by type directly because this view only fills a field and needs no listener.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgIdCardFront, "field 'imgIdCardFront' and method 'onClick'");
    target.imgIdCardFront = Utils.castView(view, R.id.imgIdCardFront, "field 'imgIdCardFront'", ImageButton.class);
    imgIdCardFrontClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgIdCardOther, "field 'imgIdCardOther' and method 'onClick'");
    target.imgIdCardOther = Utils.castView(view, R.id.imgIdCardOther, "field 'imgIdCardOther'", ImageButton.class);
    imgIdCardOtherClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNameCardFront, "field 'imgNameCardFront' and method 'onClick'");
    target.imgNameCardFront = Utils.castView(view, R.id.imgNameCardFront, "field 'imgNameCardFront'", ImageButton.class);
    imgNameCardFrontClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNameCardOther, "field 'imgNameCardOther' and method 'onClick'");
    target.imgNameCardOther = Utils.castView(view, R.id.imgNameCardOther, "field 'imgNameCardOther'", ImageButton.class);
    imgNameCardOtherClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNameCardEnFront, "field 'imgNameCardEnFront' and method 'onClick'");
    target.imgNameCardEnFront = Utils.castView(view, R.id.imgNameCardEnFront, "field 'imgNameCardEnFront'", ImageButton.class);
    imgNameCardEnFrontClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNameCardEnOther, "field 'imgNameCardEnOther' and method 'onClick'");
    target.imgNameCardEnOther = Utils.castView(view, R.id.imgNameCardEnOther, "field 'imgNameCardEnOther'", ImageButton.class);
    imgNameCardEnOtherClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRecommendLetterFront, "field 'imgRecommendLetterFront' and method 'onClick'");
    target.imgRecommendLetterFront = Utils.castView(view, R.id.imgRecommendLetterFront, "field 'imgRecommendLetterFront'", ImageButton.class);
    imgRecommendLetterFrontClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRecommendLetterOther, "field 'imgRecommendLetterOther' and method 'onClick'");
    target.imgRecommendLetterOther = Utils.castView(view, R.id.imgRecommendLetterOther, "field 'imgRecommendLetterOther'", ImageButton.class);
    imgRecommendLetterOtherClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgStudentImg, "field 'imgStudentImg' and method 'onClick'");
    target.imgStudentImg = Utils.castView(view, R.id.imgStudentImg, "field 'imgStudentImg'", ImageButton.class);
    imgStudentImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three are cast to Button rather than ImageButton. A layout that declares a different
    // widget type for these ids fails the cast here.
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    saveBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnBtn, "field 'returnBtn' and method 'onClick'");
    target.returnBtn = Utils.castView(view, R.id.returnBtn, "field 'returnBtn'", Button.class);
    returnBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // menuBtn is bound without a click listener, so unbind() only nulls its field.
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
  }

  /**
   * Calling this a second time throws IllegalStateException because the target reference is
   * cleared first. Nulling the activity fields drops its view references, and removing each
   * listener drops the anonymous listeners that capture the activity. Overrides must call super,
   * as required by CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    InputImageInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown so that any later call hits the check above.
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.imgIdCardFront = null;
    target.imgIdCardOther = null;
    target.imgNameCardFront = null;
    target.imgNameCardOther = null;
    target.imgNameCardEnFront = null;
    target.imgNameCardEnOther = null;
    target.imgRecommendLetterFront = null;
    target.imgRecommendLetterOther = null;
    target.imgStudentImg = null;
    target.saveBtn = null;
    target.returnBtn = null;
    target.nextBtn = null;
    target.menuBtn = null;

    // Each view kept at bind time has its listener removed before the reference is dropped,
    // because that anonymous listener still holds the activity.
    returnPublicClick.setOnClickListener(null);
    returnPublicClick = null;
    imgIdCardFrontClick.setOnClickListener(null);
    imgIdCardFrontClick = null;
    imgIdCardOtherClick.setOnClickListener(null);
    imgIdCardOtherClick = null;
    imgNameCardFrontClick.setOnClickListener(null);
    imgNameCardFrontClick = null;
    imgNameCardOtherClick.setOnClickListener(null);
    imgNameCardOtherClick = null;
    imgNameCardEnFrontClick.setOnClickListener(null);
    imgNameCardEnFrontClick = null;
    imgNameCardEnOtherClick.setOnClickListener(null);
    imgNameCardEnOtherClick = null;
    imgRecommendLetterFrontClick.setOnClickListener(null);
    imgRecommendLetterFrontClick = null;
    imgRecommendLetterOtherClick.setOnClickListener(null);
    imgRecommendLetterOtherClick = null;
    imgStudentImgClick.setOnClickListener(null);
    imgStudentImgClick = null;
    saveBtnClick.setOnClickListener(null);
    saveBtnClick = null;
    returnBtnClick.setOnClickListener(null);
    returnBtnClick = null;
    nextBtnClick.setOnClickListener(null);
    nextBtnClick = null;
  }
}
