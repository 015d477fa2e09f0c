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
		boolean isCountButton = false;
		View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
		float x1, y1, x2, y2;
		float rawX, rawY;
		// Taps on the card's fourth child are not reported as item clicks
		if (child instanceof CardView) {
			x1 = child.getX() + ((CardView) child).getChildAt(0).getX() + ((RelativeLayout) ((CardView) child).getChildAt(0)).getChildAt(3).getX();
			x2 = ((RelativeLayout) ((CardView) child).getChildAt(0)).getChildAt(3).getWidth();
			y1 = ((RelativeLayout) ((CardView) child).getChildAt(0)).getChildAt(3).getHeight();
			Rect bounds = new Rect();
			((RelativeLayout) ((CardView) child).getChildAt(0)).getChildAt(3).getGlobalVisibleRect(bounds);
			y2 = bounds.top;
			rawX = e.getX();
			rawY = e.getRawY();
			if (rawX >= x1 && rawX <= x1 + x2 && rawY >= y2 && rawY <= y2 + y1) {
				isCountButton = true;
			}
		}
		if (child != null && touchListener.listener != null && !isCountButton) {
			touchListener.listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
		}
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		super.onLongPress(e);
		View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
		if (child != null && touchListener.listener != null) {
			touchListener.listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
		}

	}
}
