/*
 * Touch modes of a TouchImageView; ScaleListener switches between ZOOM and NONE.
 */
package gallery.activity;

enum TouchState {
  NONE,
  DRAG,
  ZOOM,
  FLING,
  ANIMATE_ZOOM;
}
