/*
 * Draws a full-size overlay in the highlight colour with one rounded-rectangle hole cut out of it,
 * so whatever lies beneath that rectangle shows through. A caller supplies the rectangle and
 * corner radii through setRoundRect, and onDraw reads those three fields on every draw.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quanerex.android.mp_withdrawbank.withdraw_bank.ColorResources;

public class Highlight extends View {

    public final Context context;
    /**
     * Hole bounds in this view's own coordinates. It stays null until setRoundRect runs, so it
     * must be set before the first draw.
     */
    public RectF roundRect;
    public float cornerRadiusX;
    public float cornerRadiusY;

    public Highlight(final Context context) {
        super(context);
        this.context = context;
    }

    public Highlight(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public Highlight(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // Paints everything except the rounded rectangle, leaving it as a hole in the overlay
        final Path path = new Path();
        path.addRoundRect(roundRect, cornerRadiusX, cornerRadiusY, Path.Direction.CCW);
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        canvas.drawColor(ContextCompat.getColor(context, ColorResources.mp_withdrawbank_withdraw_bank_highlight_color));
    }

    /**
     * Only stores the values and does not call invalidate, so a caller that moves the hole on a
     * visible view has to request a redraw itself.
     */
    public void setRoundRect(RectF roundRect, float cornerRadiusX, float cornerRadiusY) {
        this.roundRect = roundRect;
        this.cornerRadiusX = cornerRadiusX;
        this.cornerRadiusY = cornerRadiusY;
    }
}
