/*
 * Supplies five tabs, one fragment per title. Position 0 is GalleryFragment and positions 1 to 4
 * are the category fragments, each given its index under the "position" argument.
 */
package gallery.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelvalia.ghafoori.labsc.R;

import gallery.lists.CategoryFourFragment;
import gallery.lists.CategoryOneFragment;
import gallery.lists.CategoryThreeFragment;
import gallery.lists.CategoryTwoFragment;
import gallery.lists.GalleryFragment;

public class TabsPagerAdapter extends FragmentPagerAdapter {
    private String[] titles = {"All", "Rbc", "Neu&Eos&Bas", "Monocyte", "Lymphocyte"};

    private int[] icons = {R.drawable.car_1};

    private Context context;

    private int padding;

    public TabsPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        // Example: density 3 gives 24*3+0.5 = 72.5, cast to 72 pixels.
        padding = (int) (24.0*context.getResources().getDisplayMetrics().density + 0.5); // 24dp converted to pixels

    }

    @Override
    public int getCount() {
        // The page count comes from titles, so getItem and getPageTitle are only asked for
        // positions 0 to 4.
        return titles.length;
    }

    // Returns the fragment to display for a particular page.
    @Override
    public Fragment getItem(int position) {
        // Every position from 0 to 4 assigns a fragment, so within getCount's range setArguments
        // below always has a fragment to act on.
        Fragment fragment = null;
        if (position == 0) {
            fragment = new GalleryFragment();
        }
        if (position == 1) {
            fragment = new CategoryOneFragment();
        }
        if (position == 2) {
            fragment = new CategoryTwoFragment();
        }
        if (position == 3) {
            fragment = new CategoryThreeFragment();
        }
        if (position == 4) {
            fragment = new CategoryFourFragment();
        }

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
