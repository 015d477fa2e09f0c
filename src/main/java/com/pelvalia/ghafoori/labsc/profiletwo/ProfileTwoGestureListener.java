/*
 * Turns gestures detected on the RecyclerView into row callbacks on the touch listener's
 * ItemClickListener. ProfileTwoTouchListener feeds it every touch event through a GestureDetector.
 * A long press reports onItemLongClick for the row under the finger, and a single tap reports
 * onItemClick unless it lands on a button inside the card.
 */
package com.pelvalia.ghafoori.labsc.profiletwo;

import android.graphics.Rect;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class ProfileTwoGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ProfileTwoTouchListener touchListener;
    final RecyclerView recyclerView;

    ProfileTwoGestureListener(ProfileTwoTouchListener p, RecyclerView v) {
        touchListener = p;
        recyclerView = v;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        // findChildViewUnder returns null over empty space, and then no callback fires.
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());

        if (child != null && touchListener.listener != null) {
            touchListener.listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child) );
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        boolean inBounds = false;

        // Taps on the card's fourth child are left to that view
        if (child instanceof CardView) {
            boolean isMenuButtonClicked;

            // Builds the button's left edge in RecyclerView coordinates by adding the card's x,
            // the RelativeLayout's x in the card and the button's x in the layout. For example, 16
            // + 0 + 280 = 296 with width 48 accepts tap x from 296 to 344. The casts require the
            // card's first child to be a RelativeLayout with at least four children.
            float xMenuButton = child.getX() + ((CardView) child).getChildAt(0).getX() + ((View) ((RelativeLayout) ((CardView) child).getChildAt(0)).getChildAt(3)).getX();
            float widthMenuButton = ((View) ((RelativeLayout) ((CardView) child).getChildAt(0)).getChildAt(3)).getWidth();
            float heightMenuButton = ((View) ((RelativeLayout) ((CardView) child).getChildAt(0)).getChildAt(3)).getHeight();

            Rect offsetViewBounds = new Rect();
            ((View) ((RelativeLayout) ((CardView) child).getChildAt(0)).getChildAt(3)).getGlobalVisibleRect(offsetViewBounds);
            // Vertical bounds use screen coordinates, so the top from getGlobalVisibleRect is
            // compared with getRawY rather than getY.
            float yMenuButtonMin = offsetViewBounds.top;

            if (e.getX() >= xMenuButton && e.getX() <= (xMenuButton + widthMenuButton) && e.getRawY() >= yMenuButtonMin && e.getRawY() <= (yMenuButtonMin + heightMenuButton)) {
                isMenuButtonClicked = true;
            } else {
                isMenuButtonClicked = false;
            }

            inBounds = isMenuButtonClicked;
        }

        if (child != null && touchListener.listener != null && !inBounds) {
            touchListener.listener.onItemClick(child, recyclerView.getChildAdapterPosition(child) );
        }

        // This result only reaches the detector, whose return value ProfileTwoTouchListener
        // ignores.
        return true;
    }
}
