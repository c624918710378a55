/*
 * Connects MyMajorActivity's four view fields to the views with matching ids in its layout, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view. Each
 * lookup requires the view to exist with the expected type, and the field description string is
 * used in the error raised when it does not.
 */
package com.example.totomohiro.yzstudy.ui.my.major;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;

public class MyMajorActivity_ViewBinding implements Unbinder {
  private MyMajorActivity target;

  @UiThread
  public MyMajorActivity_ViewBinding(MyMajorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMajorActivity_ViewBinding(MyMajorActivity target, View source) {
    this.target = target;

    target.returnPublic = Utils.findRequiredViewAsType(source, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.recyclerMajor = Utils.findRequiredViewAsType(source, R.id.recyclerMajor, "field 'recyclerMajor'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMajorActivity target = this.target;
    // unbind may run only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.recyclerMajor = null;
    target.webView = null;
  }
}
