/*
 * Copies the views of one video-list row into the fields of a LiveVideoListAdapter.MyHolder, and
 * clears them on unbind. The constructor runs when ButterKnife.bind is called from the holder's
 * constructor, looking up each view by id in the row. unbind may succeed only once.
 */
package com.example.totomohiro.yzstudy.adapter.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;
import com.zhy.autolayout.AutoLinearLayout;

public class LiveVideoListAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. Setting it to null in unbind is what makes a second unbind
   * throw.
   */
  private LiveVideoListAdapter.MyHolder target;

  @UiThread
  public LiveVideoListAdapter$MyHolder_ViewBinding(LiveVideoListAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from the row or the view
    // has another class.
    target.titleIcon = Utils.findRequiredViewAsType(source, R.id.titleIcon, "field 'titleIcon'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.totalTime = Utils.findRequiredViewAsType(source, R.id.totalTime, "field 'totalTime'", TextView.class);
    target.currentTime = Utils.findRequiredViewAsType(source, R.id.currentTime, "field 'currentTime'", TextView.class);
    target.timePosition = Utils.findRequiredViewAsType(source, R.id.timePosition, "field 'timePosition'", TextView.class);
    target.layoutVideo = Utils.findRequiredViewAsType(source, R.id.layoutVideo, "field 'layoutVideo'", AutoLinearLayout.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveVideoListAdapter.MyHolder target = this.target;
    // The field is cleared before the views are nulled, so a repeated unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleIcon = null;
    target.title = null;
    target.totalTime = null;
    target.currentTime = null;
    target.timePosition = null;
    target.layoutVideo = null;
    target.timeLayout = null;
  }
}
