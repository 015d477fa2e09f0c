/*
 * Runs until 300 ms have passed since it was constructed. Each run computes the eased zoom for
 * that moment and applies it, as a ratio to the current zoom, through scaleImage. The constructor
 * records the start zoom and start time and puts the view in the animating state. The last run
 * returns the view to NONE.
 */
package gallery.activity;

import android.os.SystemClock;
import android.support.v4.view.ViewCompat;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Animates the zoom of a TouchImageView from its current value to targetZoom around the focus
 * point, one step per animation frame. ScaleListener starts it to spring the image back inside
 * its zoom limits after a pinch.
 */
class ZoomAnimation implements Runnable {

    /**
     * Length of the animation in milliseconds. It is a float so that the division in run stays
     * fractional.
     */
    private static final float DURATION = 300;

    final TouchImageView imageView;
    private final float startZoom;
    private final float targetZoom;
    private final float focusX;
    private final float focusY;
    private final boolean stretchImageToSuper;
    private final long startTime;
    private final Interpolator interpolator = new AccelerateDecelerateInterpolator();

    ZoomAnimation(TouchImageView imageView, float targetZoom, float focusX, float focusY, boolean stretchImageToSuper) {
        this.imageView = imageView;
        // Taken at construction, so the animation starts from the zoom the pinch left behind.
        this.startZoom = imageView.currentZoom;
        this.targetZoom = targetZoom;
        this.focusX = focusX;
        this.focusY = focusY;
        this.stretchImageToSuper = stretchImageToSuper;
        startTime = SystemClock.uptimeMillis();
        imageView.setState(TouchState.ANIMATE_ZOOM);
    }

    @Override
    public void run() {
        // Elapsed time divided by DURATION, capped at 1 so the last frame lands exactly on
        // targetZoom. Example: 150 ms in gives t = 0.5, and this interpolator maps 0.5 to 0.5,
        // half the way.
        float t = Math.min(1f, (SystemClock.uptimeMillis() - startTime) / DURATION);
        float zoom = startZoom + interpolator.getInterpolation(t) * (targetZoom - startZoom);
        // Passes a ratio because scaleImage multiplies the current zoom. Any clamping there shows
        // up in currentZoom, which the next frame divides by again.
        imageView.scaleImage(zoom / imageView.currentZoom, focusX, focusY, stretchImageToSuper);
        // Reposts itself while time remains. The frame with t = 1 ends the chain.
        if (t < 1f) {
            ViewCompat.postOnAnimation(imageView, this);
        } else {
            imageView.setState(TouchState.NONE);
        }
    }
}
