/*
 * A RelativeLayout that draws up to two extra drawables over its background and children, back
 * first and then front. Each is sized to the whole view, or inset by the nine-patch background's
 * padding. The constructor reads both from styled attributes, and the setters swap them and hook
 * up callbacks and state. onSizeChanged marks the bounds stale so the next draw pass resizes them.
 * Drawable state, touch hotspots and jump-to-state are passed on to both, and in the layout editor
 * preview only the plain layout behaviour runs.
 */
package com.quanerex.android.commons.utils.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.quanerex.android.commons.utils.StyleableAttributes;

public class ForegroundRelativeLayout extends RelativeLayout {

    /**
     * Filled only in the constructor, from a nine-patch background.
     */
    public final Rect padding = new Rect();
    public Drawable foregroundBack;
    public Drawable foregroundFront;
    /**
     * Set by onSizeChanged and cleared in draw once the bounds have been recomputed.
     */
    public boolean needsBoundsUpdate;
    public boolean hasNinePatchPadding;

    public ForegroundRelativeLayout(final Context context) {
        super(context);
    }

    public ForegroundRelativeLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForegroundRelativeLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        // In the layout editor no attributes are read, so no foreground drawables exist there.
        if (isInEditMode()) {
            return;
        }

        // The back drawable sits at index 0 and the front at index 1 of the attribute array;
        // defStyle is the default style attribute.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.commons_core_ForegroundRelativeLayout, defStyle, 0);
        Drawable d = a.getDrawable(StyleableAttributes.commons_core_ForegroundRelativeLayout_commons_core_foregroundBack);
        Drawable dd = a.getDrawable(StyleableAttributes.commons_core_ForegroundRelativeLayout_commons_core_foregroundFront);
        // Padding is used only when the background is a nine-patch whose getPadding returns true;
        // otherwise hasNinePatchPadding stays false.
        if (getBackground() instanceof NinePatchDrawable) {
            NinePatchDrawable np = (NinePatchDrawable) getBackground();
            if (np.getPadding(padding)) {
                hasNinePatchPadding = true;
            }
        }

        if (d != null) {
            setForegroundBack(d);
        }

        if (dd != null) {
            setForegroundFront(dd);
        }

        // Must come after both reads, because a recycled TypedArray can no longer be read.
        a.recycle();
    }

    @Override
    public final void draw(final Canvas canvas) {
        // super.draw paints the background and children first, so both foregrounds end up on top.
        super.draw(canvas);

        if (isInEditMode()) {
            return;
        }

        // Both drawables use the flag as it was before this pass.
        boolean needsUpdate = needsBoundsUpdate;

        if (foregroundBack != null) {

            if (needsUpdate) {

                needsBoundsUpdate = false;

                // Width and height come from the view's edges, and bounds are in local coordinates
                // starting at 0, 0.
                int targetWidth = getRight() - getLeft();
                int targetHeight = getBottom() - getTop();
                if (hasNinePatchPadding) {
                    // Example: a 100x50 view with padding 4 on each side gets bounds (4, 4, 96,
                    // 46).
                    foregroundBack.setBounds(padding.left, padding.top, targetWidth - padding.right, targetHeight - padding.bottom);
                } else {
                    foregroundBack.setBounds(0, 0, targetWidth, targetHeight);
                }
            }

            foregroundBack.draw(canvas);
        }

        if (foregroundFront != null) {

            if (needsUpdate) {

                needsBoundsUpdate = false;

                int targetWidth = getRight() - getLeft();
                int targetHeight = getBottom() - getTop();
                if (hasNinePatchPadding) {
                    foregroundFront.setBounds(padding.left, padding.top, targetWidth - padding.right, targetHeight - padding.bottom);
                } else {
                    foregroundFront.setBounds(0, 0, targetWidth, targetHeight);
                }
            }

            foregroundFront.draw(canvas);
        }
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();

        if (isInEditMode()) {
            return;
        }

        // Only stateful drawables receive the new state, such as pressed or focused, just as the
        // setters do.
        if (foregroundBack != null && foregroundBack.isStateful()) {
            foregroundBack.setState(getDrawableState());
        }

        if (foregroundFront != null && foregroundFront.isStateful()) {
            foregroundFront.setState(getDrawableState());
        }
    }

    public Drawable getForegroundBack() {
        return foregroundBack;
    }

    public Drawable getForegroundFront() {
        return foregroundFront;
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        // Makes both drawables finish any state transition immediately instead of animating it.
        super.jumpDrawablesToCurrentState();

        if (isInEditMode()) {
            return;
        }

        if (foregroundBack != null) {
            foregroundBack.jumpToCurrentState();
        }
        if (foregroundFront != null) {
            foregroundFront.jumpToCurrentState();
        }
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (isInEditMode()) {
            return;
        }

        // Bounds are not set here; draw applies them on the next pass.
        needsBoundsUpdate = true;
    }

    @SuppressWarnings("squid:S1163")
    @Override
    public final boolean onTouchEvent(final MotionEvent event) {

        if (!isInEditMode()) {
            // Only ACTION_DOWN moves the hotspot, so hotspot-driven effects start where the touch
            // begins, and later moves do not shift it.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                if (foregroundBack != null) {
                    foregroundBack.setHotspot(event.getX(), event.getY());
                }
                if (foregroundFront != null) {
                    foregroundFront.setHotspot(event.getX(), event.getY());
                }
            }
        }

        return super.onTouchEvent(event);
    }

    public void setForegroundBack(final Drawable foregroundBack) {
        // Passing the drawable already set does nothing, so no layout or invalidation is
        // triggered.
        if (this.foregroundBack != foregroundBack) {
            if (this.foregroundBack != null) {
                // Clearing the old callback and its scheduled work stops that drawable from
                // invalidating or animating this view.
                this.foregroundBack.setCallback(null);
                unscheduleDrawable(this.foregroundBack);
            }

            this.foregroundBack = foregroundBack;

            if (foregroundBack == null) {
                setWillNotDraw(true);
            } else {
                setWillNotDraw(false);
                // With this view as its callback, the drawable can invalidate and schedule frames;
                // verifyDrawable must accept it for those calls to take effect.
                foregroundBack.setCallback(this);
                if (foregroundBack.isStateful()) {
                    foregroundBack.setState(getDrawableState());
                }
            }

            requestLayout();
            invalidate();
        }
    }

    /**
     * Works the same way as setForegroundBack, for the front drawable.
     */
    public void setForegroundFront(final Drawable foregroundFront) {
        if (this.foregroundFront != foregroundFront) {
            if (this.foregroundFront != null) {
                this.foregroundFront.setCallback(null);
                unscheduleDrawable(this.foregroundFront);
            }

            this.foregroundFront = foregroundFront;

            if (foregroundFront == null) {
                setWillNotDraw(true);
            } else {
                setWillNotDraw(false);
                foregroundFront.setCallback(this);
                if (foregroundFront.isStateful()) {
                    foregroundFront.setState(getDrawableState());
                }
            }

            requestLayout();
            invalidate();
        }
    }

    @SuppressWarnings("squid:S1133")
    @Override
    public final boolean verifyDrawable(final Drawable who) {
        if (isInEditMode()) {
            return super.verifyDrawable(who);
        }

        // Accepting both foregrounds lets their invalidation and animation callbacks reach this
        // view; any other drawable falls back to the parent's check.
        return super.verifyDrawable(who) || who == foregroundBack || who == foregroundFront;
    }
}
