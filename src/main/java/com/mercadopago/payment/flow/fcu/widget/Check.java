/*
 * Draws an animated check mark: a circle traced clockwise from the top, then a short stroke down
 * and to the right, then a long stroke up and to the right. setupAnimations creates three integer
 * animators and chains them: the end of the circle starts the short tick, and a
 * StartNextAnimatorListener holding the long tick's animator is attached to the short tick. Each
 * animator update writes one of the public length fields and invalidates the view, and onDraw
 * reads those fields to decide what to paint. The arc rectangle is built in onSizeChanged and the
 * tick lengths come from the measured width, so both depend on layout having happened first.
 */
package com.mercadopago.payment.flow.fcu.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.quanerex.android.ui.R;
import com.mercadopago.payment.flow.fcu.StyleableRes;

public class Check extends View {

    public static final int INITIAL = 0;
    static final int ANIMATION_TIME_1 = 600;
    static final int ANIMATION_TIME_2 = 200;
    /**
     * Full-circle sweep in degrees; it is the circle animator's end value and also the upper bound
     * onDraw accepts before drawing the arc.
     */
    static final int DEMONSTRATION_END_CIRCLE_DEGREE = 360;

    public float shortTickLength = INITIAL;
    public float longTickLength = INITIAL;
    public float circleSweep = INITIAL;

    public ValueAnimator circleAnimator;
    public ValueAnimator firstTickAnimator;
    public ValueAnimator secondTickAnimator;
    public int strokeSize;
    public Paint paint;
    public RectF bounds;

    public Check(Context context) {
        this(context, null);
    }

    public Check(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Check(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableRes.PointProgress, defStyleAttr, 0);
        ColorStateList colorStateList = a.getColorStateList(StyleableRes.Check_check_color);
        // Only the default colour of the state list is used, so pressed or disabled states do not
        // change the check; without the attribute the white colour resource applies.
        int checkColor = colorStateList != null ? colorStateList.getDefaultColor()
                : ContextCompat.getColor(getContext(), R.color.ui_components_white_color);
        strokeSize = a.getDimensionPixelSize(StyleableRes.Check_check_stroke, 6);
        final Paint checkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        checkPaint.setStyle(Paint.Style.STROKE);
        checkPaint.setStrokeWidth(strokeSize);
        checkPaint.setColor(checkColor);
        paint = checkPaint;
        a.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        // The tick starts at x = h/2 - h/6 and y = w/2, with integer division on each term; for a
        // 120 x 120 view that is (40, 60).
        final int heightX = height / 2 - height / 6;
        final int heightY = width / 2;

        if (getVisibility() == View.VISIBLE) {
            if (circleSweep <= DEMONSTRATION_END_CIRCLE_DEGREE) {
                canvas.drawArc(bounds, -90, circleSweep, false, paint);
            }
            // Ticks are drawn only for lengths in (0, 200]; equal x and y offsets make the short
            // stroke run at 45 degrees down and to the right.
            if (shortTickLength > 0 && shortTickLength <= 200) {
                canvas.drawLine(heightX, heightY, heightX + shortTickLength, heightY + shortTickLength, paint);
            }
            if (longTickLength > 0 && longTickLength <= 200f) {
                // The long stroke starts one pixel to the left of where the short one ends and
                // rises as far as it runs right; with a width of 160 the ticks end at lengths 20
                // and 40.
                canvas.drawLine((int) (heightX + shortTickLength) - 1, (int) (heightY + shortTickLength), (int) (heightX + shortTickLength) - 1 + longTickLength, (int) (heightY + shortTickLength) - longTickLength, paint);
            }

        }
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldWidth, final int oldHeight) {
        super.onSizeChanged(w, h, oldWidth, oldHeight);
        // Insets the arc rectangle by the stroke size on every side; a later setStrokeSize does
        // not move it until the next size change.
        bounds = new RectF(strokeSize, strokeSize, w - strokeSize, h - strokeSize);
        if (getAnimation() != null) {
            getAnimation().cancel();
        }
    }

    /**
     * @param color color resource used to paint the check.
     */
    public void setColor(final int color) {
        // The argument is a colour resource id that is resolved through the context, not a colour
        // value. A fresh paint is built with the current strokeSize, so calling this is also how a
        // changed stroke size reaches the paint.
        final int resolvedColor = ContextCompat.getColor(getContext(), color);
        final Paint checkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        checkPaint.setStyle(Paint.Style.STROKE);
        checkPaint.setStrokeWidth(strokeSize);
        checkPaint.setColor(resolvedColor);
        paint = checkPaint;
    }

    public void setStrokeSize(int strokeSize) {
        this.strokeSize = strokeSize;
    }

    @Override
    public void setVisibility(int visibility) {
        // Hiding cancels all three animators. Showing again rebuilds and restarts the whole
        // sequence, but only once setupAnimations has run at least once, so the first show never
        // animates by itself.
        if (visibility != View.VISIBLE) {
            if (circleAnimator != null) {
                circleAnimator.cancel();
                firstTickAnimator.cancel();
                secondTickAnimator.cancel();
            }
        } else if(circleAnimator != null) {
            setupAnimations();
        }
        super.setVisibility(visibility);
    }

    public void setupAnimations() {
        circleAnimator = createAnimator(DEMONSTRATION_END_CIRCLE_DEGREE, ANIMATION_TIME_1);
        circleAnimator.addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                circleSweep = (int) animation.getAnimatedValue();
                invalidate();
            }
        });

        // Tick lengths scale with the measured width: an eighth for the short stroke and a quarter
        // for the long one. A width below 8 gives zero, and then the ticks are never drawn.
        firstTickAnimator = createAnimator(getMeasuredWidth() / 8, ANIMATION_TIME_2);
        firstTickAnimator.addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                shortTickLength = (int) animation.getAnimatedValue();
                invalidate();
            }
        });

        secondTickAnimator = createAnimator(getMeasuredWidth() / 4, ANIMATION_TIME_2);
        secondTickAnimator.addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                longTickLength = (int) animation.getAnimatedValue();
                invalidate();
            }
        });

        // Only onAnimationEnd does work. A running animator that is cancelled also reports its
        // end, so cancelling the circle starts the short tick; setVisibility therefore cancels the
        // tick animators after the circle.
        circleAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                firstTickAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        firstTickAnimator.addListener(new StartNextAnimatorListener(this, secondTickAnimator));
        secondTickAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Only the circle is started here; the ticks follow through the listeners attached above.
        circleAnimator.start();
    }

    public static ValueAnimator createAnimator(final int endValue, final int duration) {
        final ValueAnimator animator = ValueAnimator.ofInt(0, endValue);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        return animator;
    }

    public void setListener(WidgetMarker listener){}

}
