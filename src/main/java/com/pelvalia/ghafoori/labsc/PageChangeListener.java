/*
 * Fulfils ViewPager.OnPageChangeListener for ImunProf with three empty callbacks, so a tab switch
 * triggers nothing here. The constructor just keeps a reference to the host activity.
 */
package com.pelvalia.ghafoori.labsc;

import android.support.v4.view.ViewPager;

/**
 * Tab listener for ImunProf. Each tab's fragment reads its own group from the activity's list
 * (filterItems, 0 = all) when it is created, so changing tabs needs no work here.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {

    final ImunProf host;

    PageChangeListener(ImunProf host) {
        this.host = host;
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
