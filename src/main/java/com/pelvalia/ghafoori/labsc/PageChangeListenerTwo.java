/*
 * Gives ProfileTwo a ViewPager.OnPageChangeListener whose scroll, selection and state callbacks
 * are all empty. The constructor stores the host passed in, and no callback makes use of that
 * reference.
 */
package com.pelvalia.ghafoori.labsc;

import android.support.v4.view.ViewPager;

/**
 * Page-change listener of ProfileTwo's tabs. Its one tab, All, shows every topic of the section.
 * Each page's fragment takes its own topics from the host when it is made, so a change of page
 * needs nothing more: the callbacks are left empty.
 */
class PageChangeListenerTwo implements ViewPager.OnPageChangeListener {

    final ProfileTwo host;

    PageChangeListenerTwo(ProfileTwo callHost) {
        host = callHost;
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
