/*
 * Builds five tab pages: CarListFragment at position 0, and CarListPage1Fragment through
 * CarListPage4Fragment at 1 to 4. Each page is labelled by titles and is handed its own position
 * in an arguments bundle.
 */
package com.pelvalia.ghafoori.labsc.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.carlist.CarListFragment;
import com.pelvalia.ghafoori.labsc.carlist.CarListPage1Fragment;
import com.pelvalia.ghafoori.labsc.carlist.CarListPage2Fragment;
import com.pelvalia.ghafoori.labsc.carlist.CarListPage3Fragment;
import com.pelvalia.ghafoori.labsc.carlist.CarListPage4Fragment;

/**
 * Tab adapter for the bacteriology screen (BactoriProf). Its five titles and the five branches in getItem are kept
 * in step by index.
 */
public class StainingPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    /**
     * "Growth medium" at index 2, for example, is the label shown over CarListPage2Fragment.
     */
    private String[] titles = new String [] {"All", "Staining", "Growth medium", "Methods", "Samples"};
    private int[] icons = new int[]{R.drawable.car_1};
    private int padding;
    public StainingPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        // 24 dp rounded to pixels; density 2.625 gives (int) 63.5 = 63.
        padding = (int) (24.0 * context.getResources().getDisplayMetrics().density + 0.5);
    }
    @Override
    public int getCount() {
        return titles.length;
    }
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if (position == 0)
            fragment = new CarListFragment();
        if (position == 1)
            fragment = new CarListPage1Fragment();
        if (position == 2)
            fragment = new CarListPage2Fragment();
        if (position == 3)
            fragment = new CarListPage3Fragment();
        // Every page, this last one too, comes from the carlist package.
        if (position == 4)
            fragment = new CarListPage4Fragment();
        // The index is stored under "position" for each fragment; reaching here needs a branch
        // above to have assigned one.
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
