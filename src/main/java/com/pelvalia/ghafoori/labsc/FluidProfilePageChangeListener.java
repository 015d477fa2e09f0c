package com.pelvalia.ghafoori.labsc;

import android.support.v4.view.ViewPager;

/**
 * Tab listener for FluidProfile. Each tab's fragment reads its own group from the activity's list
 * (filterSections, 0 = all) when it is created, so changing tabs needs no work here.
 */
class FluidProfilePageChangeListener implements ViewPager.OnPageChangeListener {

    final FluidProfile profile;

    FluidProfilePageChangeListener(FluidProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
