/*
 * A single-tab pager whose only page, titled "All", is a new ProfileTwoFragment given position 0
 * in its arguments.
 */
package com.pelvalia.ghafoori.labsc.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelvalia.ghafoori.labsc.R;

public class SummaryPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private String[] titles = new String [] {"All"};
    private int[] icons = new int[]{R.drawable.car_1};
    private int padding;
    public SummaryPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        // 24 dp in whole pixels; density 3.0 gives (int) 72.5 = 72.
        padding = (int) (24.0 * context.getResources().getDisplayMetrics().density + 0.5);
    }
    @Override
    public int getCount() {
        return titles.length;
    }
    @Override
    public Fragment getItem(int position) {
        // With one title, getCount is 1, so only position 0 is ever requested and it has a branch.
        Fragment fragment = null;
        if (position == 0)
            fragment = new com.pelvalia.ghafoori.labsc.profiletwo.ProfileTwoFragment();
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
