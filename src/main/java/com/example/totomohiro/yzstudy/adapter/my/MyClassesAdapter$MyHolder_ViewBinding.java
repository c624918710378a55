/*
 * Binds the eight views of one class-row holder from its inflated item view into the holder's
 * fields, and clears them again on unbind. The constructor must run first, with a source view that
 * holds every listed id. Unbind then nulls the same fields and drops the stored target, so a
 * second unbind call fails.
 */
package com.example.totomohiro.yzstudy.adapter.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MyClassesAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyClassesAdapter.MyHolder target;

  @UiThread
  public MyClassesAdapter$MyHolder_ViewBinding(MyClassesAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view there is not of the given
    // type; the quoted text names the field in that error message.
    target.classesName = Utils.findRequiredViewAsType(source, R.id.classesName, "field 'classesName'", TextView.class);
    target.classesImg = Utils.findRequiredViewAsType(source, R.id.classesImg, "field 'classesImg'", ImageView.class);
    target.classesMajor = Utils.findRequiredViewAsType(source, R.id.classesMajor, "field 'classesMajor'", TextView.class);
    target.classesAddress = Utils.findRequiredViewAsType(source, R.id.classesAddress, "field 'classesAddress'", TextView.class);
    target.classesCreate = Utils.findRequiredViewAsType(source, R.id.classesCreate, "field 'classesCreate'", TextView.class);
    target.defaultText = Utils.findRequiredViewAsType(source, R.id.defaultText, "field 'defaultText'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", AutoLinearLayout.class);
    target.defaultBtn = Utils.findRequiredViewAsType(source, R.id.defaultBtn, "field 'defaultBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClassesAdapter.MyHolder target = this.target;
    // The target field doubles as the bound flag: null means unbind already ran, so a repeated
    // call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classesName = null;
    target.classesImg = null;
    target.classesMajor = null;
    target.classesAddress = null;
    target.classesCreate = null;
    target.defaultText = null;
    target.layoutItem = null;
    target.defaultBtn = null;
  }
}
