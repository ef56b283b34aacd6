/*
 * Pages through a list of fragments with a parallel list of titles. getItemPosition returns
 * POSITION_NONE, so on notifyDataSetChanged the pager treats every page as removed and recreates
 * it. saveState returns null, so no fragment state is kept.
 */
package com.renberex.app.widget.customview;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class NavigationAdapter extends FragmentStatePagerAdapter {

    @Override
    public int getCount() {
        // The count comes from titles, so getItem fails for any position past the end of the
        // fragment list.
        return titles.size();
    }

    protected NavigationAdapter() {
        super(null);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
}
