/*
 * Draws a circular progress ring made of several parts: a coloured arc for the done fraction, an
 * arc in a second colour for the remainder, an optional dot at the arc's end, an optional flag
 * icon on a filled disc, and centred text. The text is either a custom string or the whole-number
 * percentage. Progress is kept as two fractions of a full turn: the target (mEndAngle) set by
 * setProgress, and the drawn value (mSweepAngle), which onDraw reads. startAnimation,
 * showWithAnimation or showWithoutAnimation move the drawn value to the target, so one of them
 * must follow setProgress. Colours, stroke width, text size, flag behaviour and font come from XML
 * attributes in the constructor and can be changed later through setters. When showFlagAlways is
 * set, the animation is skipped and no text is drawn.
 */
package com.quanerex.android.loyalty.common.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Keep;

import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.loyalty.common.CommonDrawables;
import com.quanerex.android.loyalty.common.CommonStyleables;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.TypefaceHelper;

@Keep
public class DinamicProgressCircle extends View {
    /**
     * Default start angle. onDraw starts the ring at -startAngle degrees, and canvas angles run
     * clockwise from 3 o'clock, so -90 puts the start at 12 o'clock.
     */
    public static final int ANGLE_12HS = 90;
    public static final int ANGLE_4HS = 315;
    private static final float DEFAULT_CORNER_RADIUS = 12.0f;
    private static final float DEFAULT_STROKE_WIDTH = 30.0f;
    private static final int DEFAULT_TEXT_APPAREANCE_ARRAY_SIZE = 7;
    private static final float DEFAULT_TEXT_SIZE = 100.0f;
    private static final float PERCENTAGE_100 = 100.0f;
    private static final int PERCENTAGE_SPACE_8 = 8;
    private static final int PERCENTAGE_SPACE_9 = 9;
    private static final String PERCENTAGE_SYMBOL = "%";
    /**
     * Makes the percent sign two thirds the size of the number; for example, 100 px text gives a
     * 66.7 px sign.
     */
    private static final float PERCENTAGE_TEXT_SIZE_MULTIPLIER = 0.6666667f;
    /**
     * Extra inset of the arc oval beyond half a stroke, as a fraction of the stroke width: with a
     * 30 px stroke, each side is inset 15 + 17.14 = 32.14 px.
     */
    private static final float STROKE_SIZE_ARC_MULTIPLIER = 0.5714286f;
    /**
     * Radius of the ending dot relative to the stroke width: a 30 px stroke gives a dot of radius
     * 28.125 px.
     */
    private static final float STROKE_SIZE_DOT_MULTIPLIER = 0.9375f;
    private static final float WHOLE_CICLE_ANGLE = 360.0f;
    private float centerX;
    private float centerY;
    private float endX;
    private float endY;
    /**
     * Fraction of a full turn currently drawn, normally 0 to 1, which onDraw multiplies by 360.
     * The animation moves it toward mEndAngle.
     */
    private float mSweepAngle;
    private float radius;
    private boolean showTextInside;
    private String textToShow;
    private final RectF mOval = new RectF();
    private int startAngle = 90;
    /**
     * Degrees left blank between the done and remainder arcs; onDraw uses 0 instead when the drawn
     * fraction is exactly 0 or 1.
     */
    private int angleGap = 1;
    /**
     * Target fraction of a full turn, returned by getProgress; setProgress(float) keeps it within
     * 0 to 1.
     */
    private float mEndAngle = 1.0f;
    /**
     * The constructor overwrites these four flags from XML attributes, where showFlagAtEnd and
     * showFlagAlways default to false even though the fields start as true.
     */
    private boolean endingDot = true;
    private boolean showPercentage = true;
    private boolean showFlagAtEnd = true;
    private boolean showFlagAlways = true;
    private Paint progressPaint = new Paint();
    private Paint dotPaint = new Paint();
    private TextPaint textPaint = new TextPaint();
    private Paint incompletePaint = new Paint();
    private Paint percentagePaint = new Paint();
    private float strokeWidth = DEFAULT_STROKE_WIDTH;
    private Font textAppareance = Font.THIN;
    private Bitmap icon;

    public DinamicProgressCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources.Theme theme = context.getTheme();
        int[] styleableAttrs = CommonStyleables.loyalty_commons_DynamicProgressCircle;
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, styleableAttrs, 0, 0);
        int color;
        float dimension;
        int progressColor;
        int incompleteColor;
        try {
            // When the layout gives no flag icon attribute, a default drawable from the common
            // resources is decoded instead.
            this.icon = BitmapFactory.decodeResource(getResources(), typedArray.getResourceId(CommonStyleables.loyalty_commons_DynamicProgressCircle_loyalty_commons_flagIcon, CommonDrawables.loyalty_commons_transparent_flag));
            color = typedArray.getColor(CommonStyleables.loyalty_commons_DynamicProgressCircle_android_textColor, getResources().getColor(android.R.color.holo_red_dark));
            dimension = typedArray.getDimension(CommonStyleables.loyalty_commons_DynamicProgressCircle_android_textSize, DEFAULT_TEXT_SIZE);
            this.strokeWidth = typedArray.getDimension(CommonStyleables.loyalty_commons_DynamicProgressCircle_loyalty_commons_circularStrokeWidth, DEFAULT_STROKE_WIDTH);
            progressColor = typedArray.getColor(CommonStyleables.loyalty_commons_DynamicProgressCircle_loyalty_commons_progressColor, getResources().getColor(android.R.color.holo_blue_bright));
            incompleteColor = typedArray.getColor(CommonStyleables.loyalty_commons_DynamicProgressCircle_loyalty_commons_incompleteProgressColor, getResources().getColor(android.R.color.darker_gray));
            this.endingDot = typedArray.getBoolean(CommonStyleables.loyalty_commons_DynamicProgressCircle_loyalty_commons_endingDot, true);
            this.showPercentage = typedArray.getBoolean(CommonStyleables.loyalty_commons_DynamicProgressCircle_loyalty_commons_showPercentage, true);
            this.showFlagAtEnd = typedArray.getBoolean(CommonStyleables.loyalty_commons_DynamicProgressCircle_loyalty_commons_showFlagAtEnd, false);
            this.showFlagAlways = typedArray.getBoolean(CommonStyleables.loyalty_commons_DynamicProgressCircle_loyalty_commons_showFlagAlways, false);
            // The font lookup has its own try, so a failure there only leaves the THIN default,
            // and the attributes already read are kept.
            try {
                // Picks the font whose name appears in the eighth entry of the text appearance
                CharSequence[] textArray = typedArray.getTextArray(CommonStyleables.loyalty_commons_DynamicProgressCircle_android_textAppearance);
                if (textArray != null && textArray.length > 7 && textArray[7] != null) {
                    // Walks every Font value in declaration order and keeps the last one whose
                    // name occurs in that entry, so if two names match, the later one wins.
                    for (int i = 0; i < Font.values().length; i++) {
                        Font font = Font.values()[i];
                        if (((String) textArray[7]).contains(font.getFontName())) {
                            this.textAppareance = font;
                        }
                    }
                }
            } catch (Exception e) {
                e.getMessage();
                Log.d(getClass());
            }
        } finally {
            // Recycling in finally releases the TypedArray even when a read throws; every value
            // needed later has already been copied into locals or fields.
            typedArray.recycle();
        }
        // The done arc uses round caps and joins, so its ends are rounded; the remainder arc below
        // uses butt caps and bevel joins, so its ends stay square.
        this.progressPaint.setColor(progressColor);
        this.progressPaint.setStrokeWidth(this.strokeWidth);
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setFlags(1);
        this.progressPaint.setStrokeJoin(Paint.Join.ROUND);
        this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
        this.progressPaint.setPathEffect(new CornerPathEffect(DEFAULT_CORNER_RADIUS));
        this.progressPaint.setAntiAlias(true);
        this.textPaint.setFlags(1);
        this.textPaint.setColor(color);
        this.textPaint.setTextSize(dimension);
        getContext();
        TypefaceHelper.Companion.setTypeface(this.textPaint, this.textAppareance);
        this.percentagePaint.setFlags(1);
        this.percentagePaint.setColor(color);
        // The percent sign gets its own paint, in the same colour and font, at two thirds of the
        // text size.
        this.percentagePaint.setTextSize(dimension * PERCENTAGE_TEXT_SIZE_MULTIPLIER);
        getContext();
        TypefaceHelper.Companion.setTypeface(this.percentagePaint, this.textAppareance);
        this.incompletePaint.setColor(incompleteColor);
        this.incompletePaint.setStrokeWidth(this.strokeWidth);
        this.incompletePaint.setStyle(Paint.Style.STROKE);
        this.incompletePaint.setFlags(1);
        this.incompletePaint.setStrokeJoin(Paint.Join.BEVEL);
        this.incompletePaint.setStrokeCap(Paint.Cap.BUTT);
        this.incompletePaint.setAntiAlias(true);
        // The dot paint shares the progress colour and is filled, so it draws both the ending dot
        // and the disc behind the flag icon.
        this.dotPaint.setColor(progressColor);
        this.dotPaint.setStrokeWidth(this.strokeWidth);
        this.dotPaint.setStyle(Paint.Style.FILL);
        this.dotPaint.setFlags(1);
    }

    /**
     * Used by the animation listener to write the drawn fraction; it does not invalidate, so the
     * caller must redraw.
     */
    public static void setSweepAngle(DinamicProgressCircle circle, float sweepAngle) {
        circle.mSweepAngle = sweepAngle;
    }

    /**
     * Returns the percent sign's offset from the number's left edge: the number's bound width plus
     * 9 px if the number ends in 1, otherwise plus 8 px.
     */
    private int calculatePercentagePosition(String text, Rect textSizeRect) {
        return text.endsWith("1") ? textSizeRect.width() + 9 : textSizeRect.width() + 8;
    }

    /**
     * Centres the text from its measured bounds: on a 300x300 canvas with 60x40 bounds, x = 150 -
     * 30 = 120 and the baseline y = 150 + 20 = 170.
     */
    private void drawText(Canvas canvas, TextPaint paint, String text) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        canvas.drawText(text, Math.round((canvas.getWidth() / 2.0f) - (rect.width() / 2.0f)), Math.round((canvas.getHeight() / 2.0f) + (rect.height() / 2.0f)), paint);
    }

    /**
     * Returns the target fraction, not the fraction currently drawn while an animation runs.
     */
    public float getProgress() {
        return this.mEndAngle;
    }

    public int getStartAngle() {
        return this.startAngle;
    }

    public Font getTextAppareance() {
        return this.textAppareance;
    }

    public String getTextToShow() {
        return this.textToShow;
    }

    public boolean isShowingPercentage() {
        return this.showPercentage;
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float sweep = this.mSweepAngle;
        // The gap is dropped only for exactly 0 or 1, so a ring at 0.999 still gets the 1 degree
        // gap.
        int gap = (sweep == 1.0f || sweep == 0.0f) ? 0 : this.angleGap;
        // The flag shows either always or, with showFlagAtEnd, once the drawn fraction reaches 1.
        // It is a filled disc of radius width/2 - strokeWidth, with the icon centred horizontally
        // and its top at strokeWidth.
        if (this.showFlagAlways || (this.showFlagAtEnd && this.mSweepAngle >= 1.0f)) {
            canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, (getWidth() / 2.0f) - this.strokeWidth, this.dotPaint);
            canvas.drawBitmap(this.icon, (canvas.getWidth() / 2.0f) - (this.icon.getWidth() / 2.0f), this.strokeWidth, (Paint) null);
        }
        RectF rectF = this.mOval;
        float stroke = this.strokeWidth;
        // Both arcs share this oval, inset on every side by half a stroke plus 0.5714 strokes. Its
        // bottom edge uses getWidth, so the ring assumes a square view; for example, width 300 and
        // stroke 30 give 32.14 to 267.86 on both axes.
        rectF.set((stroke / 2.0f) + (STROKE_SIZE_ARC_MULTIPLIER * stroke), (stroke / 2.0f) + (STROKE_SIZE_ARC_MULTIPLIER * stroke), getWidth() - ((this.strokeWidth / 2.0f) + (STROKE_SIZE_ARC_MULTIPLIER * this.strokeWidth)), getWidth() - ((this.strokeWidth / 2.0f) + (STROKE_SIZE_ARC_MULTIPLIER * this.strokeWidth)));
        // Example with startAngle 90, fraction 0.25 and gap 1: the done arc starts at -89 and
        // sweeps 89 degrees, ending at 0 (3 o'clock).
        canvas.drawArc(this.mOval, (-this.startAngle) + gap, (this.mSweepAngle * WHOLE_CICLE_ANGLE) - gap, false, this.progressPaint);
        RectF incompleteOval = this.mOval;
        float currentSweep = this.mSweepAngle;
        // Continuing the example: the remainder arc starts at 90 - 90 + 1 = 1 and sweeps 270 - 1 =
        // 269 degrees, ending at 270. That leaves 1 degree blank before the done arc's start at
        // -89, which is 271.
        canvas.drawArc(incompleteOval, (currentSweep * WHOLE_CICLE_ANGLE) - this.startAngle + gap, (WHOLE_CICLE_ANGLE - (currentSweep * WHOLE_CICLE_ANGLE)) - gap, false, this.incompletePaint);
        if (this.endingDot) {
            this.centerX = getWidth() / 2.0f;
            this.centerY = getHeight() / 2.0f;
            this.radius = (getWidth() / 2.0f) - this.strokeWidth;
            // The gap terms cancel, so the dot sits at angle -startAngle + fraction * 360 on a
            // circle of radius width/2 - strokeWidth. For fraction 0.25 and start 90 the angle is
            // 0, which gives (centerX + radius, centerY).
            this.endX = this.centerX + (this.radius * ((float) Math.cos(Math.toRadians((((-this.startAngle) + gap) + (this.mSweepAngle * WHOLE_CICLE_ANGLE)) - gap))));
            this.endY = this.centerY + (this.radius * ((float) Math.sin(Math.toRadians((((-this.startAngle) + gap) + (this.mSweepAngle * WHOLE_CICLE_ANGLE)) - gap))));
            canvas.drawCircle(this.endX, this.endY, STROKE_SIZE_DOT_MULTIPLIER * this.strokeWidth, this.dotPaint);
        }
        // No text is drawn when the flag is always shown or when the text colour is 0, which is
        // fully transparent.
        if (this.showFlagAlways || this.textPaint.getColor() == 0) {
            return;
        }
        // A custom string set through setTextToShow takes the place of the percentage.
        if (this.showTextInside) {
            drawText(canvas, this.textPaint, this.textToShow);
        } else {
            // The percentage is hidden when it is switched off, or when showFlagAtEnd is set and
            // the ring is complete.
            if (!this.showPercentage || (this.showFlagAtEnd && this.mSweepAngle >= 1.0f)) {
                return;
            }
            // The number is truncated, not rounded: 0.257 shows as 25, followed by a percent sign.
            drawText(canvas, this.textPaint, String.valueOf((int) (this.mSweepAngle * 100.0f)), this.percentagePaint);
        }
    }

    /**
     * Only defers to View, so the view takes whatever size the layout measures for it.
     */
    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse. One colour
     * goes to the text, the percent sign, the done arc and the dot.
     */
    public void setColor(String hexColor) {
        int color = Color.parseColor(hexColor);
        setTextColor(color);
        setProgressColor(color);
    }

    public void setEndingDot(boolean endingDot) {
        this.endingDot = endingDot;
    }

    /**
     * Replaces the flag bitmap without invalidating, so the change shows on the next redraw.
     */
    public void setIcon(int resource) {
        this.icon = BitmapFactory.decodeResource(getResources(), resource);
    }

    public void setIncompleteColor(int incompleteColor) {
        this.incompletePaint.setColor(incompleteColor);
    }

    /**
     * Sets a new target and resets the drawn fraction to 0, so the ring shows empty until
     * startAnimation or a show method runs. With showFlagAlways, the drawn fraction jumps straight
     * to the target instead.
     */
    public void setProgress(float progress) {
        this.mSweepAngle = 0.0f;
        // Keeps the progress within [0, 1]
        if (progress < 0.0f) {
            progress = 0.0f;
        } else if (progress > 1.0f) {
            progress = 1.0f;
        }
        this.mEndAngle = progress;
        if (this.showFlagAlways) {
            this.mSweepAngle = progress;
        }
        invalidate();
    }

    public void setProgressColor(int color) {
        this.progressPaint.setColor(color);
        this.dotPaint.setColor(color);
    }

    /**
     * Sets the drawn fraction and the target directly, without clamping; with showFlagAlways, the
     * drawn fraction is forced to the target.
     */
    public void setProgress(float progress, float end) {
        this.mSweepAngle = progress;
        this.mEndAngle = end;
        if (this.showFlagAlways) {
            this.mSweepAngle = this.mEndAngle;
        }
        invalidate();
    }

    /**
     * Turning the flag on snaps the drawn fraction to the target; turning it off keeps the current
     * fraction. Either way the view redraws.
     */
    public void setShowFlagAlways(boolean showFlagAlways) {
        this.showFlagAlways = showFlagAlways;
        if (showFlagAlways) {
            this.mSweepAngle = this.mEndAngle;
        }
        invalidate();
    }

    /**
     * This setter and the two after it do not invalidate, so the new value takes effect on the
     * next draw.
     */
    public void setShowFlagAtEnd(boolean showFlagAtEnd) {
        this.showFlagAtEnd = showFlagAtEnd;
    }

    public void setShowPercentage(boolean showPercentage) {
        this.showPercentage = showPercentage;
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
    }

    /**
     * Only the main text paint gets the new typeface; the percent sign keeps the one chosen in the
     * constructor.
     */
    public void setTextAppareance(Font textAppareance) {
        this.textAppareance = textAppareance;
        getContext();
        TypefaceHelper.Companion.setTypeface(this.textPaint, textAppareance);
    }

    public void setTextColor(int color) {
        this.textPaint.setColor(color);
        this.percentagePaint.setColor(color);
    }

    /**
     * A non-null string switches onDraw to the custom text; null switches it back to the
     * percentage.
     */
    public void setTextToShow(String textToShow) {
        this.showTextInside = textToShow != null;
        this.textToShow = textToShow;
    }

    /**
     * Animates the drawn fraction from its current value to the target with ease-in-out timing,
     * storing each frame's value and invalidating. For example, going from 0 to 0.75, the ring
     * grows to three quarters over the given duration in milliseconds.
     */
    public void showWithAnimation(long duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(this.mSweepAngle, this.mEndAngle);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override // android.animation.ValueAnimator.AnimatorUpdateListener
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                DinamicProgressCircle.setSweepAngle(DinamicProgressCircle.this, ((Float) valueAnimator.getAnimatedValue()).floatValue());
                DinamicProgressCircle.this.invalidate();
            }
        });
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    public void showWithoutAnimation() {
        this.mSweepAngle = this.mEndAngle;
        invalidate();
    }

    /**
     * With showFlagAlways the ring appears at once instead of animating.
     */
    public void startAnimation(long duration) {
        if (this.showFlagAlways) {
            showWithoutAnimation();
        } else {
            showWithAnimation(duration);
        }
    }

    /**
     * Centres the number and percent sign together: the number is shifted left by half the sign's
     * width, and the sign is drawn on the same baseline at the offset from
     * calculatePercentagePosition.
     */
    private void drawText(Canvas canvas, Paint textPaint, String text, Paint percentagePaint) {
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        Rect percentRect = new Rect();
        percentagePaint.getTextBounds("%", 0, 1, percentRect);
        // Example on a 300 px canvas with a 60 px number "40" and a 20 px sign: x = 150 - 30 - 10
        // = 110, and the sign starts at 110 + 68 = 178.
        int textX = Math.round(((canvas.getWidth() / 2.0f) - (rect.width() / 2.0f)) - (percentRect.width() / 2.0f));
        float textY = Math.round((canvas.getHeight() / 2.0f) + (rect.height() / 2.0f));
        canvas.drawText(text, textX, textY, textPaint);
        canvas.drawText("%", textX + calculatePercentagePosition(text, rect), textY, percentagePaint);
    }
}
