/*
 * Three tabs from the car package: CarListFragment at position 0, SecondCarFragment at 1 and
 * ThirdCarFragment at 2. Each is labelled by the title at the same index and receives its position
 * as an argument.
 */
package com.pelvalia.ghafoori.labsc.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelvalia.ghafoori.labsc.R;

public class ImmunologyPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private String[] titles = new String [] {"All", "Immunology", "Serology"};
    private int[] icons = new int[]{R.drawable.car_1};
    private int padding;
    public ImmunologyPagerAdapter(FragmentManager fm, Context context) {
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
        // Separate ifs rather than else-if; the positions are distinct, so at most one branch
        // assigns.
        Fragment fragment = null;
        if (position == 0)
            fragment = new com.pelvalia.ghafoori.labsc.car.CarListFragment();
        if (position == 1)
            fragment = new com.pelvalia.ghafoori.labsc.car.SecondCarFragment();
        if (position == 2)
            fragment = new com.pelvalia.ghafoori.labsc.car.ThirdCarFragment();
        // The created fragment gets its tab index under "position".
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
