/*
 * Draws up to two foreground drawables over a RelativeLayout's content: the back one first, then
 * the front one. Both are painted after super.draw has drawn the background and children. The
 * three-argument constructor reads them from the ForegroundRelativeLayoutInput styleable. When the
 * background is a nine-patch with padding, it also keeps that padding so both foregrounds are
 * inset by it. onSizeChanged only marks the bounds dirty, and draw recomputes them on the next
 * frame. State, hotspot and invalidation reach the drawables through drawableStateChanged,
 * onTouchEvent and verifyDrawable, and each of these overrides adds nothing in edit mode.
 */
package com.quanerex.android.search.input.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.quanerex.android.search.input.R;

public class ForegroundRelativeLayout extends RelativeLayout {
    /**
     * Set by onSizeChanged and cleared by draw once the foreground bounds have been recomputed.
     */
    public boolean boundsDirty = false;
    public Drawable foregroundBack;
    public Drawable foregroundFront;
    /**
     * Filled by the nine-patch getPadding call in the constructor, and read only while usePadding
     * is true.
     */
    public final Rect padding = new Rect();
    public boolean usePadding = false;

    public ForegroundRelativeLayout(Context context) {
        super(context);
    }

    public ForegroundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForegroundRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            // The TypedArray is recycled at the end of this block, after both drawables have been
            // read.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ForegroundRelativeLayoutInput, defStyle, 0);
            Drawable backDrawable = ta.getDrawable(R.styleable.ForegroundRelativeLayoutInput_foregroundBack);
            Drawable frontDrawable = ta.getDrawable(R.styleable.ForegroundRelativeLayoutInput_foregroundFront);
            // The padding is checked only here, so a background set after construction does not
            // change the insets.
            if ((getBackground() instanceof NinePatchDrawable) && ((NinePatchDrawable) getBackground()).getPadding(this.padding)) {
                this.usePadding = true;
            }
            if (backDrawable != null) {
                setForegroundBack(backDrawable);
            }
            if (frontDrawable != null) {
                setForegroundFront(frontDrawable);
            }
            ta.recycle();
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!isInEditMode()) {
            this.boundsDirty = true;
        }
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        if (!isInEditMode()) {
            if (this.foregroundBack != null && this.foregroundBack.isStateful()) {
                this.foregroundBack.setState(getDrawableState());
            }
            if (this.foregroundFront != null && this.foregroundFront.isStateful()) {
                this.foregroundFront.setState(getDrawableState());
            }
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (!isInEditMode()) {
            if (this.foregroundBack != null) {
                this.foregroundBack.jumpToCurrentState();
            }
            if (this.foregroundFront != null) {
                this.foregroundFront.jumpToCurrentState();
            }
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        if (!isInEditMode()) {
            // Captured before the back branch clears the flag, so the front drawable is still
            // resized in the same pass.
            boolean boundsChanged = this.boundsDirty;
            if (this.foregroundBack != null) {
                if (boundsChanged) {
                    this.boundsDirty = false;
                    int w = getRight() - getLeft();
                    int h = getBottom() - getTop();
                    if (this.usePadding) {
                        // For a 300x100 view with 8 px of nine-patch padding on every side, the
                        // bounds become (8, 8, 292, 92).
                        this.foregroundBack.setBounds(this.padding.left, this.padding.top, w - this.padding.right, h - this.padding.bottom);
                    } else {
                        this.foregroundBack.setBounds(0, 0, w, h);
                    }
                }
                this.foregroundBack.draw(canvas);
            }
            if (this.foregroundFront != null) {
                if (boundsChanged) {
                    this.boundsDirty = false;
                    int w2 = getRight() - getLeft();
                    int h2 = getBottom() - getTop();
                    if (this.usePadding) {
                        this.foregroundFront.setBounds(this.padding.left, this.padding.top, w2 - this.padding.right, h2 - this.padding.bottom);
                    } else {
                        this.foregroundFront.setBounds(0, 0, w2, h2);
                    }
                }
                // Drawn after the back drawable, so it appears on top of it.
                this.foregroundFront.draw(canvas);
            }
        }
    }

    @Override
    public final boolean verifyDrawable(Drawable who) {
        if (!isInEditMode()) {
            // Returning true for either foreground lets their invalidateDrawable calls redraw this
            // view, which animated and ripple drawables rely on.
            return super.verifyDrawable(who) || who == this.foregroundBack || who == this.foregroundFront;
        }
        return super.verifyDrawable(who);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!isInEditMode()) {
            // Action 0 is ACTION_DOWN. The touch point becomes the hotspot, such as a ripple's
            // origin, before super handles the event.
            if (event.getActionMasked() == 0 && this.foregroundBack != null) {
                this.foregroundBack.setHotspot(event.getX(), event.getY());
            }
            if (event.getActionMasked() == 0 && this.foregroundFront != null) {
                this.foregroundFront.setHotspot(event.getX(), event.getY());
            }
        }
        return super.onTouchEvent(event);
    }

    public void setForegroundBack(Drawable foreground) {
        // Passing the current instance does nothing. Otherwise the old drawable is detached and
        // its scheduled callbacks are cancelled, so it can no longer invalidate or animate this
        // view.
        if (this.foregroundBack != foreground) {
            if (this.foregroundBack != null) {
                this.foregroundBack.setCallback(null);
                unscheduleDrawable(this.foregroundBack);
            }
            this.foregroundBack = foreground;
            if (foreground != null) {
                // setWillNotDraw(false) makes sure draw runs. The new drawable then picks up the
                // current drawable state right away.
                setWillNotDraw(false);
                foreground.setCallback(this);
                if (foreground.isStateful()) {
                    foreground.setState(getDrawableState());
                }
            } else {
                setWillNotDraw(true);
            }
            requestLayout();
            invalidate();
        }
    }

    public void setForegroundFront(Drawable foreground) {
        // Works the same way as setForegroundBack, for the drawable drawn on top.
        if (this.foregroundFront != foreground) {
            if (this.foregroundFront != null) {
                this.foregroundFront.setCallback(null);
                unscheduleDrawable(this.foregroundFront);
            }
            this.foregroundFront = foreground;
            if (foreground != null) {
                setWillNotDraw(false);
                foreground.setCallback(this);
                if (foreground.isStateful()) {
                    foreground.setState(getDrawableState());
                }
            } else {
                setWillNotDraw(true);
            }
            requestLayout();
            invalidate();
        }
    }

    public Drawable getForegroundBack() {
        return this.foregroundBack;
    }

    public Drawable getForegroundFront() {
        return this.foregroundFront;
    }
}
