package com.pelvalia.ghafoori.labsc.carlist3;

import android.graphics.Rect;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class CarGestureListener extends GestureDetector.SimpleOnGestureListener {
    final CarItemTouchListener touchListener;
    final RecyclerView recyclerView;

    CarGestureListener(CarItemTouchListener touchListener, RecyclerView recyclerView) {
        this.touchListener = touchListener;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        // This is null when the press is not over an item, and then no callback fires.
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && touchListener.listener != null) {
            touchListener.listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
        }

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        boolean isMenuButtonClicked = false;
        // Taps inside the fourth child of the card's layout are not treated as item clicks.
        if (child instanceof CardView) {
            // The casts assume each card's first child is a RelativeLayout with at least four
            // children. X is compared in the list's terms, while Y compares the raw screen Y
            // with the icon's global top.
            float xMenuButton = child.getX() + ((CardView) child).getChildAt(0).getX() + ((RelativeLayout) ((CardView) child).getChildAt(0)).getChildAt(3).getX();
            float widthMenuButton = ((RelativeLayout) ((CardView) child).getChildAt(0)).getChildAt(3).getWidth();
            float heightMenuButton = ((RelativeLayout) ((CardView) child).getChildAt(0)).getChildAt(3).getHeight();
            Rect bounds = new Rect();
            ((RelativeLayout) ((CardView) child).getChildAt(0)).getChildAt(3).getGlobalVisibleRect(bounds);
            float yMenuButtonMin = bounds.top;

            if (e.getX() >= xMenuButton && e.getX() <= (xMenuButton + widthMenuButton) && e.getRawY() >= yMenuButtonMin
                    && e.getRawY() <= (yMenuButtonMin + heightMenuButton)) {
                isMenuButtonClicked = true;
            }
        }

        // A tap on the icon area is swallowed: no item click is reported for that card.
        if (child != null && touchListener.listener != null && !isMenuButtonClicked) {

            touchListener.listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));

        }

        // Returns true whether or not a callback fired.
        return true;
    }
}
