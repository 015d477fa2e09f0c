/*
 * Reloads the gallery's backdrop image when its view pager selects a page. Scroll callbacks are
 * ignored.
 */
package com.pelvalia.ghafoori.labsc;

import android.support.v4.view.ViewPager;

import com.bumptech.glide.Glide;

import gallery.activity.GalleryShow;

class GalleryPageListener implements ViewPager.OnPageChangeListener {

    final GalleryShow gallery;

    GalleryPageListener(GalleryShow galleryShow) {
        gallery = galleryShow;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pages 0 and 1 both load the same car image resource. Any other position loads nothing
        // but still invalidates the backdrop.
        if (position == 0) {
            Glide.with(gallery).load(Integer.valueOf(gallery.car.getImageRes())).into(gallery.backdrop);
        } else if (position == 1) {
            Glide.with(gallery).load(Integer.valueOf(gallery.car.getImageRes())).into(gallery.backdrop);
        }
        // Forces the backdrop to redraw after a page change.
        gallery.backdrop.invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
