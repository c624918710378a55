// Stand-in for the com.youth.banner library, written for this project: a ViewPager of images that
// advances by itself every delay once started, with a row of dots and tap reports.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager mPager;
    private final LinearLayout mIndicator;
    private ImageLoader mImageLoader;
    private List<?> mImages = new ArrayList<>();
    private OnBannerListener mListener;
    private int mDelayTime = 2000;
    private boolean mStarted;

    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            if (mImages.size() > 1) {
                // From the last page the modulo jumps straight back to page 0, unlike the library,
                // which pads the pager with extra copies of the first and last images so that
                // looping looks seamless.
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mImages.size());
                postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setGravity(Gravity.CENTER);
        int pad = dp(8);
        mIndicator.setPadding(pad, pad, pad, pad);
        addView(mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < mIndicator.getChildCount(); i++) {
                    mIndicator.getChildAt(i).setSelected(i == position);
                }
            }
        });
    }

    public void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public void setImages(List<?> images) {
        mImages = images;
    }

    /** Places the dots along the bottom edge: 5 on the left, 6 in the centre, 7 on the right. */
    public void setIndicatorGravity(int gravity) {
        int side = gravity == 5 ? Gravity.LEFT : gravity == 6 ? Gravity.CENTER_HORIZONTAL : Gravity.RIGHT;
        mIndicator.setGravity(side | Gravity.CENTER_VERTICAL);
    }

    /** 0 hides the dots; any other style shows them. */
    public void setBannerStyle(int style) {
        // Any style other than 0 shows the dots, unlike the library, where styles such as the
        // number indicator show the page number or titles instead.
        mIndicator.setVisibility(style == 0 ? GONE : VISIBLE);
    }

    public void setDelayTime(int delayTime) {
        mDelayTime = delayTime;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
    }

    /** Builds the pages from the images set so far, and starts the auto-advance. */
    public void start() {
        final List<?> images = new ArrayList<>(mImages);
        mImages = images;
        mIndicator.removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            View dot = new View(getContext());
            dot.setBackground(dotDrawable());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(8), dp(8));
            lp.setMargins(dp(3), 0, dp(3), 0);
            mIndicator.addView(dot, lp);
        }
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = mImageLoader.createImageView(getContext());
                mImageLoader.displayImage(getContext(), images.get(position), imageView);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.OnBannerClick(position);
                        }
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (mIndicator.getChildCount() > 0) {
            mIndicator.getChildAt(0).setSelected(true);
        }
        mStarted = true;
        restartAutoPlay();
    }

    private void restartAutoPlay() {
        removeCallbacks(mAutoPlay);
        if (mStarted) {
            postDelayed(mAutoPlay, mDelayTime);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mAutoPlay);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoPlay);
        super.onDetachedFromWindow();
    }

    private GradientDrawable dotDrawable() {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(new android.content.res.ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.WHITE, 0x88FFFFFF}));
        return dot;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
