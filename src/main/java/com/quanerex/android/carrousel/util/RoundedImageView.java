/*
 * Draws its image inside rounded corners: each frame is painted white, the image is drawn over it,
 * and then everything outside a rounded rectangle the size of the view is cleared. The mask path
 * is built only when the size changes, so no corners are cut before the first layout.
 */
package com.quanerex.android.carrousel.util;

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

import com.quanerex.android.merchengine.utils.ui.DimensionUtils;

public class RoundedImageView extends AppCompatImageView {
    private final Paint paint;
    private final int cornerRadius;
    private Path path;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewCompat.setLayerType(this, 1, (Paint)null);
        // Corner radius of 6 dp, converted to pixels once for this context's display density.
        cornerRadius = DimensionUtils.dpToPx(context, 6);
        paint = new Paint(1);
        // CLEAR mode wipes the pixels under the path to transparent instead of painting them.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setColor(context.getResources().getColor(android.R.color.white));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (w != oldw || h != oldh) {
            updatePath(w, h);
        }
    }

    private void updatePath(int w, int h) {
        path = new Path();
        path.addRoundRect(new RectF(0, 0, w, h), cornerRadius, cornerRadius, Path.Direction.CW);
        // Inverse fill makes the path cover the area outside the rounded rectangle, which is only
        // the four corners.
        path.setFillType(Path.FillType.INVERSE_WINDING);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(getContext().getResources().getColor(android.R.color.white));
        super.onDraw(canvas);
        if (path != null) {
            canvas.drawPath(path, paint);
        }
    }
}
