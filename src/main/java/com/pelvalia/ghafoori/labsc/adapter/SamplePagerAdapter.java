/*
 * Supplies four tab pages from the carlist2 package: CarListFragment at 0, then
 * CarListPage1Fragment through CarListPage3Fragment at 1 to 3. Each page is labelled by the title
 * at its index and receives that index in its arguments.
 */
package com.pelvalia.ghafoori.labsc.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelvalia.ghafoori.labsc.R;

public class SamplePagerAdapter extends FragmentPagerAdapter {
    private Context context;
    /**
     * The array length of 4 is the page count; e.g. "CSF" at 1 labels CarListPage1Fragment.
     */
    private String[] titles = new String [] {"All", "CSF", "Urine", "Seminal"};
    private int[] icons = new int[]{R.drawable.car_1};
    private int padding;
    public SamplePagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        // 24 dp in pixels; density 2.0 gives (int) 48.5 = 48.
        padding = (int) (24.0 * context.getResources().getDisplayMetrics().density + 0.5);
    }
    @Override
    public int getCount() {
        return titles.length;
    }
    @Override
    public Fragment getItem(int position) {
        // No fallback fragment exists, so the pager must ask only for positions 0 to 3.
        Fragment fragment = null;
        if (position == 0)
            fragment = new com.pelvalia.ghafoori.labsc.carlist2.CarListFragment();
        if (position == 1)
            fragment = new com.pelvalia.ghafoori.labsc.carlist2.CarListPage1Fragment();
        if (position == 2)
            fragment = new com.pelvalia.ghafoori.labsc.carlist2.CarListPage2Fragment();
        if (position == 3)
            fragment = new com.pelvalia.ghafoori.labsc.carlist2.CarListPage3Fragment();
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
