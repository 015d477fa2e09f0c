/*
 * Carries one zoom request for a TouchImageView: target level, focus point and scale type in
 * public mutable fields, with the view itself fixed.
 */
package gallery.activity;

import android.widget.ImageView;

class ZoomParams {
  public float targetZoom;
  public float focusX;
  public float focusY;
  public ImageView.ScaleType scaleType;
  final TouchImageView imageView;

  public ZoomParams(TouchImageView imageView, float targetZoom, float focusX, float focusY, ImageView.ScaleType scaleType) {
    this.imageView = imageView;
    this.targetZoom = targetZoom;
    this.focusX = focusX;
    this.focusY = focusY;
    this.scaleType = scaleType;
  }
}
