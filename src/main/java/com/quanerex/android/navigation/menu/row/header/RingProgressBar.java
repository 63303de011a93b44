/*
 * A square custom View that draws a circular progress ring: a full faint circle as the track, with
 * an arc over it whose length is progress as a share of max. Each constructor calls initPaints,
 * which builds both paints from color and strokeWidth. onMeasure sizes the view to its smaller
 * side and fits the ring bounds inside it, and onDraw paints the track and then the arc. Setters
 * update the matching paint or value and call invalidate to redraw. setProgressWithAnimation
 * animates the progress property.
 */
package com.quanerex.android.navigation.menu.row.header;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class RingProgressBar extends View {
    public RectF ringBounds;
    public Paint backgroundPaint;
    public Paint foregroundPaint;
    /**
     * Stroke width in pixels; it also insets the ring bounds by half a stroke so the line stays
     * inside the view.
     */
    public float strokeWidth = 5f;
    public float progress = 0f;
    public int max = 100;
    /**
     * Arc start in degrees: Canvas angles start at 3 o'clock and grow clockwise, so -90 starts the
     * arc at the top.
     */
    public final int startAngle = -90;
    public int color = Color.MAGENTA, backgroundColor = Color.TRANSPARENT;

    public RingProgressBar(Context context) {
        super(context);
        initPaints();
    }

    public RingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public RingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is not used; this delegates to the two-argument constructor, which runs
        // initPaints.
        this(context, attrs);
    }

    public RingProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Passes -1 as defStyleAttr to View and does not use defStyleRes.
        super(context, attrs, -1);
        initPaints();
    }

    public final void initPaints() {
        ringBounds = new RectF();

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The track takes the foreground color at 30% of its alpha. With the default opaque
        // MAGENTA, 255 * 0.3 = 76.5 rounds to 77.
        backgroundPaint.setColor(Color.argb(Math.round(Color.alpha(color) * 0.3f),
                Color.red(color), Color.green(color), Color.blue(color)));
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);

        foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        foregroundPaint.setColor(color);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStrokeWidth(strokeWidth);
        foregroundPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getColor() {
        return color;
    }

    public int getMax() {
        return max;
    }

    public float getProgress() {
        return progress;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawOval(ringBounds, backgroundPaint);

        // Sweep in degrees: progress 25 with max 100 gives 25 * 360 / 100 = 90, a quarter ring.
        // With max 0 the float division yields Infinity or NaN.
        final float sweepAngle = progress * 360 / max;
        canvas.drawArc(ringBounds, startAngle, sweepAngle, false, foregroundPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize uses the spec size for AT_MOST and EXACTLY and the suggested minimum for
        // UNSPECIFIED. Taking the smaller of width and height makes the view square.
        final int minimumHeight = getSuggestedMinimumHeight();
        final int height = getDefaultSize(minimumHeight, heightMeasureSpec);
        final int minimumWidth = getSuggestedMinimumWidth();
        final int width = getDefaultSize(minimumWidth, widthMeasureSpec); final int dimension = Math.min(width, height);

        setMeasuredDimension(dimension, dimension);
        // Insets the oval by half the stroke on each side. For a 100 px view with a 5 px stroke
        // the bounds run from 2.5 to 97.5, so the stroke is not clipped at the edges.
        ringBounds.set(
                0 + strokeWidth / 2f,
                0 + strokeWidth / 2f,
                dimension - strokeWidth / 2f,
                dimension - strokeWidth / 2f
        );
    }

    public void setStrokeWidth(float strokeWidth) {
        Context context = getContext();
        Resources resources;
        if (context == null) {
            resources = Resources.getSystem();
        } else {
            resources = context.getResources();
        }
        // COMPLEX_UNIT_PX returns the value unchanged, so the argument is taken as pixels; the
        // Resources lookup only supplies display metrics.
        this.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, strokeWidth, resources.getDisplayMetrics());
        backgroundPaint.setStrokeWidth(this.strokeWidth);
        foregroundPaint.setStrokeWidth(this.strokeWidth);
        invalidate();
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        backgroundPaint.setColor(backgroundColor);
        invalidate();
    }

    /**
     * Changes only the arc paint; the track keeps whatever color it had before.
     */
    public void setColor(int color) {
        this.color = color;
        foregroundPaint.setColor(color);
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressWithAnimation(float progress) {
        // ObjectAnimator finds setProgress and getProgress through the "progress" name. Given one
        // value, it starts from the current getProgress and calls setProgress each frame until it
        // reaches the target, over 1500 ms, fast at first and then slowing.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", progress);
        animator.setDuration(1500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }
}
