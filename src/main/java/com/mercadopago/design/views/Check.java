/*
 * Custom view that draws an animated checkmark: a circle outline swept clockwise from the top,
 * then a short down-right stroke and a longer up-right stroke. startAnimations builds three
 * chained ValueAnimators, and their update listeners store the current arc angle or line length
 * and invalidate. onDraw then paints from those fields with a single stroke paint. Line lengths
 * come from the measured width when the animators are built, so the view must be measured first.
 * An optional CheckListener hears when the circle ends and when the whole check ends.
 */
package com.mercadopago.design.views;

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
import android.view.animation.Animation;

import com.mercadopago.design.R;

public class Check extends View {

    /**
     * Default stroke width in raw pixels, not density scaled, used when no stroke attribute is
     * given.
     */
    static final int CHECK_STROKE_SIZE = 6;
    private static final int PHASE_START = 0;

    private CheckListener listener;
    private Paint strokePaint;
    private RectF arcBounds;
    private ValueAnimator circleAnimator;
    private ValueAnimator firstLineAnimator;
    private ValueAnimator secondLineAnimator;
    private float firstLineLength;
    private float secondLineLength;
    /**
     * Sweep in degrees, 0 to 360; the two line lengths are in pixels and stay 0 until their
     * animators run.
     */
    private float arcAngle;
    private int strokeWidth;

    public Check(Context context) {
        this(context, null, 0);
    }

    public Check(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Check(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
    }

    private void initAttributes(AttributeSet attrs, int defStyleAttr) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(
            attrs,
            R.styleable.MPProgress,
            defStyleAttr,
            0);

        // Falls back to the white color resource when no color attribute is set.
        final int color = getColor(typedArray, R.styleable.Check_check_color, R.color.design_mp_white);
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.Check_check_stroke, CHECK_STROKE_SIZE);
        strokePaint = createPaint(Paint.Style.STROKE, strokeWidth, color);

        typedArray.recycle();
    }

    public void startAnimations() {
        // Each call builds fresh animators and restarts from an empty circle. The circle runs 600
        // ms and each line runs 200 ms; for a width of 96 the first line grows to 12 px and the
        // second to 24 px.
        circleAnimator = createAnimator(PHASE_START, 360, 600);
        circleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt animators deliver Integer values, hence the cast.
                arcAngle = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });

        firstLineAnimator = createAnimator(PHASE_START, getMeasuredWidth() / 8, 200);
        firstLineAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                firstLineLength = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });

        secondLineAnimator = createAnimator(PHASE_START, getMeasuredWidth() / 4, 200);
        secondLineAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                secondLineLength = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });

        circleAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The circle's end starts the first line and reports the first phase; the first
                // line's end starts the second through createChainListener.
                firstLineAnimator.start();
                if (listener != null) {
                    listener.onFirstPhaseEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        firstLineAnimator.addListener(createChainListener(secondLineAnimator));

        secondLineAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onComplete();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        circleAnimator.start();
    }

    private Animator.AnimatorListener createChainListener(final ValueAnimator chainAnimator) {
        return new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                chainAnimator.start();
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
     * Uses the default color of a color state list attribute, or resolves defaultColorId when the
     * attribute is absent.
     */
    private int getColor(TypedArray attrs, int attrId, int defaultColorId) {
        final ColorStateList colorStateList = attrs.getColorStateList(attrId);
        if (colorStateList != null) {
            return colorStateList.getDefaultColor();
        }
        return ContextCompat.getColor(getContext(), defaultColorId);
    }

    private Paint createPaint(Paint.Style style, int strokeWidth, int color) {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(style);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        return paint;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insetting by the stroke width keeps the arc's stroke inside the view edges. Only a view
        // Animation is cancelled here, not the three ValueAnimators.
        arcBounds = new RectF(strokeWidth, strokeWidth, w - strokeWidth, h - strokeWidth);

        Animation currentAnimation = getAnimation();
        if (currentAnimation != null) {
            currentAnimation.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int height = getMeasuredHeight();
        final int width = getMeasuredWidth();
        // The check starts left of center: for height 120 the start x is 60-20=40, and y is half
        // the width.
        final int initialX = height / 2 - height / 6;
        final int initialY = width / 2;

        if (getVisibility() == VISIBLE) {

            if (arcAngle <= 360) {
                // -90 degrees is twelve o'clock, so the sweep grows clockwise from the top.
                canvas.drawArc(arcBounds, -90, arcAngle, false, strokePaint);
            }

            if (firstLineLength > 0 && firstLineLength <= 200) {
                // Equal x and y growth gives a 45 degree stroke going down and right.
                canvas.drawLine(initialX, initialY, initialX + firstLineLength, initialY + firstLineLength, strokePaint);
            }

            if (secondLineLength > 0 && secondLineLength <= 200) {
                // Starts where the first stroke ends, shifted one pixel left so the strokes join,
                // and rises at 45 degrees to the right.
                canvas.drawLine(initialX + firstLineLength - 1, initialY + firstLineLength, initialX + firstLineLength + secondLineLength - 1, initialY + firstLineLength - secondLineLength, strokePaint);
            }
        }
    }

    public void setColor(int resId) {
        // Takes a color resource id, not a color value, and keeps the current stroke width.
        strokePaint = createPaint(Paint.Style.STROKE, strokeWidth, ContextCompat.getColor(getContext(), resId));
    }

    public void setStrokeSize(int size) {
        // Only stores the width: the current paint keeps its old width until setColor rebuilds it,
        // and the arc bounds pick it up at the next size change.
        strokeWidth = size;
    }

    @Override
    public void setVisibility(int visibility) {
        // Hiding cancels the animators, and showing restarts them only if they were started
        // before. ValueAnimator.cancel on a started animator also delivers onAnimationEnd, so
        // cancelling the circle can start the first line and notify the listener before that line
        // is cancelled in turn.
        if (visibility != VISIBLE) {
            // Animators only exist once the animations have been started
            if (circleAnimator != null) {
                circleAnimator.cancel();
                firstLineAnimator.cancel();
                secondLineAnimator.cancel();
            }
        } else {
            if (circleAnimator != null) {
                startAnimations();
            }
        }
        super.setVisibility(visibility);
    }

    private ValueAnimator createAnimator(int phaseStart, int phaseEnd, int duration) {
        final ValueAnimator animator = ValueAnimator.ofInt(phaseStart, phaseEnd);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);

        return animator;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Below API 21 every measure pass restarts the animation with the newly measured width.
        if (Build.VERSION.SDK_INT < 21) {
            startAnimations();
        }
    }

    public void setListener(CheckListener listener) {
        this.listener = listener;
    }

    public interface CheckListener {

        void onFirstPhaseEnd();

        void onComplete();
    }
}
