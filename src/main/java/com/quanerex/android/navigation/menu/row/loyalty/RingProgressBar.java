/*
 * Custom view that draws a full ring as a track and then an arc on top of it whose sweep is
 * progress over max times 360 degrees, starting at startAngle. Paints are built once in initPaints
 * from the default color and stroke width, and each setter updates its field and paint and then
 * calls invalidate so onDraw repaints. onMeasure forces a square size and insets the drawing
 * bounds by half the stroke so the ring fits inside the view. setProgressWithAnimation drives
 * setProgress through ObjectAnimator by property name.
 */
package com.quanerex.android.navigation.menu.row.loyalty;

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

/**
 * A ring-shaped progress bar drawn over a background ring.
 */
public class RingProgressBar extends View {

    private Paint backgroundPaint;
    private Paint progressPaint;
    /**
     * Stroke width in pixels, also used as the bounds inset in onMeasure, so a new width only
     * moves the bounds on the next measure pass.
     */
    private float strokeWidth = 5f;
    private float progress = 0f;
    private int max = 100;
    /**
     * Canvas angles run clockwise from three o'clock, so -90 starts the arc at twelve o'clock.
     */
    private int startAngle = -90;
    private RectF bounds;
    private int color = 0xFFFF00FF;
    private int backgroundColor = 0x00000000;

    public RingProgressBar(Context context) {
        super(context);
        initPaints();
    }

    public RingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public RingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public RingProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, -1);
    }

    private void initPaints() {
        bounds = new RectF();

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The track starts as the progress color at 30% alpha, not as backgroundColor: 0xFF alpha
        // times 0.3 is 76.5, which rounds to 77.
        backgroundPaint.setColor(adjustAlpha(color, 0.3f));
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(color);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawOval(bounds, backgroundPaint);

        // With progress 25 and max 100 the sweep is 90 degrees, a quarter ring clockwise from
        // startAngle; progress is not clamped, so values past max draw past a full turn.
        float sweepAngle = 360f * progress / max;
        canvas.drawArc(bounds, startAngle, sweepAngle, false, progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int minw = getSuggestedMinimumWidth();
        final int minh = getSuggestedMinimumHeight();

        final int w = getDefaultSize(minw, widthMeasureSpec);
        final int h = getDefaultSize(minh, heightMeasureSpec);

        // For a 200 by 150 size the view becomes 150 by 150; with stroke 5 the bounds run from 2.5
        // to 147.5, keeping the outer half of the stroke inside the view.
        final int size = Math.min(w, h); // Square
        setMeasuredDimension(size, size);

        final float padding = strokeWidth;
        bounds.set(padding / 2f, padding / 2f, size - padding / 2f, size - padding / 2f);
    }

    private int adjustAlpha(int color, float factor) {
        // Only the alpha channel is scaled; red, green and blue pass through unchanged.
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    public void setProgressWithAnimation(float targetProgress) {
        // ObjectAnimator finds setProgress and getProgress by the "progress" name, and with only
        // an end value given it reads the start from getProgress; renaming either method breaks
        // the animation.
        ObjectAnimator anim = ObjectAnimator.ofFloat(this, "progress", targetProgress);
        anim.setDuration(1500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        android.content.Context context = getContext();
        Resources resources = context == null ? Resources.getSystem() : context.getResources();
        // COMPLEX_UNIT_PX returns the value unchanged, so the argument is taken as pixels and the
        // display metrics do not scale it.
        this.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, strokeWidth, resources.getDisplayMetrics());

        backgroundPaint.setStrokeWidth(this.strokeWidth);
        progressPaint.setStrokeWidth(this.strokeWidth);
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        // Only the progress paint changes; the track keeps its earlier color.
        progressPaint.setColor(color);
        invalidate();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Overrides View.setBackgroundColor without calling super, so it recolors the track ring,
        // not the view background.
        this.backgroundColor = backgroundColor;
        backgroundPaint.setColor(backgroundColor);
        invalidate();
    }
}
