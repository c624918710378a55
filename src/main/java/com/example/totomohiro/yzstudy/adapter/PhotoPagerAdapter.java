/*
 * Pages through image URLs, giving each position a PhotoFragment built from the URL at that index.
 */
package com.example.totomohiro.yzstudy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.totomohiro.yzstudy.ui.image.PhotoFragment;

import java.util.ArrayList;

public class PhotoPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<String> urlList;

    public PhotoPagerAdapter(FragmentManager fm, ArrayList<String> urlList) {
        super(fm);
        this.urlList = urlList;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its FragmentManager has no fragment for the
        // position yet, so fragments it already holds are reused.
        return PhotoFragment.newInstance(urlList.get(position));
    }

    @Override
    public int getCount() {
        return urlList.size();
    }
}
