/*
 * An overlay view that paints the highlight colour over its whole area except a rounded rectangle,
 * leaving a see-through hole over a target. setRoundRect must be called before the first draw,
 * because onDraw builds its path from mRect.
 */
package com.mercadopago.withdraw.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.mercadopago.withdraw.resources.R;

public class Highlight extends View {
    private RectF mRect;
    private float mRadiusX;
    private float mRadiusY;
    private Context mContext;

    public Highlight(final Context context) {
        super(context);
        mContext = context;
    }

    public Highlight(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public Highlight(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * Stores the rect reference together with the corner radii rx and ry. Nothing here calls
     * invalidate, so a change made after drawing appears only on the next redraw.
     */
    public void setRoundRect(final RectF rect, final float rx, final float ry) {
        mRect = rect;
        mRadiusX = rx;
        mRadiusY = ry;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // A new Path is built on every draw from the current rect and radii.
        final Path path = new Path();
        path.addRoundRect(mRect, mRadiusX, mRadiusY, Path.Direction.CCW);
        // Paints everything except the rounded rect, leaving a hole over the highlighted view
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        canvas.drawColor(ContextCompat.getColor(mContext, R.color.highlight_color));
    }

    @Override
    public void onDrawForeground(final Canvas canvas) {
        super.onDrawForeground(canvas);
    }
}
