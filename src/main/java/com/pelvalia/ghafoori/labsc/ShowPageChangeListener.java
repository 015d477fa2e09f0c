/*
 * Reloads Show's backdrop image each time the pager reports a selected page, using Glide with the
 * drawable id of Show's current topic. The other two callbacks are empty.
 */
package com.pelvalia.ghafoori.labsc;

import android.support.v4.view.ViewPager;

import com.bumptech.glide.Glide;

/**
 * Page-change listener of Show's tabs. Its one page, Explanation, keeps the topic's image in the
 * backdrop, so a selected page loads that image again.
 */
class ShowPageChangeListener implements ViewPager.OnPageChangeListener {

    final Show show;

    ShowPageChangeListener(Show show) {
        this.show = show;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Reads Show's package-visible car and backdrop fields, so both must be set before the
        // pager can report a selection. The drawable id is boxed as an Integer so that Glide
        // treats it as a resource.
        Glide.with(show).load(Integer.valueOf(show.car.getImageRes())).into(show.backdrop);
        show.backdrop.invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
