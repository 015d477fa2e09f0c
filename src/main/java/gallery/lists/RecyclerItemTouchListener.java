/*
 * Passes every touch that reaches the RecyclerView to a GestureDetector, whose ItemGestureListener
 * turns taps and long presses into itemListener calls.
 */
package gallery.lists;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.pelvalia.ghafoori.labsc.listener.ItemClickListener;

public class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {

  private Context context;
  private GestureDetector gestureDetector;
  /**
   * Package-private so ItemGestureListener can reach it; when it is null, no item callbacks are
   * made.
   */
  ItemClickListener itemListener;

  public RecyclerItemTouchListener(Context c, RecyclerView recyclerView,
                                   ItemClickListener clickListener) {
    this.context = c;
    this.itemListener = clickListener;
    gestureDetector = new GestureDetector(this.context,
        new ItemGestureListener(this, recyclerView));
  }

  @Override
  public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    gestureDetector.onTouchEvent(motionEvent);
    // Returning false never claims the gesture, so scrolling and child views still get every event
    // while the detector only watches.
    return false;
  }

  /**
   * Left empty because, with interception always refused, RecyclerView does not route events here.
   */
  @Override
  public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
  }

  @Override
  public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
  }
}
