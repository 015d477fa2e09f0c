/*
 * Feeds every touch event the RecyclerView sees to a GestureDetector built over
 * CarGestureListener, which calls back the ItemClickListener. It never intercepts, so scrolling
 * and the row views still get every event.
 */
package com.pelvalia.ghafoori.labsc.carlist5;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.pelvalia.ghafoori.labsc.listener.ItemClickListener;

public class CarItemTouchListener implements RecyclerView.OnItemTouchListener {

	/**
	 * Package-visible so CarGestureListener can read it on each gesture; when it is null all
	 * callbacks are dropped.
	 */
	ItemClickListener listener;
	private GestureDetector gestureDetector;
	private Context context;

	public CarItemTouchListener(Context context, final RecyclerView recyclerView, final ItemClickListener listener) {

		this.context = context;
		this.listener = listener;

		gestureDetector = new GestureDetector(context, new CarGestureListener(this, recyclerView));
	}

	@Override
	public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
		gestureDetector.onTouchEvent(e);
		// Returning false leaves the gesture with the RecyclerView while the detector only
		// watches; onTouchEvent stays empty because it is called only after an intercept.
		return false;
	}

	@Override
	public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {

	}

	@Override
	public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

	}

}
