/*
 * Passes every touch event the RecyclerView sees to a GestureDetector, whose CarGestureListener
 * turns taps and long presses into calls on itemClickListener. It never claims the event stream,
 * so scrolling and the row's own child views keep working.
 */
package com.pelvalia.ghafoori.labsc.car;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.pelvalia.ghafoori.labsc.listener.ItemClickListener;

public class CarRecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * Package-private so CarGestureListener can read it; the callbacks check it for null before
     * use.
     */
    ItemClickListener itemClickListener;
    private GestureDetector gestureDetector;
    public CarRecyclerTouchListener(Context context, final RecyclerView recyclerView,
                                    final ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        gestureDetector = new GestureDetector(context,
                new CarGestureListener(this, recyclerView));
    }
    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // Returning false keeps the gesture with the RecyclerView and its children, so
        // onTouchEvent here is never used.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent event) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
