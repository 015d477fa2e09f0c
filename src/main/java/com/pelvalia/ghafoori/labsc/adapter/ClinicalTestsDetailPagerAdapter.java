/*
 * Supplies seven tab pages, each a new fragment from the maincar package. getItem tags each
 * fragment with its position in the arguments. The titles array sets the count and the labels, and
 * index i labels the page built for i; e.g. position 3, "Blood Biochemistry", is CategoryFragment3
 * and position 5 is MainCarListFragment.
 */
package com.pelvalia.ghafoori.labsc.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.maincar.MainCarListFragment;

public class ClinicalTestsDetailPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private String[] titles = new String [] {"All", "Hematology", "Serology", "Blood Biochemistry", "Hormone", "Urine Biochemistry", "Microbiology"};
    private int[] icons = new int[]{R.drawable.car_1, R.drawable.car_1, R.drawable.car_2, R.drawable.car_3, R.drawable.car_4, R.drawable.car_4};
    private int padding;
    public ClinicalTestsDetailPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        // 24 dp in whole pixels; density 2.625 gives (int) 63.5 = 63.
        padding = (int) (24.0 * context.getResources().getDisplayMetrics().density + 0.5);
    }
    @Override
    public int getCount() {
        return titles.length;
    }
    @Override
    public Fragment getItem(int position) {
        // The else-if chain covers exactly 0 through 6, matching the seven titles; with no
        // default, the pager must only ask for positions below getCount.
        Fragment fragment = null;
        if (position == 0)
            fragment = new com.pelvalia.ghafoori.labsc.maincar.CarListFragment();
        else if (position == 1)
            fragment = new com.pelvalia.ghafoori.labsc.maincar.CategoryFragment1();
        else if (position == 2)
            fragment = new com.pelvalia.ghafoori.labsc.maincar.CategoryFragment2();
        else if (position == 3)
            fragment = new com.pelvalia.ghafoori.labsc.maincar.CategoryFragment3();
        else if (position == 4)
            fragment = new com.pelvalia.ghafoori.labsc.maincar.CategoryFragment4();
        else if (position == 5)
            fragment = new MainCarListFragment();
        else if (position == 6)
            fragment = new com.pelvalia.ghafoori.labsc.maincar.CategoryFragment6();
        // The fragment receives its tab index under "position".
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
