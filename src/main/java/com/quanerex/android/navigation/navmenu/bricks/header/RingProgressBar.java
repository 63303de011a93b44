package com.quanerex.android.navigation.navmenu.bricks.header;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Custom ProgressBar for showing the progress as a Ring.
 */
public class RingProgressBar extends View {
    public float strokeWidth = 5f;
    public float progress = 0f;
    public int max = 100;
    public int startAngle = -90;

    public int color = Color.MAGENTA;
    public int backgroundColor = Color.TRANSPARENT;

    public Paint backgroundPaint;
    public Paint foregroundPaint;
    public RectF arcBounds;

    /**
     * RingProgressBar Constructor
     *
     * @param context of the Progress.
     */
    public RingProgressBar(Context context) {
        super(context);
        initPaints();
    }

    /**
     * RingProgressBar Constructor
     *
     * @param context      of the Progress.
     * @param attrs        of the XML Style.
     */
    public RingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * RingProgressBar Constructor
     *
     * @param context      of the Progress.
     * @param attrs        of the XML Style.
     * @param defStyleAttr of Styling from Programmatic side.
     */
    public RingProgressBar(
        Context context,
        AttributeSet attrs,
        int defStyleAttr
    ) {
        // defStyleAttr is not forwarded to the two-argument constructor.
        this(context, attrs);
    }

    /**
     * RingProgressBar Constructor
     *
     * @param context       of the Progress.
     * @param attrs         of the XML Style.
     * @param defStyleAttr  of Styling from Programmatic side.
     * @param defStyleRes   of Style Resource.
     */
    public RingProgressBar(
        Context context,
        AttributeSet attrs,
        int defStyleAttr,
        int defStyleRes
    ) {
        // defStyleRes is not used, and -1 is passed as defStyleAttr.
        super(context, attrs, -1);
        initPaints();
    }

    private void initPaints() {
        arcBounds = new RectF();

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The track uses 30% of the color's alpha. The default MAGENTA has alpha 255, which gives
        // round(76.5) = 77. This is computed only here, so a later setColor does not change the
        // track.
        backgroundPaint.setColor(Color.argb(
            Math.round(
                Color.alpha(color) * 0.3f),
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        ));
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);

        foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        foregroundPaint.setColor(color);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStrokeWidth(strokeWidth);
        foregroundPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is a square with the smaller side. Both measured values go through
        // getDefaultSize first.
        int defaultHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int defaultWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);

        int size = Math.min(defaultWidth, defaultHeight);

        setMeasuredDimension(size, size);

        // The ring is inset by half the stroke, because a stroke is drawn centered on the bounds.
        // With size 100 and stroke 5 the bounds run from 2.5 to 97.5, so the ring is not clipped.
        arcBounds.set(
            0 + strokeWidth / 2,
            0 + strokeWidth / 2,
            size - strokeWidth / 2,
            size - strokeWidth / 2
        );
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The full track is drawn first so the progress arc is painted over it.
        canvas.drawOval(arcBounds, backgroundPaint);

        // Progress 25 with max 100 gives 90 degrees. A max of 0 gives an infinite or NaN sweep.
        // The default startAngle of -90 starts the arc at twelve o'clock and sweeps clockwise.
        float sweepAngle = (progress * 360) / max;
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, foregroundPaint);
    }

    /**
     * Animated Set progressValue.
     *
     * @param progress Value of Progress.
     */
    public void setProgressWithAnimation(float progress) {
        // ObjectAnimator finds setProgress(float) by the name "progress", so renaming that setter
        // breaks the animation. It animates from the current value to the target.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", progress);
        animator.setDuration(1500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * Set Static Progress Value.
     *
     * @param progress Value of Progress.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Set Max Progress Value.
     *
     * @param max Max Value of Progress.
     */
    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    /**
     * Set Progress Color.
     *
     * @param color Color of Progress.
     */
    public void setColor(int color) {
        this.color = color;
        foregroundPaint.setColor(color);
        invalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        // super is not called, so the view's own background stays unchanged. The given color goes
        // to the track at full alpha, without the 30% scaling.
        this.backgroundColor = color;
        backgroundPaint.setColor(color);
        invalidate();
    }

    /**
     * Set Start Angle of Progress
     *
     * @param angle of Progress.
     */
    public void setStartAngle(int angle) {
        this.startAngle = angle;
        invalidate();
    }

    /**
     * Set Stroke Width of Progress.
     *
     * @param width Stroke width in pixels.
     */
    public void setStrokeWidth(float width) {
        Context ctx = getContext();
        Resources res = (ctx == null) ? Resources.getSystem() : ctx.getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();

        // Unit 0 is pixels, so the width comes back unchanged. arcBounds keep their old inset
        // until the next measure pass.
        this.strokeWidth = TypedValue.applyDimension(0, width, metrics);

        backgroundPaint.setStrokeWidth(strokeWidth);
        foregroundPaint.setStrokeWidth(strokeWidth);

        invalidate();
    }

    /**
     * Get Progress.
     *
     * @return Progress Value.
     */
    public float getProgress() {
        return progress;
    }

    /**
     * Get Max Progress.
     *
     * @return Max Progress Value.
     */
    public int getMax() {
        return max;
    }

    /**
     * Get Progress Color.
     *
     * @return Color of Progress.
     */
    public int getColor() {
        return color;
    }

    /**
     * Get Angle Start.
     *
     * @return StartAngle of Progress.
     */
    public int getStartAngle() {
        return startAngle;
    }

    /**
     * Get Width of the Progress Bar.
     *
     * @return Width of Progress.
     */
    public float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * Get Background Color of the Ring.
     *
     * @return BackgroundColor Of Progress.
     */
    public int getBackgroundColor() {
        return backgroundColor;
    }
}
