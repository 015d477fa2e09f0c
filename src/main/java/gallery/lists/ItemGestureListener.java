/*
 * Turns taps and long presses on the RecyclerView into ItemClickListener calls, passing the card
 * view and its adapter position. A single tap is skipped when it falls within the bounds of the
 * card's inner view at index 3. Those bounds are built from view offsets horizontally and from
 * screen coordinates vertically. Long presses have no such exclusion.
 */
package gallery.lists;

import android.graphics.Rect;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class ItemGestureListener extends GestureDetector.SimpleOnGestureListener {
  ItemGestureListener(RecyclerItemTouchListener touchListener, RecyclerView recyclerView) {
    super();
    this.recyclerView = recyclerView;
    this.touchListener = touchListener;
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    // findChildViewUnder takes coordinates relative to the RecyclerView and returns null over
    // empty space, which skips the callback.
    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());

    // These stay zero when the child is not a CardView, so the bounds test is never made.
    float x = 0, y = 0, height = 0, width = 0;

     boolean isMenuButtonClicked= false;

    // A tap inside the card's fourth child view is not handled as an item click.
    if (child instanceof CardView) {
      // The left edge adds the card's offset in the list, the inner layout's offset in the card
      // and the button's offset in that layout, giving a value comparable with e.getX().
      x = child.getX() + ((CardView) child).getChildAt(0).getX() + ((RelativeLayout) ((CardView)child).getChildAt(0)).getChildAt(3).getX();
      width =  ((RelativeLayout) ((CardView)child).getChildAt(0)).getChildAt(3).getWidth();
      height =  ((RelativeLayout) ((CardView)child).getChildAt(0)).getChildAt(3).getHeight();

      Rect r = new Rect();
      ((RelativeLayout) ((CardView)child).getChildAt(0)).getChildAt(3).getGlobalVisibleRect(r);
      y = r.top;


      // Example: with x 300 and width 48, a tap at 320 passes the horizontal test, and it also
      // needs a raw y between the top and top plus height.
      if(e.getX() >= x
              && e.getX() <= x + width
              && e.getRawY() >= y
              && e.getRawY() <= y + height){
        isMenuButtonClicked = true;
      }
    }

    if (child != null && touchListener.itemListener != null
            && isMenuButtonClicked == false) {
      touchListener.itemListener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
    }

    // The tap counts as consumed by the detector, yet RecyclerItemTouchListener still lets the
    // list handle the touch.
    return true;
  }

  @Override
  public void onLongPress(MotionEvent e) {
    super.onLongPress(e);
    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
    if (child != null && touchListener.itemListener != null) {
      touchListener.itemListener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
    }
  }

  final RecyclerItemTouchListener touchListener;
  final RecyclerView recyclerView;

}
