/*
 * Connects the language-list activity's views to its fields with Butter Knife. Clicks on the
 * return, save, add, back and next views are sent through debouncing listeners to the activity's
 * onClick(View). The constructor needs a root whose layout is already set. unbind() undoes every
 * binding and listener once; a second call throws.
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

public class InputLanguageInfoActivity_ViewBinding implements Unbinder {
  private InputLanguageInfoActivity target;

  /**
   * Kept only so unbind() can detach listeners; titlePublic and recyclerLanguage get no listener
   * and therefore have no matching field.
   */
  private View returnPublicClick;

  private View saveBtnClick;

  private View addNewEducationClick;

  private View returnBtnClick;

  private View nextBtnClick;

  /**
   * Searches from the window's decor view, so any id in the activity's content view can be found.
   */
  @UiThread
  public InputLanguageInfoActivity_ViewBinding(InputLanguageInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing from the layout or has the wrong widget type.
   * Renaming or retyping one of these views in the layout therefore fails at bind time. The
   * recycler is cast to ExpandRecyclerView, so the layout must declare that class for it.
   */
  @UiThread
  public InputLanguageInfoActivity_ViewBinding(final InputLanguageInfoActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onClick'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    returnPublicClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.recyclerLanguage = Utils.findRequiredViewAsType(source, R.id.recyclerLanguage, "field 'recyclerLanguage'", ExpandRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    saveBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addNewEducation, "field 'addNewEducation' and method 'onClick'");
    target.addNewEducation = Utils.castView(view, R.id.addNewEducation, "field 'addNewEducation'", Button.class);
    addNewEducationClick = view;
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
  }

  /**
   * Clears the target reference first so a repeated call throws. It then nulls the activity's view
   * fields and removes each listener, which captures the activity, before dropping the view
   * reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    InputLanguageInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.recyclerLanguage = null;
    target.saveBtn = null;
    target.addNewEducation = null;
    target.returnBtn = null;
    target.nextBtn = null;

    returnPublicClick.setOnClickListener(null);
    returnPublicClick = null;
    saveBtnClick.setOnClickListener(null);
    saveBtnClick = null;
    addNewEducationClick.setOnClickListener(null);
    addNewEducationClick = null;
    returnBtnClick.setOnClickListener(null);
    returnBtnClick = null;
    nextBtnClick.setOnClickListener(null);
    nextBtnClick = null;
  }
}
