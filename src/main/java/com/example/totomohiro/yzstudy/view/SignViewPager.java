package com.example.totomohiro.yzstudy.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

/**
 * A ViewPager whose pages register their views by position. When its height is not fixed by its
 * parent, it takes the height of the registered view of the page shown.
 */
public class SignViewPager extends ViewPager {
    private final SparseArray<View> views = new SparseArray<>();

    public SignViewPager(Context context) {
        this(context, null);
    }

    public SignViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                requestLayout();
            }
        });
    }

    public void setObjectForPosition(View view, int position) {
        views.put(position, view);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = views.get(getCurrentItem());
        if (view != null && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
