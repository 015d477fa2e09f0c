/*
 * Supplies the five tab pages of a pager from the carlist5 package. The titles array gives both
 * the page count and each tab label. getItem builds a new fragment for a position and attaches
 * that position in its arguments. The pager asks for positions 0 to 4, so index i of titles labels
 * the page getItem returns for i.
 */
package com.pelvalia.ghafoori.labsc.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelvalia.ghafoori.labsc.R;

public class BloodTestsPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private String[] titles = new String [] {"All", "Blood Smear", "Blood Count", "Hemostasis", "Blood Bank"};
    private int[] icons = new int[]{R.drawable.car_1};
    private int padding;
    public BloodTestsPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        // 24 dp converted to whole pixels with rounding; at density 2.0 this gives (int) 48.5 =
        // 48.
        padding = (int) (24.0 * context.getResources().getDisplayMetrics().density + 0.5);
    }
    @Override
    public int getCount() {
        return titles.length;
    }
    @Override
    public Fragment getItem(int position) {
        // Starts null with no fallback, so each position below getCount needs its own branch
        // before setArguments; e.g. position 1, "Blood Smear", builds CarListFragment4.
        Fragment fragment = null;
        if (position == 0)
            fragment = new com.pelvalia.ghafoori.labsc.carlist5.BaseCarListFragment();
        if (position == 1)
            fragment = new com.pelvalia.ghafoori.labsc.carlist5.CarListFragment4();
        if (position == 2)
            fragment = new com.pelvalia.ghafoori.labsc.carlist5.CarListFragment1();
        if (position == 3)
            fragment = new com.pelvalia.ghafoori.labsc.carlist5.CarListFragment2();
        if (position == 4)
            fragment = new com.pelvalia.ghafoori.labsc.carlist5.CarListFragment3();
        // Every page receives its tab index under the key "position".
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
