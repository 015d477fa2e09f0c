/*
 * Passes every touch that reaches the RecyclerView to a GestureDetector driven by
 * GestureTapListener, which calls back into the listener field. onInterceptTouchEvent always
 * returns false, so scrolling and child views still get the events, and RecyclerView never calls
 * onTouchEvent here.
 */
package com.pelvalia.ghafoori.labsc.carlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.pelvalia.ghafoori.labsc.listener.ItemClickListener;

public class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {

    private Context context;
    private GestureDetector gestureDetector;
    /**
     * Left package-private so GestureTapListener can read it on each gesture.
     */
    ItemClickListener listener;

    public RecyclerItemTouchListener(Context context, final RecyclerView recyclerView, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        gestureDetector = new GestureDetector(this.context, new GestureTapListener(this, recyclerView));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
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
