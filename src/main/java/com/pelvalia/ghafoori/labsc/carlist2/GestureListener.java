/*
 * Turns gestures found by RecyclerTouchListener into item callbacks on its listener. A long press
 * reports onItemLongClick and a single tap reports onItemClick, each with the adapter position of
 * the row under the finger. A tap that lands on the card's inner button is not reported.
 */
package com.pelvalia.ghafoori.labsc.carlist2;

import android.graphics.Rect;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class GestureListener extends GestureDetector.SimpleOnGestureListener {
    final RecyclerTouchListener touchListener;
    final RecyclerView recyclerView;

    GestureListener(RecyclerTouchListener touchListener, RecyclerView recyclerView) {
        this.touchListener = touchListener;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && touchListener.listener != null) {
            touchListener.listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        boolean isMenuButtonClicked = false;
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());

        if (child instanceof CardView) {
            // The button is the fourth child of the RelativeLayout inside the card, and its left
            // edge in RecyclerView coordinates is the sum of three x offsets. Example: card at 0,
            // layout at 16, button at 300 with width 48 gives a range of 316 to 364.
            float x = child.getX() + ((CardView) child).getChildAt(0).getX() + ((RelativeLayout) ((CardView) child).getChildAt(0)).getChildAt(3).getX();
            float bW = ((RelativeLayout) ((CardView) child).getChildAt(0)).getChildAt(3).getWidth();
            float bH = ((RelativeLayout) ((CardView) child).getChildAt(0)).getChildAt(3).getHeight();

            Rect rectf = new Rect();
            ((RelativeLayout) ((CardView) child).getChildAt(0)).getChildAt(3).getGlobalVisibleRect(rectf);

            // The vertical test uses screen coordinates instead, comparing getRawY with the top of
            // the button's visible rectangle.
            float y = rectf.top;

            if (e.getX() >= x && e.getX() <= x + bW && e.getRawY() >= y && e.getRawY() <= y + bH) {
                isMenuButtonClicked = true;
            }
        }

        if (child != null && touchListener.listener != null && !isMenuButtonClicked) {
            touchListener.listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
        }
        return true;
    }
}
