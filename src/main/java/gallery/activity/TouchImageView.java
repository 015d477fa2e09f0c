/*
 * Keeps the image's whole display transform in one Matrix that it owns. fitImage resets the matrix
 * to the fitted scale, scaleImage multiplies it around a focus point, and fixTranslation then
 * keeps the image centred or edge to edge. Touch events go to a ScaleGestureDetector whose
 * ScaleListener calls back into scaleImage, animateZoom and setState on this view. currentZoom
 * must track the matrix's scale relative to the fit, so every matrix change also updates it.
 */
package gallery.activity;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that fits its image into the view and lets the user zoom it with a pinch. While the
 * fingers are down the zoom may run a little past minZoom and maxZoom; when they lift,
 * ScaleListener springs it back with a ZoomAnimation.
 */
public class TouchImageView extends ImageView {

    /**
     * How far a pinch may go past the limits before the spring back: a quarter below minZoom and a
     * quarter above maxZoom.
     */
    private static final float SUPER_MIN_MULTIPLIER = 0.75f;
    private static final float SUPER_MAX_MULTIPLIER = 1.25f;

    /**
     * Zoom relative to the fitted image: 1 shows the whole image.
     */
    float currentZoom = 1f;
    float minZoom = 1f;
    float maxZoom = 3f;
    /**
     * Last size reported by onSizeChanged. It stays 0 until the first layout, which fitImage
     * treats as not ready.
     */
    int viewWidth;
    int viewHeight;
    OnZoomListener onZoomListener;

    /**
     * Changed through setState. ZoomAnimation sets ANIMATE_ZOOM while it runs and NONE when it
     * ends.
     */
    private TouchState state = TouchState.NONE;
    private final Matrix matrix = new Matrix();
    private ScaleGestureDetector scaleDetector;

    /**
     * Told after each step of a pinch.
     */
    interface OnZoomListener {
        void onZoom();
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every touch goes through this detector (see onTouchEvent). ScaleListener gets this view
        // so it can zoom and animate it.
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
        // The MATRIX scale type makes the view draw through the image matrix, so only fitImage and
        // scaleImage control placement and size.
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
    }

    void setState(TouchState state) {
        this.state = state;
    }

    /**
     * Runs the animation on the next animation frames; it posts itself again until it is done.
     */
    void animateZoom(ZoomAnimation zoomAnimation) {
        ViewCompat.postOnAnimation(this, zoomAnimation);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new image resets the fit and sets the zoom back to 1, dropping any zoom left from the
        // previous image.
        fitImage();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The new size is stored before fitImage runs, because fitImage reads viewWidth and
        // viewHeight.
        viewWidth = w;
        viewHeight = h;
        fitImage();
    }

    /**
     * Scales the whole image to fit the view, centres it and resets the zoom to 1. Called by the
     * ImageView constructor too, before the fields are set, hence the size check first.
     */
    private void fitImage() {
        Drawable drawable = getDrawable();
        if (viewWidth == 0 || viewHeight == 0 || drawable == null
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0)
            return;
        // Takes the smaller ratio so the whole image fits. Example: a 400×200 image in a 1000×1000
        // view gets min(2.5, 5) = 2.5, which fills the width. The image is then 500 px high, and
        // the translation puts 250 px above and below it.
        float scale = Math.min((float) viewWidth / drawable.getIntrinsicWidth(),
                (float) viewHeight / drawable.getIntrinsicHeight());
        // setScale replaces the whole matrix, so any earlier zoom and panning are discarded.
        matrix.setScale(scale, scale);
        matrix.postTranslate((viewWidth - scale * drawable.getIntrinsicWidth()) / 2,
                (viewHeight - scale * drawable.getIntrinsicHeight()) / 2);
        currentZoom = 1f;
        setImageMatrix(matrix);
    }

    /**
     * Multiplies the zoom by deltaScale around the focus point, kept between minZoom and maxZoom,
     * or a quarter past them when stretchImageToSuper is set.
     */
    void scaleImage(float deltaScale, float focusX, float focusY, boolean stretchImageToSuper) {
        float lower = minZoom;
        float upper = maxZoom;
        if (stretchImageToSuper) {
            lower *= SUPER_MIN_MULTIPLIER;
            upper *= SUPER_MAX_MULTIPLIER;
        }
        // Clamps the resulting zoom, not the step. Example: with currentZoom 2.8 and deltaScale
        // 1.2 the target is 3.36. Without stretch it becomes maxZoom 3, so delta is 3 / 2.8 ≈
        // 1.07. With stretch the upper bound is 3.75 and 3.36 is kept.
        float zoom = Math.max(lower, Math.min(upper, currentZoom * deltaScale));
        float delta = zoom / currentZoom;
        currentZoom = zoom;
        // postScale acts after the existing transform, so the focus point is in view coordinates
        // and stays fixed on screen.
        matrix.postScale(delta, delta, focusX, focusY);
        // Scaling around an off-centre focus can open gaps at the edges. The translation is
        // corrected before the matrix is applied.
        fixTranslation();
        setImageMatrix(matrix);
    }

    /**
     * An image narrower (or lower) than the view is centred on that axis; a larger one may move
     * only as far as leaves no gap at its edges.
     */
    private void fixTranslation() {
        Drawable drawable = getDrawable();
        if (drawable == null)
            return;
        float[] values = new float[9];
        matrix.getValues(values);
        // The displayed size is the intrinsic size times the scale. This class only scales and
        // translates the matrix, so MSCALE is the full scale.
        float width = drawable.getIntrinsicWidth() * values[Matrix.MSCALE_X];
        float height = drawable.getIntrinsicHeight() * values[Matrix.MSCALE_Y];
        // The difference between the allowed translation and the current one is applied as a
        // relative postTranslate.
        float dx = fixedTrans(values[Matrix.MTRANS_X], viewWidth, width) - values[Matrix.MTRANS_X];
        float dy = fixedTrans(values[Matrix.MTRANS_Y], viewHeight, height) - values[Matrix.MTRANS_Y];
        matrix.postTranslate(dx, dy);
    }

    /**
     * Example on one axis with a 1000 px view: a 600 px image always gets 200. A 1500 px image may
     * sit between -500 and 0, so trans 50 becomes 0 and trans -700 becomes -500.
     */
    private static float fixedTrans(float trans, float viewSize, float contentSize) {
        if (contentSize <= viewSize)
            return (viewSize - contentSize) / 2;
        return Math.max(viewSize - contentSize, Math.min(0, trans));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true keeps the view receiving the whole gesture, including the second pointer
        // a pinch needs.
        scaleDetector.onTouchEvent(event);
        return true;
    }
}
