/*
 * Feeds a ViewPager with a caller-supplied list of fragments and a matching list of page titles.
 * The page count comes from the title list.
 */
package com.example.totomohiro.yzstudy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class GrabViewPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> listFragment ;
    List<String> listString ;

    public GrabViewPagerAdapter(List<Fragment> listFragment, List<String> strings, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.listFragment = listFragment;
        this.listString = strings;

    }

    @Override
    public Fragment getItem(int position) {
        return listFragment.get(position);
    }

    @Override
    public int getCount() {
        // getItem indexes listFragment with positions below this count, so listFragment needs at
        // least as many entries as listString.
        return listString.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return listString.get(position);
    }
}
