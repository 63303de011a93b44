/*
 * Image view that draws an optional foreground drawable over its picture and can size its height
 * from its width. The constructor reads both from attributes. setForegroundRipple attaches a
 * drawable by becoming its callback; after that, draw paints it over the content,
 * drawableStateChanged feeds it the view's state, verifyDrawable accepts its invalidations, and
 * the measure and size callbacks keep its bounds equal to the view. With fixedAspectRatio, the
 * height is the width divided by 3.14 and the height spec is ignored.
 */
package com.quanerex.notificationcenter.mvp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.quanerex.notificationcenter.NotificationCenterStyleables;

/**
 * An augmented ImageView which draws its foregroundRipple above its content, and can have its height set based on width
 */
public final class NotifCenterPictureView extends AppCompatImageView {

    public Drawable foregroundRipple;
    public final boolean fixedAspectRatio;

    //==========================constructors===========================================//

    @SuppressWarnings("unused")
    public NotifCenterPictureView(Context context) {
        this(context, null);
    }

    public NotifCenterPictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, NotificationCenterStyleables.ForegroundImageView);
        Drawable ripple = typedArray.getDrawable(NotificationCenterStyleables.ForegroundImageView_foregroundRipple);
        // setForegroundRipple dereferences its argument, so a missing attribute must skip the
        // call.
        if (ripple != null) {
            setForegroundRipple(ripple);
        }
        fixedAspectRatio = typedArray.getBoolean(NotificationCenterStyleables.ForegroundImageView_fixedAspectRatio, false);
        // setOnClickListener makes the view clickable even with a null listener, so it gets the
        // pressed states that drive a stateful foreground.
        setOnClickListener(null);
        typedArray.recycle();
    }


    //=================================overrides===============================================//

    @Override
    public final void draw(Canvas canvas) {
        // The foreground is drawn after super so it lands on top of the image.
        super.draw(canvas);
        if (foregroundRipple != null) {
            foregroundRipple.draw(canvas);
        }
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        final Drawable mForegroundRipple = foregroundRipple;
        if (mForegroundRipple != null && mForegroundRipple.isStateful()) {
            mForegroundRipple.setState(getDrawableState());
        }
    }

    @Override
    public final boolean verifyDrawable(Drawable who) {
        // Without this, the view would reject invalidation and animation requests coming from the
        // foreground through its callback.
        return super.verifyDrawable(who) || who.equals(foregroundRipple);
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (foregroundRipple != null) {
            foregroundRipple.jumpToCurrentState();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (fixedAspectRatio) {
            // this is the width we want
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // keep the height at a fixed ratio of the width
            int height = (int) (width / 3.14);
            // A 1080 pixel width gives 1080 / 3.14 = 343.9, truncated to 343.
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        if (foregroundRipple != null) {
            foregroundRipple.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
            invalidate();
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (foregroundRipple != null) {
            foregroundRipple.setBounds(0, 0, w, h);
            invalidate();
        }
    }

    //======================================methods===========================================//


    public void setForegroundResource(int drawableResId) {
        Drawable ripple = getContext().getResources().getDrawable(drawableResId);
        setForegroundRipple(ripple);
    }

    public void setForegroundRipple(Drawable drawable) {
        // Setting an equal drawable again returns early, without a relayout or redraw.
        if (drawable.equals(foregroundRipple)) {
            return;
        }
        if (foregroundRipple != null) {
            // The old drawable is detached and its scheduled callbacks are cancelled, so it no
            // longer invalidates or animates this view.
            foregroundRipple.setCallback(null);
            unscheduleDrawable(foregroundRipple);
        }
        foregroundRipple = drawable;
        drawable.setCallback(this);
        if (drawable.isStateful()) {
            drawable.setState(getDrawableState());
        }
        requestLayout();
        invalidate();
    }
}
