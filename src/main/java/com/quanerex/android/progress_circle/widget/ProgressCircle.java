package com.quanerex.android.progress_circle.widget;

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
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.quanerex.android.progress_circle.R;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.FontHelper;

/**
 * Custom view for showing a progress circle.
 */
public class ProgressCircle extends View {
    private final RectF arcBounds = new RectF();
    private final Paint progressPaint = new Paint();
    private final Paint dotPaint = new Paint();
    private final TextPaint textPaint = new TextPaint();
    private final Paint incompletePaint = new Paint();
    private final Paint percentPaint = new Paint();
    private final Paint innerIconPaint = new Paint();
    private final float strokeWidth;
    private Bitmap flagBitmap;
    private Bitmap innerBitmap;
    private Font font = Font.LIGHT;
    /**
     * Canvas angles run clockwise from 3 o'clock, and this value is negated before drawing, so the
     * default 90 starts the circle at 12 o'clock.
     */
    private int startAngle = 90;
    private float progress = 1f;
    /**
     * This represents the animated version of the progress.
     */
    float animatedProgress;
    private boolean hasTextToShow;
    private String textToShow;
    private float centerX;
    private float centerY;
    private float orbitRadius;
    private float dotX;
    private float dotY;
    private boolean showPercentage;
    private boolean showFlagAtEnd;
    private boolean endingDotEnabled;
    private boolean showFlagAlways;
    private final boolean showSymbol;

    public ProgressCircle(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.progress_ProgressCircle, 0, 0);
        final Resources res = context.getResources();

        flagBitmap =
            BitmapFactory.decodeResource(res, a.getResourceId(R.styleable.progress_ProgressCircle_progress_flagIcon,
            R.drawable.progress_transparent_flag));
        innerBitmap =
            BitmapFactory.decodeResource(res, a.getResourceId(R.styleable.progress_ProgressCircle_progress_innerIcon, 0));
        final int textColor = a.getColor(R.styleable.progress_ProgressCircle_android_textColor, res.getColor(
            android.R.color.holo_red_dark));
        // getDimension defaults are raw pixels: 100 px text and a 30 px stroke.
        final float textSize = a.getDimension(R.styleable.progress_ProgressCircle_android_textSize, 100);
        strokeWidth =
            a.getDimension(R.styleable.progress_ProgressCircle_progress_circularStrokeWidth, 30);
        final int progressColor =
            a.getColor(R.styleable.progress_ProgressCircle_progress_progressColor, res.getColor(
                android.R.color.holo_blue_bright));
        final int incompleteProgressColor = a.getColor(R.styleable.progress_ProgressCircle_progress_incompleteProgressColor,
            res.getColor(android.R.color.darker_gray));
        endingDotEnabled = a.getBoolean(R.styleable.progress_ProgressCircle_progress_endingDot, true);
        showPercentage = a.getBoolean(R.styleable.progress_ProgressCircle_progress_showPercentage, true);
        showFlagAtEnd = a.getBoolean(R.styleable.progress_ProgressCircle_progress_showFlagAtEnd, false);
        showFlagAlways = a.getBoolean(R.styleable.progress_ProgressCircle_progress_showFlagAlways, false);
        showSymbol = a.getBoolean(R.styleable.progress_ProgressCircle_progress_showSymbol, false);
        final CharSequence[] appareance =
            a.getTextArray(R.styleable.progress_ProgressCircle_android_textAppearance);

        // Only element 6 of the text appearance array is read. Fonts match by substring, and when
        // several match, the last one in Font.values() wins.
        if (appareance != null && appareance.length > 6 && appareance[6] != null) {
            for (final Font font : Font.values()) {
                if (font.getFontName() != null && ((String) appareance[6]).contains(font.getFontName())) {
                    this.font = font;
                }
            }
        }

        // Must run after the font lookup so the paints get the chosen font.
        initPaints(textColor, textSize, progressColor, incompleteProgressColor);
    }

    private void initPaints(final int textColor, final float textSize, final int progressColor, final int incompleteProgressColor) {
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStrokeJoin(Paint.Join.ROUND);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setPathEffect(new CornerPathEffect(5f));
        progressPaint.setAntiAlias(true);

        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        FontHelper.setTypeface(getContext(), textPaint, font);

        percentPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        percentPaint.setColor(textColor);
        // The percent symbol is two thirds of the text size, so 60 px text gives a 40 px symbol.
        percentPaint.setTextSize(textSize * 0.6666667f);
        FontHelper.setTypeface(getContext(), percentPaint, font);

        incompletePaint.setColor(incompleteProgressColor);
        incompletePaint.setStrokeWidth(strokeWidth);
        incompletePaint.setStyle(Paint.Style.STROKE);
        incompletePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        incompletePaint.setStrokeJoin(Paint.Join.BEVEL);
        incompletePaint.setStrokeCap(Paint.Cap.BUTT);
        incompletePaint.setAntiAlias(true);

        dotPaint.setColor(progressColor);
        dotPaint.setStrokeWidth(strokeWidth);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Set the icon that appears on top of the progress circle.
     *
     * @param iconId Icon drawable id
     */
    public void setIcon(final int iconId) {
        flagBitmap = BitmapFactory.decodeResource(getResources(), iconId);
    }

    /**
     * Set the icon that appears inside of the progress circle.
     *
     * @param iconId Icon drawable id
     */
    public void setInnerIcon(final int iconId) {
        innerBitmap = BitmapFactory.decodeResource(getResources(), iconId);
    }

    /**
     * Set the alpha to the inner Icon.
     */
    public void setInnerIconAlpha(final int alpha) {
        innerIconPaint.setAlpha(alpha);
        invalidate();
    }

    /**
     * Set modulating color for Inner Icon
     * Inner icon should have only one opaque tone.
     *
     * @param color Modulating Color
     */
    public void setInnerIconColor(final int color) {
        final PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        innerIconPaint.setColorFilter(colorFilter);
        invalidate();
    }


    /**
     * Font used to draw the progress circle percentage text.
     * The default value is {@link Font#LIGHT}
     *
     * @return used font
     */
    public Font getTextAppareance() {
        return font;
    }

    /**
     * Set the font to use in the progress circle percentage text.
     */
    public void setTextAppareance(final Font appareance) {
        font = appareance;
        FontHelper.setTypeface(getContext(), textPaint, appareance);
    }

    /**
     * Angle were the progress is known to start.
     *
     * @return startAngle
     */
    public int getStartAngle() {
        return startAngle;
    }

    /**
     * Defines the angle were the progress will start.
     * By default it starts at 90 degrees.
     */
    public void setStartAngle(final int startAngle) {
        this.startAngle = startAngle;
    }

    /**
     * Enable the moving dot that appears at the end of the progress circle.
     * The default value is true.
     */
    public void setEndingDot(final boolean isEnabled) {
        endingDotEnabled = isEnabled;
    }

    /**
     * Enable showing the percentage number inside the circle progress.
     * The default value is true.
     */
    public void setShowPercentage(final boolean showPercentage) {
        this.showPercentage = showPercentage;
    }

    /**
     * set color of circle borders and text inside.
     *
     * @param color in hex format
     */
    public void setColor(final String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. The
        // incomplete arc keeps its color.
        final int parsedColor = Color.parseColor(color);
        setTextColor(parsedColor);
        setProgressColor(parsedColor);
    }

    /**
     * on Draw of the canvas
     */
    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // While progress is strictly between 0 and 1, each arc starts one degree late, leaving a 1
        // degree gap at both joins. At exactly 0 or 1 the arcs meet.
        final float animationOffset = (animatedProgress == 1F || animatedProgress == 0F) ? 0F : 1F;
        // Draw order sets the layering: the flag disc covers the inner icon, and the arcs, dot and
        // label are painted over both.
        drawInnerIcon(canvas);
        drawFlag(canvas);
        drawProgressArcs(canvas, animationOffset);
        drawEndingDot(canvas, animationOffset);
        drawLabel(canvas);
    }

    /**
     * If flag is not shown and there is a text to show, shows the text; If there is no text and percentage is enabled, shows the percentage number
     */
    private void drawLabel(final Canvas canvas) {
        // A text color of 0 (fully transparent) hides the label, and so does showFlagAlways.
        if (!showFlagAlways && textPaint.getColor() != 0) {
            if (hasTextToShow) {
                drawCenteredText(canvas, textPaint, textToShow);
            } else if (showPercentage && !(showFlagAtEnd && animatedProgress >= 1f)) {
                // The cast truncates, so 0.999 shows as 99 and 100 appears only at exactly 1.
                drawPercentage(canvas, textPaint, String.valueOf((int) (100 * animatedProgress)), percentPaint);
            }
        }
    }

    /**
     * Draws the ending dot if enabled
     */
    private void drawEndingDot(final Canvas canvas, final float animationOffset) {
        // ending dot
        if (endingDotEnabled) {
            centerX = getWidth() / 2.0f;
            centerY = getHeight() / 2.0f;
            orbitRadius = getWidth() / 2.0f - strokeWidth;

            // The offsets cancel, so the dot sits at the end of the filled arc. With startAngle 90
            // and progress 0.25 it lands at 0 degrees, the 3 o'clock position.
            dotX = (float) Math.cos(Math.toRadians(-startAngle + animationOffset + (animatedProgress * 360F) - animationOffset)) * orbitRadius + centerX;
            dotY = (float) Math.sin(Math.toRadians(-startAngle + animationOffset + (animatedProgress * 360F) - animationOffset)) * orbitRadius + centerY;
            // The dot radius is 15/16 of the stroke width, so a 30 px stroke gives 28.125 px.
            canvas.drawCircle(dotX, dotY, strokeWidth * 0.9375f, dotPaint);
        }
    }

    /**
     * Draws the filled and empty arcs
     */
    private void drawProgressArcs(final Canvas canvas, final float animationOffset) {
        // Inset of about 1.07 stroke widths per side, so a 30 px stroke gives 15 + 17.14 = 32.14
        // px. Both axes use the width, so the arc is a circle as wide as the view, anchored at the
        // top-left.
        arcBounds.set(strokeWidth / 2 + strokeWidth * 0.5714286f,
                strokeWidth / 2 + strokeWidth * 0.5714286f,
                getWidth() - (strokeWidth / 2 + strokeWidth * 0.5714286f),
                getWidth() - (strokeWidth / 2 + strokeWidth * 0.5714286f));

        // With startAngle 90 and progress 0.25 mid-animation, the filled arc starts at -89 and
        // sweeps 89 degrees. The incomplete arc starts at 1 and sweeps 269 degrees back to -90.
        canvas.drawArc(arcBounds, -startAngle + animationOffset, (animatedProgress * 360F) - animationOffset, false, progressPaint);

        canvas.drawArc(arcBounds, (animatedProgress * 360F) - startAngle + animationOffset, 360F - (animatedProgress * 360F) - animationOffset, false, incompletePaint);
    }

    /**
     * Draws the flag icon if enabled
     */
    private void drawFlag(final Canvas canvas) {
        // flag
        if (showFlagAlways || showFlagAtEnd && animatedProgress >= 1f) {
            // Drawn when showFlagAlways is set, or with showFlagAtEnd once progress reaches 1. A
            // disc in the progress color fills the ring. The flag is then centred horizontally,
            // its top one stroke width below the view's top edge.
            canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, getWidth() / 2.0f - strokeWidth, dotPaint);

            canvas.drawBitmap(
                flagBitmap,
                canvas.getWidth() / 2.0f - flagBitmap.getWidth() / 2.0f,
                strokeWidth,
                null);
        }
    }

    /**
     * Draws the inner icon if icon is set
     */
    private void drawInnerIcon(final Canvas canvas) {
        if (innerBitmap != null) {
            canvas.drawBitmap(
                innerBitmap,
                getWidth() / 2F - innerBitmap.getWidth() / 2F,
                getHeight() / 2F - innerBitmap.getHeight() / 2F,
                innerIconPaint);
        }
    }

    private void drawCenteredText(final Canvas canvas, final TextPaint paint, final String text) {
        final Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        final int x = Math.round(canvas.getWidth() / 2.0f - bounds.width() / 2.0f);
        // drawText takes a baseline, so adding half the text height centres the glyphs vertically.
        final int y = Math.round(canvas.getHeight() / 2.0f + bounds.height() / 2.0f);
        canvas.drawText(text, x, y, paint);
    }

    private void drawPercentage(final Canvas canvas, final Paint paint, final String text, final Paint percentPaint) {
        final Rect boundsText = new Rect();
        paint.getTextBounds(text, 0, text.length(), boundsText);
        final Rect boundsSymbol = new Rect();
        int x;
        final int y = Math.round(canvas.getHeight() / 2.0f + boundsText.height() / 2.0f);

        if (showSymbol) {
            percentPaint.getTextBounds("%", 0, 1, boundsSymbol);
            // Shifting left by half the symbol width centres the number and symbol as one unit.
            x = Math.round(canvas.getWidth() / 2.0f - boundsText.width() / 2.0f - boundsSymbol.width() / 2.0f);
            // the symbol goes right after the number
            canvas.drawText("%", getSymbolOffset(text, boundsText) + x, y, percentPaint);
        } else {
            x = Math.round(canvas.getWidth() / 2.0f - boundsText.width() / 2.0f);
        }

        canvas.drawText(text, x, y, paint);
    }

    /**
     * With text bounds 41 px wide, the symbol starts 49 px right of x, or 50 px if the number ends
     * in 1. These are fixed pixels, not scaled by density.
     */
    private int getSymbolOffset(final String text, final Rect boundsText) {
        // Numbers ending in 1 get one extra unit of space before the percent symbol
        return text.endsWith("1") ? boundsText.width() + 9 : boundsText.width() + 8;
    }

    /**
     * Text color for the percentage number
     */
    public void setTextColor(final int textColor) {
        textPaint.setColor(textColor);
        percentPaint.setColor(textColor);
    }

    /**
     * progress color for the circle
     */
    public void setProgressColor(final int color) {
        progressPaint.setColor(color);
        dotPaint.setColor(color);
    }

    /**
     * the empty color for the circle
     */
    public void setIncompleteColor(final int color) {
        incompletePaint.setColor(color);
    }

    /**
     * Set the actual progress with a value in range 0 to 1
     */
    public void setProgress(final float value) {
        // Resets the shown value, so the next animateProgress runs from 0 rather than from the
        // previous value. With showFlagAlways it jumps straight to the target instead.
        animatedProgress = 0;

        // Clamps to 0..1, so -0.2 becomes 0 and 1.5 becomes 1.
        if (value < 0) {
            progress = 0;
        } else if (value > 1) {
            progress = 1;
        } else {
            progress = value;
        }

        if (showFlagAlways) {
            animatedProgress = progress;
        }

        invalidate();
    }

    /**
     * show flag icon instead of the percentage number when progress is completed.
     */
    public void setShowFlagAtEnd(final boolean show) {
        showFlagAtEnd = show;
    }

    /**
     * show flag icon shows flag during every progress step.
     */
    public void setShowFlagAlways(final boolean show) {
        showFlagAlways = show;
        if (showFlagAlways) {
            // With the flag always shown, the target progress is displayed at once instead of
            // animating.
            animatedProgress = progress;
        }
        invalidate();
    }

    /**
     * animate the progress circle until current progress value
     * the circle starts animating from the value it last had.
     *
     * @param milis time in miliseconds.
     */
    public void animateProgress(final long milis) {
        // Runs from the value currently shown to the target. When they are equal, the animation
        // changes nothing.
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(animatedProgress, progress);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                animatedProgress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.setDuration(milis);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.start();
    }

    public String getTextToShow() {
        return textToShow;
    }

    public void setTextToShow(final String textToShow) {
        // Passing null drops the custom text so the percentage shows again. Nothing is redrawn
        // until the next draw.
        this.hasTextToShow = textToShow != null;
        this.textToShow = textToShow;
    }
}
