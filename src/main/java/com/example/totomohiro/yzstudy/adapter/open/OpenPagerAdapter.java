/*
 * Pages through a fixed list of ready-made ImageViews in a ViewPager, attaching each view when its
 * page is created and detaching it when the page is dropped; the ImageView itself serves as the
 * page key.
 */
package com.example.totomohiro.yzstudy.adapter.open;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class OpenPagerAdapter extends PagerAdapter {
    private Context context;
    private List<ImageView> list;

    public OpenPagerAdapter(List<ImageView> list, Activity context) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(list.get(position));
        // Returning the same view that was just added lets isViewFromObject match the page by
        // identity.
        return list.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(list.get(position));
    }
}
