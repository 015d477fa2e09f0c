/*
 * Turns touches on a RecyclerView into item taps and long presses for an ItemClickListener. Each
 * event goes to a GestureDetector whose TouchGestureListener finds the touched child and calls the
 * listener.
 */
package com.pelvalia.ghafoori.labsc.carlist4;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.pelvalia.ghafoori.labsc.listener.ItemClickListener;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {


     private GestureDetector gestureDetector;
     private Context context;
     /**
      * Package-private so TouchGestureListener can reach it through rtl.
      */
     ItemClickListener listener;

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new TouchGestureListener(this,recyclerView));
    }


    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

        gestureDetector.onTouchEvent(e);
        // Returning false never claims the gesture, so the RecyclerView still scrolls and its
        // children still get their touches.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
