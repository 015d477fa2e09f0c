/*
 * Plugs a GestureDetector into the RecyclerView's touch stream so ProfileTwoGestureListener can
 * turn taps and long presses into ItemClickListener calls.
 */
package com.pelvalia.ghafoori.labsc.profiletwo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.pelvalia.ghafoori.labsc.listener.ItemClickListener;

public class ProfileTwoTouchListener implements RecyclerView.OnItemTouchListener {
    private Context context;
    private GestureDetector gestureDetector;
    /**
     * Package-private so the gesture listener can read it. A null value suppresses every callback.
     */
    ItemClickListener listener;

    public ProfileTwoTouchListener(Context c, final RecyclerView recyclerView, final ItemClickListener clickListener) {
        context = c;
        listener = clickListener;
        gestureDetector = new GestureDetector(context, new ProfileTwoGestureListener(this, recyclerView));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Returning false never claims the gesture, so scrolling and child views still get every
        // event while the detector only watches.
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
