/*
 * Assigns the title text view and the layout container found by id under the source view to a
 * TrainingCertListAdapter.MyHolder. unbind clears the holder and then both fields; calling it a
 * second time throws because the holder is already gone.
 */
package com.example.totomohiro.yzstudy.adapter.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

public class TrainingCertListAdapter$MyHolder_ViewBinding implements Unbinder {
  private TrainingCertListAdapter.MyHolder target;

  @UiThread
  public TrainingCertListAdapter$MyHolder_ViewBinding(TrainingCertListAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingCertListAdapter.MyHolder target = this.target;
    // A null target here means this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.layout = null;
  }
}
