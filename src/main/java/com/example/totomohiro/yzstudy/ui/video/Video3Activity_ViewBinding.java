/*
 * Binds Video3Activity's videoplayer field to the view with id videoplayer and clears it again on
 * unbind. The one-argument constructor looks the view up in the activity window's decor view.
 */
package com.example.totomohiro.yzstudy.ui.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;

public class Video3Activity_ViewBinding implements Unbinder {
  private Video3Activity target;

  @UiThread
  public Video3Activity_ViewBinding(Video3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Video3Activity_ViewBinding(Video3Activity target, View source) {
    this.target = target;

    // ButterKnife throws if the layout has no such view or it is not a MyJzvdStd2.
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", MyJzvdStd2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Video3Activity target = this.target;
    // A second unbind fails here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoplayer = null;
  }
}
