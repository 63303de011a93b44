/*
 * Draws an animated check mark: a circle outline swept clockwise from the top, then a short
 * falling diagonal stroke and a longer rising one. playSequence builds three integer
 * ValueAnimators and chains them so the sweep, short stroke and long stroke run one after another.
 * Each animator writes its current value into a field and invalidates, and onDraw reads those
 * fields to paint the partial shapes. An optional CheckListener hears when the sweep ends and when
 * the last stroke ends. Stroke lengths scale with the measured width, so the sequence has to start
 * after the view has been measured.
 */
package com.mercadopago.withdraw.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.mercadopago.withdraw.WithdrawR;

public class Check extends View {

    /**
     * The sweep runs for 600 ms from 0 to 360 degrees, starting at -90 degrees, which in
     * Canvas.drawArc is the top of the oval; each stroke then takes 200 ms.
     */
    private static final int DURATION_SWEEP = 600;
    private static final int ANGLE_SWEEP = 360;
    private static final int ANGLE_START = -90;
    /**
     * Upper bound for stroke lengths in onDraw: a stroke is drawn only while its animated length
     * is above 0 and at most 200 px.
     */
    private static final int STROKE_LENGTH = 200;
    private static final int DURATION_STROKE = 200;
    /**
     * Stroke targets are the measured width divided by these: a 160 px wide view grows the short
     * stroke to 20 px and the long one to 40 px.
     */
    private static final int DIVIDER_SHORT_STROKE = 8;
    private static final int DIVIDER_LONG_STROKE = 4;
    /**
     * Pixels by which the long stroke's start is shifted left of the short stroke's end.
     */
    private static final int OFFSET_STROKE = 1;
    /**
     * Stroke width in pixels used when the styled attributes give no stroke dimension.
     */
    private static final int DEFAULT_STROKE_SIZE = 6;

    private Paint paint;
    private int strokeWidth;
    private ValueAnimator sweepAnimator;
    private ValueAnimator shortStrokeAnimator;
    private ValueAnimator longStrokeAnimator;
    /**
     * Animated state read by onDraw; it stays 0 until the animators update it.
     */
    private float sweepAngle;
    /**
     * Oval for the circle, inset by the stroke width on every side so the stroke stays inside the
     * view; rebuilt on each size change.
     */
    private RectF arcRect;
    private CheckListener listener;
    private float shortStrokeLength;
    private float longStrokeLength;

    public Check(Context context) {
        this(context, null);
    }

    public Check(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Check(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, defStyleAttr);
    }

    /**
     * Reads the color and stroke width from the styled attributes, falling back to the white color
     * resource and 6 px. The TypedArray is recycled once both values are read.
     */
    private void readAttributes(AttributeSet attrs, int defStyleAttr) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, WithdrawR.StyleableRes.PointProgress, defStyleAttr, 0);
        int color = resolveColor(a, WithdrawR.StyleableRes.Check_check_color, WithdrawR.ColorRes.design_mp_white);
        strokeWidth = a.getDimensionPixelSize(WithdrawR.StyleableRes.Check_check_stroke, DEFAULT_STROKE_SIZE);
        paint = createPaint(Paint.Style.STROKE, strokeWidth, color);
        a.recycle();
    }

    /**
     * Rebuilds all three animators on each call and starts the sweep. The short stroke starts from
     * the sweep's end callback, and the long stroke from the short stroke's end via
     * createChainListener. Stroke targets come from getMeasuredWidth at call time, so before
     * measurement they are 0 and the strokes never appear.
     */
    public void playSequence() {
        sweepAnimator = createAnimator(0, ANGLE_SWEEP, DURATION_SWEEP);
        sweepAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt delivers Integer values, hence the cast; invalidate makes onDraw repaint
                // with the new angle.
                sweepAngle = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        shortStrokeAnimator = createAnimator(0, getMeasuredWidth() / DIVIDER_SHORT_STROKE, DURATION_STROKE);
        shortStrokeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                shortStrokeLength = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        longStrokeAnimator = createAnimator(0, getMeasuredWidth() / DIVIDER_LONG_STROKE, DURATION_STROKE);
        longStrokeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                longStrokeLength = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        sweepAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Starting the short stroke here is what makes the strokes follow the finished
                // circle instead of drawing alongside it.
                shortStrokeAnimator.start();
                if (listener != null) {
                    listener.onSweepEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        shortStrokeAnimator.addListener(createChainListener(longStrokeAnimator));
        longStrokeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onStrokesEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // Only the sweep is started directly; the other two animators run from the end callbacks
        // above.
        sweepAnimator.start();
    }

    /**
     * Returns a listener that starts next when the animator it is attached to ends.
     */
    private Animator.AnimatorListener createChainListener(final ValueAnimator next) {
        return new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                next.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        };
    }

    /**
     * Uses the default color of the attribute's color state list, or the given color resource when
     * the attribute is absent.
     */
    private int resolveColor(TypedArray a, int attr, int defaultColor) {
        ColorStateList color = a.getColorStateList(attr);
        if (color != null) {
            return color.getDefaultColor();
        } else {
            return ContextCompat.getColor(getContext(), defaultColor);
        }
    }

    private Paint createPaint(Paint.Style style, int strokeWidth, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(style);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        return paint;
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 120×120 view with stroke 6 gives an oval from (6,6) to (114,114).
        arcRect = new RectF(strokeWidth, strokeWidth, w - strokeWidth, h - strokeWidth);
        if (getAnimation() != null) {
            getAnimation().cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With a 120×120 view, distance is 60 - 20 = 40 and yPoint is 60, so the short stroke runs
        // from (40,60) down and right by its current length on both axes.
        int height = this.getMeasuredHeight();
        int width = this.getMeasuredWidth();
        // Starting point of the check mark's short stroke
        int distance = (height / 2) - (height / 6);
        int yPoint = (width / 2);
        // Nothing is painted unless the view is visible, whatever values the animation fields
        // hold.
        if (getVisibility() == View.VISIBLE) {
            if (sweepAngle <= ANGLE_SWEEP) {
                canvas.drawArc(arcRect, ANGLE_START, sweepAngle, false, paint);
            }
            if (shortStrokeLength > 0 && shortStrokeLength <= STROKE_LENGTH) {
                canvas.drawLine(distance, yPoint, distance + shortStrokeLength, yPoint + shortStrokeLength, paint);
            }
            if (longStrokeLength > 0 && longStrokeLength <= STROKE_LENGTH) {
                // The long stroke starts at the current end of the short stroke, 1 px to the left,
                // and rises up and right. In the 120×120 example, a short length of 15 puts that
                // start at (54,75).
                int x = (int) (distance + shortStrokeLength) - OFFSET_STROKE;
                int y = (int) (yPoint + shortStrokeLength);
                canvas.drawLine(x, y, x + longStrokeLength, y - longStrokeLength, paint);
            }
        }
    }

    /**
     * Takes a color resource id, not a color value, and replaces the paint while keeping the
     * current stroke width.
     */
    public void setColor(int color) {
        paint = createPaint(Paint.Style.STROKE, strokeWidth, ContextCompat.getColor(getContext(), color));
    }

    public void setStrokeSize(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void setVisibility(int visibility) {
        // Becoming visible replays the sequence, but only if it has been played before
        // (sweepAnimator is set); any other visibility cancels all three animators.
        switch (visibility) {
            case VISIBLE:
                if (sweepAnimator != null) {
                    playSequence();
                }
                break;
            case GONE:
            case INVISIBLE:
            default:
                if (sweepAnimator != null) {
                    sweepAnimator.cancel();
                    shortStrokeAnimator.cancel();
                    longStrokeAnimator.cancel();
                }
                break;
        }
        super.setVisibility(visibility);
    }

    private ValueAnimator createAnimator(int start, int end, int duration) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(duration);
        return valueAnimator;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Below Lollipop the sequence restarts on every measure pass, with stroke targets taken
        // from the width just measured.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            playSequence();
        }
    }

    public void setListener(CheckListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks from the animation chain: onSweepEnd fires when the circle completes, and
     * onStrokesEnd when the long stroke ends.
     */
    public interface CheckListener {
        void onSweepEnd();

        void onStrokesEnd();
    }
}
