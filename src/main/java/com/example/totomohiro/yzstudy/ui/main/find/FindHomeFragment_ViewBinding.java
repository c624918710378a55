/*
 * Wires a FindHomeFragment to its inflated layout: the constructor looks up 23 views in source by
 * resource id and stores each one, cast to its declared type, into a field of the fragment. unbind
 * later sets all of those fields to null and detaches the fragment. The constructor must run on
 * the UI thread before the fragment touches any of these fields, and unbind may be called only
 * once per instance.
 */
package com.example.totomohiro.yzstudy.ui.main.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.view.ExpandListView;
import com.example.totomohiro.yzstudy.view.ExpandRecyclerView;
import com.youth.banner.Banner;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class FindHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. When this field becomes null, unbind treats the bindings
   * as already cleared.
   */
  private FindHomeFragment target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which fails if the id is missing from
   * source or the view is not of the given class. The quoted field name is used in that failure,
   * so a layout change that drops or retypes one of these ids breaks here rather than later, when
   * the field is used.
   */
  @UiThread
  public FindHomeFragment_ViewBinding(FindHomeFragment target, View source) {
    this.target = target;

    target.recyclerActiveVideo = Utils.findRequiredViewAsType(source, R.id.recyclerActiveVideo, "field 'recyclerActiveVideo'", RecyclerView.class);
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.bannerHome, "field 'bannerHome'", Banner.class);
    target.swipeHome = Utils.findRequiredViewAsType(source, R.id.swipeHome, "field 'swipeHome'", SwipeRefreshLayout.class);
    target.recyclerNews = Utils.findRequiredViewAsType(source, R.id.recyclerNews, "field 'recyclerNews'", ExpandRecyclerView.class);
    target.newsBtn = Utils.findRequiredViewAsType(source, R.id.newsBtn, "field 'newsBtn'", TextView.class);
    target.videoBtn = Utils.findRequiredViewAsType(source, R.id.videoBtn, "field 'videoBtn'", TextView.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", ExpandListView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", AutoRelativeLayout.class);
    target.courseTitleText = Utils.findRequiredViewAsType(source, R.id.courseTitleText, "field 'courseTitleText'", TextView.class);
    target.videoTitleText = Utils.findRequiredViewAsType(source, R.id.videoTitleText, "field 'videoTitleText'", TextView.class);
    target.courseAll = Utils.findRequiredViewAsType(source, R.id.courseAll, "field 'courseAll'", TextView.class);
    target.weekLatelyCourseCountText = Utils.findRequiredViewAsType(source, R.id.weekLatelyCourseCountText, "field 'weekLatelyCourseCountText'", TextView.class);
    target.learningCoursesLayout = Utils.findRequiredViewAsType(source, R.id.learningCoursesLayout, "field 'learningCoursesLayout'", AutoLinearLayout.class);
    target.saoyisaoBtn = Utils.findRequiredViewAsType(source, R.id.saoyisaoBtn, "field 'saoyisaoBtn'", ImageView.class);
    // bannerHome and bannerVideo come from two different banner classes, Banner and MZBannerView,
    // so the matching fields in the fragment must be declared with these exact types.
    target.bannerVideo = Utils.findRequiredViewAsType(source, R.id.bannerVideo, "field 'bannerVideo'", MZBannerView.class);
    target.liveViewLayout = Utils.findRequiredViewAsType(source, R.id.liveViewLayout, "field 'liveViewLayout'", AutoLinearLayout.class);
    target.liveImg = Utils.findRequiredViewAsType(source, R.id.liveImg, "field 'liveImg'", ImageView.class);
    target.liveTitleText = Utils.findRequiredViewAsType(source, R.id.liveTitleText, "field 'liveTitleText'", TextView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'teacherName'", TextView.class);
    target.liveNumText = Utils.findRequiredViewAsType(source, R.id.liveNumText, "field 'liveNumText'", TextView.class);
    target.liveAllBtn = Utils.findRequiredViewAsType(source, R.id.liveAllBtn, "field 'liveAllBtn'", TextView.class);
    target.liveFollowBtn = Utils.findRequiredViewAsType(source, R.id.liveFollowBtn, "field 'liveFollowBtn'", Button.class);
    target.liveTimeText = Utils.findRequiredViewAsType(source, R.id.liveTimeText, "field 'liveTimeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindHomeFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detaching before clearing means a repeat call fails at the check above, while the clearing
    // below still runs on the local copy.
    this.target = null;

    // The nulled fields mirror the constructor's list one for one; adding a binding there needs a
    // matching line here.
    target.recyclerActiveVideo = null;
    target.bannerHome = null;
    target.swipeHome = null;
    target.recyclerNews = null;
    target.newsBtn = null;
    target.videoBtn = null;
    target.list1 = null;
    target.searchLayout = null;
    target.courseTitleText = null;
    target.videoTitleText = null;
    target.courseAll = null;
    target.weekLatelyCourseCountText = null;
    target.learningCoursesLayout = null;
    target.saoyisaoBtn = null;
    target.bannerVideo = null;
    target.liveViewLayout = null;
    target.liveImg = null;
    target.liveTitleText = null;
    target.teacherName = null;
    target.liveNumText = null;
    target.liveAllBtn = null;
    target.liveFollowBtn = null;
    target.liveTimeText = null;
  }
}
