/*
 * Draws its image inside a rounded rectangle. It fills the view with white, draws the image, then
 * paints a path with a CLEAR paint. The path is filled inverted, so it covers only the corner
 * areas outside a rounded rectangle the size of the view. The path is rebuilt whenever the size
 * changes. Until the first size change clipPath is null, so corners stay square.
 */
package com.quanerex.android.wallet.home.sections.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class RoundedImageView extends AppCompatImageView {

  /**
   * The radius of the corners.
   */
  private final int cornerRadius;

  /**
   * Path covering everything outside the rounded rectangle of the view bounds.
   */
  private Path clipPath;

  /**
   * Paint that clears the area covered by {@link #clipPath}.
   */
  private final Paint paint;

  public RoundedImageView(final Context context) {
    this(context, null);
  }

  public RoundedImageView(final Context context,
                          final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundedImageView(final Context context,
                          final AttributeSet attrs,
                          final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // software layer, so the CLEAR transfer mode makes the corners transparent
    ViewCompat.setLayerType(this, 1, null);
    // Fixed 6dp radius converted to pixels once, for both x and y corner radii.
    cornerRadius = DisplayUtils.dpToPx(context, 6);
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    paint.setColor(context.getResources().getColor(android.R.color.white));

  }

  @Override
  protected void onSizeChanged(final int w, final int h,
                               final int oldw, final int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Rebuilds the path only when a dimension actually changed.
    if (w != oldw || h != oldh) { updateClipPath(w, h); }
  }

  private void updateClipPath(final int w, final int h) {
    clipPath = new Path();
    // The rounded rectangle spans the full view bounds, from (0,0) to (w,h).
    clipPath.addRoundRect(
      new RectF(0.0f, 0.0f, w, h),
      cornerRadius,
      cornerRadius,
      Path.Direction.CW
    );
    // The inverse fill makes the path cover everything outside the rounded rectangle, so clearing
    // it removes just the four corners.
    clipPath.setFillType(Path.FillType.INVERSE_WINDING);
  }

  @Override
  protected void onDraw(final Canvas canvas) {
    // The white backdrop goes under the image so its transparent areas show white; the corners are
    // cleared afterwards.
    canvas.drawColor(this.getContext().getResources().getColor(android.R.color.white));
    super.onDraw(canvas);

    if (clipPath != null) {
      // Clear everything outside the rounded rectangle.
      canvas.drawPath(clipPath, paint);
    }
  }
}
