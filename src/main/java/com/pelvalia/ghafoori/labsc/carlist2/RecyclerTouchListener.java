/*
 * Feeds every touch that the RecyclerView passes to its item touch listeners into a
 * GestureDetector. That detector's GestureListener reads the listener field to report taps and
 * long presses.
 */
package com.pelvalia.ghafoori.labsc.carlist2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.OnItemTouchListener;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.pelvalia.ghafoori.labsc.listener.ItemClickListener;

public class RecyclerTouchListener implements OnItemTouchListener {

    private GestureDetector gestureDetector;
    /**
     * Package-private so GestureListener can call it; GestureListener checks it for null before
     * every call.
     */
    ItemClickListener listener;
    private Context context;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        gestureDetector = new GestureDetector(this.context, new GestureListener(this, recyclerView));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Returning false never claims the gesture, so the RecyclerView still scrolls and
        // onTouchEvent here is not called.
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
