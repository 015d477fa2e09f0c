/*
 * Supplies seven tab pages from the carlist3 package, labelled by titles at the same index.
 * getItem creates a new fragment for each position and passes that position in its arguments. For
 * example, position 1, "Hematology", builds ShowCategoryOneFragment, and position 5, "Urine
 * Biochemistry", builds CarListFragment2.
 */
package com.pelvalia.ghafoori.labsc.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelvalia.ghafoori.labsc.R;

public class ClinicalTestsPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private String[] titles = new String [] {"All", "Hematology", "Serology", "Blood Biochemistry", "Hormone", "Urine Biochemistry", "Microbiology"};
    private int[] icons = new int[]{R.drawable.car_1, R.drawable.car_1, R.drawable.car_2,
            R.drawable.car_3, R.drawable.car_4, R.drawable.car_4};
    private int padding;
    public ClinicalTestsPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        // 24 dp rounded to pixels; density 1.5 gives (int) 36.5 = 36.
        padding = (int) (24.0 * context.getResources().getDisplayMetrics().density + 0.5);
    }
    @Override
    public int getCount() {
        return titles.length;
    }
    @Override
    public Fragment getItem(int position) {
        // Only positions 0 to 6 have a branch and there is no default, so requests must stay
        // within getCount, which is 7.
        Fragment fragment = null;
        if (position == 0)
            fragment = new com.pelvalia.ghafoori.labsc.carlist3.CarListFragment();
        else if (position == 1)
            fragment = new com.pelvalia.ghafoori.labsc.carlist3.ShowCategoryOneFragment();
        else if (position == 2)
            fragment = new com.pelvalia.ghafoori.labsc.carlist3.BuyCategoryTwoFragment();
        else if (position == 3)
            fragment = new com.pelvalia.ghafoori.labsc.carlist3.BuyCategoryThreeFragment();
        else if (position == 4)
            fragment = new com.pelvalia.ghafoori.labsc.carlist3.BuyCategoryFourFragment();
        else if (position == 5)
            fragment = new com.pelvalia.ghafoori.labsc.carlist3.CarListFragment2();
        else if (position == 6)
            fragment = new com.pelvalia.ghafoori.labsc.carlist3.BuyCategorySixFragment();
        // Every fragment carries its index under the key "position".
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
