/*
 * Binds the four views of a major-row holder (title, image, content text and the clickable row
 * layout) into its fields, and nulls them again on unbind. A source missing any listed id, or
 * holding a view of another type there, makes the constructor throw. Unbind can succeed only once,
 * since it clears the stored target.
 */
package com.example.totomohiro.yzstudy.adapter.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MyMajorAdapter$Myholder_ViewBinding implements Unbinder {
  private MyMajorAdapter.Myholder target;

  @UiThread
  public MyMajorAdapter$Myholder_ViewBinding(MyMajorAdapter.Myholder target, View source) {
    this.target = target;

    target.couresTitle = Utils.findRequiredViewAsType(source, R.id.couresTitle, "field 'couresTitle'", TextView.class);
    target.couresImage = Utils.findRequiredViewAsType(source, R.id.couresImage, "field 'couresImage'", ImageView.class);
    target.couresCotent = Utils.findRequiredViewAsType(source, R.id.couresCotent, "field 'couresCotent'", TextView.class);
    target.layoutCourse = Utils.findRequiredViewAsType(source, R.id.layoutCourse, "field 'layoutCourse'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMajorAdapter.Myholder target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couresTitle = null;
    target.couresImage = null;
    target.couresCotent = null;
    target.layoutCourse = null;
  }
}
