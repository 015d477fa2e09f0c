/*
 * Turns pinch gestures into zoom on a TouchImageView. When a pinch starts the view enters ZOOM,
 * and each scale step goes to scaleImage around the gesture focus and is reported to the optional
 * zoom listener. On release the view returns to NONE and, if the pinch overshot the zoom limits,
 * animates back inside them.
 */
package gallery.activity;

import android.view.ScaleGestureDetector;

class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
  final TouchImageView touchImageView;

  ScaleListener(TouchImageView touchImageView) {
    super();
    this.touchImageView = touchImageView;
  }

  @Override
  public boolean onScaleBegin(ScaleGestureDetector detector) {
    // Returning true accepts the gesture, so the detector goes on to deliver onScale calls.
    touchImageView.setState(TouchState.ZOOM);
    return true;
  }

  @Override
  public boolean onScale(ScaleGestureDetector detector) {
    touchImageView.scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);
    if (touchImageView.onZoomListener != null) {
      touchImageView.onZoomListener.onZoom();
    }
    return true;
  }

  @Override
  public void onScaleEnd(ScaleGestureDetector detector) {
    super.onScaleEnd(detector);
    touchImageView.setState(TouchState.NONE);
    float targetZoom = touchImageView.currentZoom;
    // Clamps the final zoom: with maxZoom 3 and a pinch ending at 3.4, targetZoom becomes 3; a
    // zoom already in range keeps targetZoom equal to currentZoom and starts no animation.
    boolean doesExceedMaxZoom = touchImageView.currentZoom > touchImageView.maxZoom;
    if (doesExceedMaxZoom) {
      targetZoom = touchImageView.maxZoom;
    } else {
      boolean doesExceedMinZoom = touchImageView.currentZoom < touchImageView.minZoom;
      if (doesExceedMinZoom) {
        targetZoom = touchImageView.minZoom;
      }
    }
    boolean requestZoom = targetZoom != touchImageView.currentZoom;
    if (requestZoom) {
      // The snap-back animation is centred on the middle of the view, not on where the pinch
      // ended.
      ZoomAnimation zoomAnimation = new ZoomAnimation(touchImageView, targetZoom, touchImageView.viewWidth /2,
                   touchImageView.viewHeight / 2, true);
      touchImageView.animateZoom(zoomAnimation);
    }
  }
}
