/*
 * Provides one "Explanation" page holding a new CarDetailFragment with position 0 in its
 * arguments. As a FragmentStatePagerAdapter it may destroy off-screen fragments, keep only their
 * saved state, and call getItem again to rebuild them.
 */
package com.pelvalia.ghafoori.labsc.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pelvalia.ghafoori.labsc.maincar.CarDetailFragment;

public class ExplanationPagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private String[] titles = new String [] {"Explanation"};
    public ExplanationPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }
    @Override
    public int getCount() {
        return titles.length;
    }
    @Override
    public Fragment getItem(int position) {
        // getCount is 1, so only position 0 is requested and has a branch.
        Fragment fragment = null;
        if (position == 0)
            fragment = new CarDetailFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
