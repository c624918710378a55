/*
 * Copies the views of one live-list row into the fields of a LiveListAdapter.MyHolder, and clears
 * them again on unbind. The constructor runs when ButterKnife.bind is called from the holder's
 * constructor, and it looks up each view by id in the inflated row. unbind may succeed only once
 * per instance.
 */
package com.example.totomohiro.yzstudy.adapter.live;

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

public class LiveListAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private LiveListAdapter.MyHolder target;

  @UiThread
  public LiveListAdapter$MyHolder_ViewBinding(LiveListAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is of another class, and
    // the quoted field description appears in the error.
    target.liveTimeText = Utils.findRequiredViewAsType(source, R.id.liveTimeText, "field 'liveTimeText'", TextView.class);
    target.liveImg = Utils.findRequiredViewAsType(source, R.id.liveImg, "field 'liveImg'", ImageView.class);
    target.liveTitleText = Utils.findRequiredViewAsType(source, R.id.liveTitleText, "field 'liveTitleText'", TextView.class);
    target.liveNumText = Utils.findRequiredViewAsType(source, R.id.liveNumText, "field 'liveNumText'", TextView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'teacherName'", TextView.class);
    target.liveFollowBtn = Utils.findRequiredViewAsType(source, R.id.liveFollowBtn, "field 'liveFollowBtn'", Button.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListAdapter.MyHolder target = this.target;
    // The target is read into a local and the field is cleared before the views are nulled, so any
    // later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveTimeText = null;
    target.liveImg = null;
    target.liveTitleText = null;
    target.liveNumText = null;
    target.teacherName = null;
    target.liveFollowBtn = null;
    target.item = null;
  }
}
