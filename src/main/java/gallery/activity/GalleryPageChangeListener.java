/*
 * Implements all three page callbacks as empty methods, so page scrolls, selections and state
 * changes of the gallery pager are received but change nothing. The activity is only stored at
 * construction.
 */
package gallery.activity;

import android.support.v4.view.ViewPager;

/**
 * Page listener that GalleryActivity hands to its SlidingTabLayout. Every tab fragment builds its
 * own filtered list, so a page change needs no work here.
 */
class GalleryPageChangeListener implements ViewPager.OnPageChangeListener {

    final GalleryActivity activity;

    GalleryPageChangeListener(GalleryActivity galleryActivity) {
        activity = galleryActivity;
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
