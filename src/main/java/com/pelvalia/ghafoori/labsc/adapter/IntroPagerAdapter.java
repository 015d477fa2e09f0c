/*
 * Builds five tab fragments from the carlist4 package: a list page at position 0, and
 * CarCategory1Fragment through CarCategory4Fragment at positions 1 to 4. Each is given its
 * position as an argument.
 */
package com.pelvalia.ghafoori.labsc.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelvalia.ghafoori.labsc.R;
import com.pelvalia.ghafoori.labsc.carlist4.CarCategory1Fragment;
import com.pelvalia.ghafoori.labsc.carlist4.CarCategory2Fragment;
import com.pelvalia.ghafoori.labsc.carlist4.CarCategory3Fragment;
import com.pelvalia.ghafoori.labsc.carlist4.CarCategory4Fragment;
import com.pelvalia.ghafoori.labsc.carlist4.CarListFragment;

/**
 * Tab adapter for the parasitology screen (ProfileAngal). The titles array sets the page count, so each title needs a
 * matching branch in getItem.
 */
public class IntroPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    /**
     * Index i labels the page built for i; e.g. "Staining" at 3 shows CarCategory3Fragment. The
     * last title is shown with its trailing space.
     */
    private String[] titles = new String [] {"All", "Introduction", "Methods of doping", "Staining","Other methods "};
    private int[] icons = new int[]{R.drawable.car_1};
    private int padding;
    public IntroPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        // 24 dp rounded to pixels; density 2.0 gives 48.
        padding = (int) (24.0 * context.getResources().getDisplayMetrics().density + 0.5);
    }
    @Override
    public int getCount() {
        return titles.length;
    }
    @Override
    public Fragment getItem(int position) {
        // No default fragment is created, so only positions 0 to 4 are valid.
        Fragment fragment = null;
        if (position == 0)
            fragment = new CarListFragment();
        if (position == 1)
            fragment = new CarCategory1Fragment();
        if (position == 2)
            fragment = new CarCategory2Fragment();
        if (position == 3)
            fragment = new CarCategory3Fragment();
        if (position == 4)
            fragment = new CarCategory4Fragment();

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
