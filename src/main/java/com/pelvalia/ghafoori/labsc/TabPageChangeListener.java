/*
 * Fulfils ViewPager.OnPageChangeListener for BactoriProf with empty callbacks, so changing tabs
 * runs nothing here. The constructor only stores the host activity.
 */
package com.pelvalia.ghafoori.labsc;

import android.support.v4.view.ViewPager;

/**
 * Tab listener for BactoriProf. Each tab's fragment reads its own group from the activity's list
 * (getPagesByType, 0 = all) when it is created, so changing tabs needs no work here.
 */
class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    final BactoriProf profile;

    TabPageChangeListener(BactoriProf profile) {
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
