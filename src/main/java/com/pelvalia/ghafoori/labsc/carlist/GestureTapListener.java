/*
 * Turns the gestures that RecyclerItemTouchListener feeds to its GestureDetector into item
 * callbacks on the owner's listener. A long press reports the row under the finger to
 * onItemLongClick. A single tap reports it to onItemClick unless it falls on the fourth child of
 * the card's first child, which is treated as a button and left alone. Both read the owner's
 * listener field at gesture time, so a null listener makes them do nothing.
 */
package com.pelvalia.ghafoori.labsc.carlist;

import android.graphics.Rect;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class GestureTapListener extends GestureDetector.SimpleOnGestureListener {
    final RecyclerView recyclerView;
    final RecyclerItemTouchListener owner;

    GestureTapListener(RecyclerItemTouchListener owner, RecyclerView recyclerView) {
        this.owner = owner;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        View longChildView = this.recyclerView.findChildViewUnder(e.getX(), e.getY());
        // No row lies under the point when the press is on empty space below the last item.
        if (longChildView != null && owner.listener != null) {
            owner.listener.onItemLongClick(longChildView, this.recyclerView.getChildAdapterPosition(longChildView));
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        boolean isInsideButton = false;
        float btnStart;
        float btnEnd;
        float btnTop;

        View touchedView = this.recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (touchedView instanceof CardView) {
            // The left edge adds three x offsets: card in RecyclerView, layout in card, fourth
            // child in layout. That makes it comparable with e.getX(), which is relative to the
            // RecyclerView; for example 0 + 8 + 200 with width 48 gives a range of 208 to 256.
            btnStart = touchedView.getX() + ((CardView) touchedView).getChildAt(0).getX() + ((RelativeLayout) ((CardView) touchedView).getChildAt(0)).getChildAt(3).getX();
            int w = ((RelativeLayout) ((CardView) touchedView).getChildAt(0)).getChildAt(3).getWidth();
            int h = ((RelativeLayout) ((CardView) touchedView).getChildAt(0)).getChildAt(3).getHeight();
            Rect globalRect = new Rect();
            ((RelativeLayout) ((CardView) touchedView).getChildAt(0)).getChildAt(3).getGlobalVisibleRect(globalRect);
            // The top comes from the child's global visible rect, so the vertical test below uses
            // e.getRawY() rather than getY().
            btnTop = globalRect.top;

            btnEnd = btnStart + w;
            float btnStartY = btnTop;
            float btnEndY = btnTop + h;
            // check about x that is in range of button
            if (e.getX() >= btnStart && e.getX() <= btnEnd) {
                // check about y that it's in rage of y
                if (e.getRawY() >= btnStartY && e.getRawY() <= btnEndY) {
                    isInsideButton = true;
                }
            }
        }

        if (touchedView != null && owner.listener != null) {

            if (!isInsideButton) {
                // go to activity and pass the product information
                owner.listener.onItemClick(touchedView, this.recyclerView.getChildAdapterPosition(touchedView));
            }
        }

        // The detector sees the tap as consumed, but RecyclerItemTouchListener ignores the result
        // and lets the event continue.
        return true;
    }
}
