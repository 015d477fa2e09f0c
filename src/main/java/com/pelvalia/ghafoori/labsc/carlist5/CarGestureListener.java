/*
 * Turns single taps and long presses on the RecyclerView into ItemClickListener callbacks carrying
 * the row view and its adapter position. A single tap on a CardView row is dropped when it lands
 * inside the fourth child of the card's first child, a RelativeLayout. It reads the listener from
 * the CarItemTouchListener that created it, so a listener set there later is seen here.
 */
package com.pelvalia.ghafoori.labsc.carlist5;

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
	public boolean onSingleTapUp(MotionEvent e) {
		boolean isMenuButtonClicked = false;
		View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
		float x1, btnHeight, btnWidth, btnTop;
		float rawX, rawY;
		// Taps on the card's fourth child are not reported as item clicks
		if (child instanceof CardView) {
			// The casts require each CardView row to hold a RelativeLayout with at least four
			// children. The left edge sums the x of card, layout and target view; with 0, 16 and
			// 200 and a width of 48, taps with x from 216 to 264 fall in the band.
			x1 = child.getX() + ((CardView) child).getChildAt(0).getX() + ((RelativeLayout) ((CardView) child).getChildAt(0)).getChildAt(3).getX();
			btnWidth = ((RelativeLayout) ((CardView) child).getChildAt(0)).getChildAt(3).getWidth();
			btnHeight = ((RelativeLayout) ((CardView) child).getChildAt(0)).getChildAt(3).getHeight();
			Rect bounds = new Rect();
			((RelativeLayout) ((CardView) child).getChildAt(0)).getChildAt(3).getGlobalVisibleRect(bounds);
			btnTop = bounds.top;
			rawX = e.getX();
			rawY = e.getRawY();
			// The horizontal test uses the tap's x inside the RecyclerView, while the vertical
			// test uses screen coordinates on both sides, the raw y against the top from
			// getGlobalVisibleRect.
			if (rawX >= x1 && rawX <= x1 + btnWidth && rawY >= btnTop && rawY <= btnTop + btnHeight) {
				isMenuButtonClicked = true;
			}
		}
		// child is null when the tap lands outside every row; the returned true is not read by
		// CarItemTouchListener.
		if (child != null && touchListener.listener != null && !isMenuButtonClicked) {
			touchListener.listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
		}
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		super.onLongPress(e);
		// Long presses have no excluded area, so every row, including its fourth child, is
		// reported.
		View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
		if (child != null && touchListener.listener != null) {
			touchListener.listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
		}

	}
}
