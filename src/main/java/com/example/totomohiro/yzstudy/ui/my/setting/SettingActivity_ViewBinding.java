/*
 * Wires a SettingActivity's views into its fields and routes clicks on six of them to its single
 * onViewClicked method, then undoes all of it in unbind. The constructor looks up each view by id
 * under a root view, casts it to the field's type and stores it in the activity. For the six
 * clickable views it also keeps its own reference and installs a debouncing listener. unbind may
 * run once: it nulls the activity's fields, removes the six listeners and drops its references,
 * and a second call throws.
 */
package com.example.totomohiro.yzstudy.ui.my.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These six view fields hold only the clickable views, so unbind can still remove their
   * listeners after the activity's fields have been nulled.
   */
  private View view2131231369;

  private View view2131230880;

  private View view2131231408;

  private View view2131230757;

  private View view2131231359;

  private View view2131231426;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // With only the activity given, its window's decor view is the root searched, so the
    // activity's layout must already be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.returnPublic, "field 'returnPublic' and method 'onViewClicked'");
    target.returnPublic = Utils.castView(view, R.id.returnPublic, "field 'returnPublic'", ImageView.class);
    view2131231369 = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap
    // does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same method, so the activity must tell the views apart by
        // their ids.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does lookup and cast in one step; views bound this way get no
    // listener and no reference of their own.
    target.titlePublic = Utils.findRequiredViewAsType(source, R.id.titlePublic, "field 'titlePublic'", TextView.class);
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    target.clearText = Utils.findRequiredViewAsType(source, R.id.clearText, "field 'clearText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clearBtn, "field 'clearBtn' and method 'onViewClicked'");
    target.clearBtn = Utils.castView(view, R.id.clearBtn, "field 'clearBtn'", AutoRelativeLayout.class);
    view2131230880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.securityLayout, "field 'securityLayout' and method 'onViewClicked'");
    target.securityLayout = Utils.castView(view, R.id.securityLayout, "field 'securityLayout'", AutoRelativeLayout.class);
    view2131231408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signOutBtn, "field 'signOutBtn' and method 'onViewClicked'");
    target.signOutBtn = Utils.castView(view, R.id.signOutBtn, "field 'signOutBtn'", AutoRelativeLayout.class);
    view2131231426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutLayout, "field 'aboutLayout' and method 'onViewClicked'");
    target.aboutLayout = Utils.castView(view, R.id.aboutLayout, "field 'aboutLayout'", AutoRelativeLayout.class);
    view2131230757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.removeLayout, "field 'removeLayout' and method 'onViewClicked'");
    target.removeLayout = Utils.castView(view, R.id.removeLayout, "field 'removeLayout'", AutoRelativeLayout.class);
    view2131231359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // saveSwitch is bound as a Switch with no listener, so its changes are handled, if at all, by
    // the activity itself.
    target.saveSwitch = Utils.findRequiredViewAsType(source, R.id.saveSwitch, "field 'saveSwitch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // this.target is nulled on the first call, which is what makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnPublic = null;
    target.titlePublic = null;
    target.menuBtn = null;
    target.clearText = null;
    target.clearBtn = null;
    target.securityLayout = null;
    target.signOutBtn = null;
    target.aboutLayout = null;
    target.removeLayout = null;
    target.saveSwitch = null;

    // Removing each listener stops the view from holding the anonymous class, which captures the
    // activity.
    view2131231369.setOnClickListener(null);
    view2131231369 = null;
    view2131230880.setOnClickListener(null);
    view2131230880 = null;
    view2131231408.setOnClickListener(null);
    view2131231408 = null;
    view2131231426.setOnClickListener(null);
    view2131231426 = null;
    view2131230757.setOnClickListener(null);
    view2131230757 = null;
    view2131231359.setOnClickListener(null);
    view2131231359 = null;
  }
}
