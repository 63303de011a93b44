/*
 * Draws a square ring progress indicator: a full oval track plus an arc that starts at twelve
 * o'clock and sweeps clockwise in proportion to progress over max. onMeasure fixes the view to a
 * square and insets the drawing rectangle by half the stroke, and onDraw reads that rectangle with
 * the current progress on each pass. Setters update the paints and invalidate, and
 * setProgressWithAnimation animates the progress property through its setter.
 */
package com.quanerex.android.loyalty.drawer.profilepicture;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Keep;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

@Keep
public class RingProgressBar extends View {

    /**
     * Must match the getProgress/setProgress pair, which ObjectAnimator finds by name; Keep on the
     * class stops them being stripped or renamed.
     */
    private static final String PROGRESS_PROPERTY_NAME = "progress";

    private static final float DEFAULT_STROKE_WIDTH = 5f;
    private static final float ANGLE_SIZE = 360;
    private static final float INITIAL_CURRENT_PROGRESS = 0f;
    private static final int INITIAL_MAX_PROGRESS = 100;
    /**
     * Canvas angles start at three o'clock, so -90 puts the arc's start at the top.
     */
    private static final int START_ANGLE = -90;
    private static final long PROGRESS_ANIMATION_DURATION = 1500;

    private float strokeWidth = DEFAULT_STROKE_WIDTH;
    private float progress = INITIAL_CURRENT_PROGRESS;
    private int max = INITIAL_MAX_PROGRESS;
    private int color = Color.WHITE;
    private int backgroundColor = Color.TRANSPARENT;

    private Paint backgroundPaint;
    private Paint foregroundPaint;
    private RectF rectF;

    public RingProgressBar(Context context) {
        super(context);
        init();
    }

    public RingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RingProgressBar(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }


    public RingProgressBar(Context context, AttributeSet attrs, int defStyleAttr,
                           int defStyleRes) {
        super(context, attrs, -1);
        init();
    }

    /**
     * Both paints draw outlined strokes of the same width and both start in color, so the track
     * stays white until setBackgroundColor is called.
     */
    private void init() {
        rectF = new RectF();

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(color);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);

        foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        foregroundPaint.setColor(color);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStrokeWidth(strokeWidth);
        foregroundPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawOval(rectF, backgroundPaint);

        // Sweep in degrees; progress 25 with max 100 gives 90, an arc from twelve to three
        // o'clock, and progress above max sweeps past a full circle.
        float angle = (progress * ANGLE_SIZE / max);
        canvas.drawArc(rectF, START_ANGLE, angle,false, foregroundPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the smaller of the two sizes the parent allows, so a 300x200 slot gives a 200x200
        // view.
        int size = Math.min(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));

        setMeasuredDimension(size, size);

        // Half the stroke lies outside the path, so insetting by strokeWidth/2 keeps the ring
        // within bounds; size 100 with stroke 5 gives a rectangle from 2.5 to 97.5. The inset uses
        // the stroke width as it is at measure time.
        rectF.set(INITIAL_CURRENT_PROGRESS + strokeWidth / 2, INITIAL_CURRENT_PROGRESS + strokeWidth / 2, size - strokeWidth / 2, size - strokeWidth / 2);
    }

    public void setProgressWithAnimation(float progress) {
        // With a single value the animator starts from the current getProgress value and calls
        // setProgress on each frame, easing out over 1.5 seconds.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, PROGRESS_PROPERTY_NAME, progress);
        objectAnimator.setDuration(PROGRESS_ANIMATION_DURATION);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.start();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        Context c = getContext();
        Resources r = c == null ? Resources.getSystem() : c.getResources();

        // COMPLEX_UNIT_PX returns the value unchanged, so the width is taken as raw pixels.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, strokeWidth,r.getDisplayMetrics());
        this.strokeWidth = px;
        backgroundPaint.setStrokeWidth(this.strokeWidth);
        foregroundPaint.setStrokeWidth(this.strokeWidth);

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

    /**
     * Only the arc takes this color; the track keeps its own paint color.
     */
    public void setColor(int color) {
        this.color = color;
        foregroundPaint.setColor(color);
        invalidate();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Overrides View's method without calling super, so the view's own background is left alone
     * and the color goes to the track ring only.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;

        backgroundPaint.setColor(backgroundColor);
        invalidate();
    }
}
