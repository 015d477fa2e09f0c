/*
 * Feeds each touch the RecyclerView sees to a GestureDetector whose CarGestureListener turns taps
 * and long presses on rows into calls on the package-visible listener field.
 */
package com.pelvalia.ghafoori.labsc.carlist3;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.pelvalia.ghafoori.labsc.listener.ItemClickListener;

public class CarItemTouchListener implements RecyclerView.OnItemTouchListener {
    private Context context;
    /**
     * Read directly by CarGestureListener, which checks it for null before each call.
     */
    ItemClickListener listener;
    private GestureDetector gestureDetector;

    public CarItemTouchListener(Context context, final RecyclerView recyclerView, final ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        gestureDetector = new GestureDetector(this.context, new CarGestureListener(this, recyclerView));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        gestureDetector.onTouchEvent(motionEvent);
        // Returning false never claims the gesture, so the list keeps scrolling and onTouchEvent
        // below is not called.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
