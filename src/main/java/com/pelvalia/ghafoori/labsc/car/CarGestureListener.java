/*
 * Turns gestures that a GestureDetector finds on a RecyclerView into item click and long-click
 * callbacks on the ItemClickListener held by a CarRecyclerTouchListener. Both callbacks find the
 * row under the touch point and report its adapter position. A single tap is not reported when it
 * lands on the fourth child of a card's inner RelativeLayout, so that control can act without the
 * row opening as well.
 */
package com.pelvalia.ghafoori.labsc.car;

import android.graphics.Rect;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class CarGestureListener extends GestureDetector.SimpleOnGestureListener {
final CarRecyclerTouchListener listener;
final RecyclerView recyclerView;

CarGestureListener(CarRecyclerTouchListener listener, RecyclerView recyclerView) {
    this.listener = listener;
    this.recyclerView = recyclerView;
}

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        // Nothing is reported when the press falls between rows or when the touch listener has no
        // item listener set.
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && listener.itemClickListener != null) {
            listener.itemClickListener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        boolean btn = false;

        //getting the button at index 3 of the card's layout
        float btnXPosition = 0;
        float btnWidth = 0;
        float btnHeight = 0;

        // The button's left edge is built from three offsets (card in list, layout in card, button
        // in layout) so it shares e.getX()'s list coordinates; e.g. card x=16, layout x=0, button
        // x=200, width 48 gives a hit range of 216 to 264.
        if (child instanceof CardView) {
            btnXPosition = child.getX() + ((CardView) child).getChildAt(0).getX() + ((RelativeLayout) ((CardView) child).getChildAt(0)).getChildAt
                    (3).getX();
            btnWidth = ((RelativeLayout) ((CardView) child).getChildAt(0)).getChildAt
                    (3).getWidth();
            btnHeight = ((RelativeLayout) ((CardView) child).getChildAt(0)).getChildAt
                    (3).getHeight();
        }

        // The vertical bounds come from the on-screen visible rect and are compared with
        // getRawY(), so both use screen coordinates; for non-card rows the rect stays empty.
        Rect visibleAreaRect = new Rect();
        if (child instanceof CardView) {
            ((RelativeLayout) ((CardView) child).getChildAt(0)).getChildAt(3).getGlobalVisibleRect
                    (visibleAreaRect);
        }
        float btnYPosition = (float) visibleAreaRect.top;


        //getting cooridinates of the touch event
        float xPosition = (float) e.getX();
        float rawYPosition = (float) e.getRawY();


        if ((child instanceof CardView) && (xPosition >= btnXPosition && xPosition <=
                (btnXPosition +
                        btnWidth)) && (rawYPosition >= btnYPosition && rawYPosition <= (btnYPosition +
                                btnHeight)))
            btn = true;

        // A tap on the button still returns true but fires no onItemClick.
        if (child != null && listener.itemClickListener != null && btn == false)
            listener.itemClickListener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
        return true;
    }
}
