/*
 * Draws a 270-degree stroked arc and, when the animation policy allows, spins it forever around
 * its centre once every 600 ms. Colour and stroke width come from styled attributes, with resource
 * defaults. The arc bounds and the rotation are rebuilt on each size change. Hiding the view stops
 * the spin and showing it restarts the last spin animation.
 */
package com.mercadopago.payment.flow.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.config.AnimationPolicy;
import com.mercadopago.payment.flow.config.FlowNavigator;

public class PointProgress extends View {

    private int strokeWidth;
    private Paint paint;

    private RectF arcBounds;

    private RotateAnimation spinAnimation;
    private AnimationPolicy animationPolicy;

    public PointProgress(final Context context) {
        this(context, null);
    }

    public PointProgress(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointProgress(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(final AttributeSet attrs, final int defStyle) {
        animationPolicy = FlowNavigator.getAnimationPolicy(getContext().getApplicationContext());
        // The styled array is recycled at the end of init once the colour and stroke width have
        // been read.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, AppResources.Styleable.PointProgress, defStyle, 0);

        final int color;
        color = readColor(a, AppResources.Styleable.PointProgress_progressColor, AppResources.Color2.main);

        // When the attribute is missing, the integer resource value is used directly as a pixel
        // count.
        strokeWidth = a.getDimensionPixelSize(
                AppResources.Styleable.PointProgress_stroke,
                getContext().getResources().getInteger(AppResources.IntegerRes.progressStroke)
        );

        paint = createPaint(Paint.Style.STROKE, strokeWidth, color);
        a.recycle();
    }

    private int readColor(TypedArray a, int attr, @ColorRes int defaultColor) {
        ColorStateList colorStateList;
        colorStateList = a.getColorStateList(attr);
        // A colour-state-list attribute gives its default colour. Without the attribute, the main
        // colour resource is used.
        if (colorStateList != null) return colorStateList.getDefaultColor();
        return ContextCompat.getColor(getContext(), defaultColor);
    }

    private Paint createPaint(final Paint.Style style, final int strokeSize, final int color) {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(style);
        paint.setStrokeWidth(strokeSize);
        paint.setColor(color);
        return paint;
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The arc is inset by the stroke width on every side. A 100x100 view with an 8 px stroke
        // gets bounds (8,8,92,92), centred at (50,50).
        arcBounds = new RectF(strokeWidth, strokeWidth, w - strokeWidth, h - strokeWidth);

        // The old rotation pivots around the old centre, so it is cancelled before a new one is
        // built for the new size.
        if (getAnimation() != null) {
            getAnimation().cancel();
        }

        if (animationPolicy.isAnimationEnabled()) {
            spinAnimation = new RotateAnimation(
                    0f, 360f, arcBounds.centerX(), arcBounds.centerY());
            spinAnimation.setDuration(600);
            spinAnimation.setRepeatCount(Animation.INFINITE);
            spinAnimation.setRepeatMode(Animation.RESTART);
            spinAnimation.setInterpolator(new LinearInterpolator());

            startAnimation(spinAnimation);
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        if (getVisibility() == VISIBLE) {
            canvas.drawArc(arcBounds, 0, 270, false, paint);
        }
    }

    /**
     * Takes effect on the next draw and keeps the stroke width currently stored.
     */
    public void setColor(@ColorRes final int colorRes) {
        paint = createPaint(Paint.Style.STROKE, strokeWidth,
                ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * Only stored. The arc inset picks it up on the next size change, and the paint picks it up on
     * the next setColor.
     */
    public void setStrokeSize(final int strokeSize) {
        this.strokeWidth = strokeSize;
    }

    @Override
    public void setVisibility(final int visibility) {
        if (visibility != VISIBLE) {
            clearAnimation();
        } else {
            // The animation exists only after a size change with animations enabled. Before that,
            // becoming visible starts nothing.
            if (spinAnimation != null) {
                startAnimation(spinAnimation);
            }
        }
        super.setVisibility(visibility);
    }
}
