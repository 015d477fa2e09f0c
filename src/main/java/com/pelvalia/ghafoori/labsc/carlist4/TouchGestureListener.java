/*
 * Takes the taps and long presses a GestureDetector recognises, finds the RecyclerView child under
 * the finger and reports it with its adapter position to the listener held by the
 * RecyclerTouchListener. Single taps on a card go through a bounds test first.
 */
package com.pelvalia.ghafoori.labsc.carlist4;

import android.graphics.Rect;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
    final RecyclerTouchListener rtl;
    final RecyclerView recyclerView ;

    TouchGestureListener(RecyclerTouchListener recyclerTouchListener, RecyclerView recyclerView) {
        rtl = recyclerTouchListener;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        // findChildViewUnder gives null for a press outside every item, and then nothing is
        // reported.
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && rtl.listener != null) {
            rtl.listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {

        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());

        boolean button_flag = false;

        // Taps on the card's fourth child view are not treated as item clicks
        if(child instanceof CardView ) {

            // The card's first child must be a RelativeLayout with at least four children.
            // Example: a card at x 0, layout at 16 and inner view at 200 with width 80 accept tap
            // x from 216 to 296.
            float x1 = child.getX() + ((CardView) child).getChildAt(0).getX() + ((RelativeLayout)((CardView) child).getChildAt(0)).getChildAt(3).getX();
            float width1 = ((RelativeLayout)((CardView) child).getChildAt(0)).getChildAt(3).getWidth();
            float y1 = ((RelativeLayout)((CardView) child).getChildAt(0)).getChildAt(3).getHeight();

            Rect offsetViewBounds = new Rect();
            ((RelativeLayout)((CardView) child).getChildAt(0)).getChildAt(3).getGlobalVisibleRect(offsetViewBounds);
            float mTop = offsetViewBounds.top;

            // x is tested in the list's frame, while y uses screen coordinates from
            // the global visible rect. For example, a top of 400 and a height of 48 accept rawY
            // from 400 to 448.
            if (e.getX() >= x1 && e.getX() <= x1+width1 && e.getRawY() >= mTop && e.getRawY() <= mTop+y1) {

                button_flag = true;
            }
        }

        if (child != null && rtl.listener != null && button_flag == false) {
            // The adapter position can be RecyclerView.NO_POSITION (-1) when the child has no
            // settled position.
            rtl.listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
        }

        // The result returns to gestureDetector.onTouchEvent, whose value RecyclerTouchListener
        // ignores.
        return true;
    }


}
