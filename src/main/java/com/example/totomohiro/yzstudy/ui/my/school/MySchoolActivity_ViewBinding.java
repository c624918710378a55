/*
 * Binds the three views that MySchoolActivity declares with @BindView. It looks each one up by id
 * under a root view and assigns it to the activity's field, and unbind later clears those fields.
 * Binding fails if any of these views is missing or has the wrong type.
 */
package com.example.totomohiro.yzstudy.ui.my.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;

public class MySchoolActivity_ViewBinding implements Unbinder {
  private MySchoolActivity target;

  @UiThread
  public MySchoolActivity_ViewBinding(MySchoolActivity target) {
    // With no explicit root, the lookup searches the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySchoolActivity_ViewBinding(MySchoolActivity target, View source) {
    this.target = target;

    target.returnPublic = Utils.findRequiredViewAsType(source, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.recyclerSchool = Utils.findRequiredViewAsType(source, R.id.recyclerSchool, "field 'recyclerSchool'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySchoolActivity target = this.target;
    // Clearing target first makes a second unbind call fail fast with IllegalStateException
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.recyclerSchool = null;
  }
}
