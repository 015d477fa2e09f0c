/*
 * STAND-IN for a swipe-back library that no package registry serves. Only what Show calls is here,
 * under the names Show uses: the activity class itself and a(r), which turns swipe-back on for one
 * edge. A finger that goes down at that edge and is lifted after moving across a third of the
 * screen, more across than along the edge, finishes the activity. The content does not follow the
 * finger as it would in the real library.
 */
package com.d.a;

import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;

/**
 * An activity that a swipe from a chosen screen edge closes.
 */
public class o extends AppCompatActivity {

    /** Width of the strip along the edge where a swipe may start, in dp. */
    private static final float EDGE_SIZE_DP = 24f;

    /** The edge a swipe must start from; null while swipe-back is off. */
    private r edge;
    private boolean tracking;
    private float downX;
    private float downY;

    /**
     * Turns swipe-back on: from now on a swipe from the given edge finishes this activity.
     *
     * @param edge the edge the swipe must start from
     */
    public void a(r edge) {
        this.edge = edge;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (edge == r.LEFT) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    float edgeSize = EDGE_SIZE_DP * getResources().getDisplayMetrics().density;
                    tracking = ev.getX() <= edgeSize;
                    downX = ev.getX();
                    downY = ev.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    float dx = ev.getX() - downX;
                    float dy = ev.getY() - downY;
                    int width = getWindow().getDecorView().getWidth();
                    if (width <= 0) {
                        width = getResources().getDisplayMetrics().widthPixels;
                    }
                    if (tracking && dx >= width / 3f && dx > Math.abs(dy)) {
                        tracking = false;
                        // The views under the finger get a cancel rather than the lift, so the
                        // swipe does not also count as a tap on them.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                        finish();
                        return true;
                    }
                    tracking = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    tracking = false;
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
