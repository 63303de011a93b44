/*
 * FrameLayout that paints an optional drawable, read once from the insetForeground attribute, as
 * four bands along the edges that the insets rect describes. insets starts null, so no bands
 * appear until some code assigns it. Each draw paints the bands over the normal content. The
 * drawable's callback is tied to this view only between attach and detach.
 */
package com.quanerex.android.drawer.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.quanerex.android.discounts.payers.detail.view.sections.headerV2.CallbackDispatcher;
import com.quanerex.android.drawer.Styleable;

/**
 * Frame layout that draws a foreground drawable over its window insets.
 */
public final class ScrimInsetsFrameLayout extends FrameLayout {

    /**
     * Reused for every band, so draw allocates no Rect per frame.
     */
    public final Rect tempRect = new Rect();

    public final Drawable insetForeground;

    /**
     * Band widths in pixels for each edge; null means no bands are drawn.
     */
    public Rect insets;

    public ScrimInsetsFrameLayout(final Context context) {
        this(context, null);
    }

    public ScrimInsetsFrameLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrimInsetsFrameLayout(final Context context, final AttributeSet attrs,
        final int defStyle) {
        super(context, attrs, defStyle);

        // defStyle is used as the default style attribute, with no default style resource.
        final TypedArray array = context.obtainStyledAttributes(attrs, Styleable.ScrimInsetsView,
            defStyle, 0);
        insetForeground = array.getDrawable(Styleable.ScrimInsetsView_insetForeground);
        // Recycled right after reading, since a TypedArray must be released once the value has
        // been taken out.
        array.recycle();

        setWillNotDraw(true);

        ViewCompat.F0(this, new CallbackDispatcher(this, 3));
    }

    @Override
    public final void draw(final Canvas canvas) {
        // Children are drawn first, so the bands are painted on top of them.
        super.draw(canvas);

        final int width = getWidth();
        final int height = getHeight();

        // Both the insets and the drawable must be present; otherwise only the normal content is
        // drawn.
        if (insets != null && insetForeground != null) {

            final int sc = canvas.save();
            // Shifts by the scroll offset so the bands stay on the visible edges instead of moving
            // with scrolled content.
            canvas.translate(getScrollX(), getScrollY());

            // Top
            tempRect.set(0, 0, width, insets.top);
            // For example, width 1080 and insets.top 63 give bounds 0,0,1080,63.
            insetForeground.setBounds(tempRect);
            insetForeground.draw(canvas);

            // Bottom
            tempRect.set(0, height - insets.bottom, width, height);
            insetForeground.setBounds(tempRect);
            insetForeground.draw(canvas);

            // Left
            tempRect.set(0, insets.top, insets.left, height - insets.bottom);
            // The side bands span only between the top and bottom bands, so the corners aren't
            // painted twice. For example, height 1920 with top 63, bottom 126 and left 24 gives
            // 0,63,24,1794.
            insetForeground.setBounds(tempRect);
            insetForeground.draw(canvas);

            // Right
            tempRect.set(width - insets.right, insets.top, width, height - insets.bottom);
            insetForeground.setBounds(tempRect);
            insetForeground.draw(canvas);

            // Restores to the saved count so the translation does not carry over into later
            // drawing.
            canvas.restoreToCount(sc);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (insetForeground != null) {
            // Making this view the drawable's callback lets the drawable request redraws while the
            // view is attached.
            insetForeground.setCallback(this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        if (insetForeground != null) {
            // Cleared before detaching so the drawable keeps no reference to a detached view.
            insetForeground.setCallback(null);
        }
        super.onDetachedFromWindow();
    }
}
