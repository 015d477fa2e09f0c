/*
 * Gives ProfileAngal a ViewPager.OnPageChangeListener with empty callbacks for scrolling,
 * selection and scroll state, so switching between its filtered tabs runs no code here. The
 * constructor only stores the host passed in.
 */
package com.pelvalia.ghafoori.labsc;

import android.support.v4.view.ViewPager;

/**
 * Page-change listener of ProfileAngal's tabs. The tabs (All, Introduction, Methods of doping,
 * Staining, Other methods) filter the section's topics by group, 0 for all. Each page's fragment
 * takes its own topics from the host when it is made, so a change of page needs nothing more: the
 * callbacks are left empty.
 */
class ProfileAngalPageChangeListener implements ViewPager.OnPageChangeListener {

    final ProfileAngal host;

    ProfileAngalPageChangeListener(ProfileAngal callHost) {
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
