/*
 * A text view that shows a number followed by a units label and can count that number up or down
 * with an animation. The constructor reads units, begin and end values from styled attributes,
 * picks a font from the text-appearance array, shows the begin value and measures the widest
 * possible text. onMeasure sizes the view from that measured width rather than from the current
 * text, so the size stays fixed while digits change. setProgress replaces both values and
 * re-measures, and startAnimation then animates from beginValue to endValue over the given
 * duration.
 */
package com.quanerex.android.loyalty.common.views;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatTextView;

import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.loyalty.common.CommonStyleables;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.FontHelper;

import org.apache.commons.lang3.StringUtils;

@Keep
public class DinamicProgressText extends AppCompatTextView {
    private static final String SPACE_STR = " ";
    /**
     * Used as the end value when the layout does not set one.
     */
    private static final int DEFAULT_END_VALUE = 200;
    /**
     * Used as an index, not a size: the text-appearance array must hold at least 8 entries before
     * its entry at index 7 is searched for a font name.
     */
    private static final int DEFAULT_TEXT_APPAREANCE_ARRAY_SIZE = 7;
    private int beginValue;
    private int endValue;
    /**
     * Width of the widest text the end value can produce, and the text size; onMeasure uses both
     * as its desired size.
     */
    private float maxTextWidth;
    private float textHeight;
    private String units;

    public DinamicProgressText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final TypedArray aAttrs =
            context.getTheme()
                .obtainStyledAttributes(attrs, CommonStyleables.loyalty_commons_DynamicProgressText, 0, 0);
        // Default font
        Font font = Font.REGULAR;

        try {
            // The attribute is read twice, and a missing value becomes "" so the formatted text
            // never ends in "null".
            units = aAttrs.getString(CommonStyleables.loyalty_commons_DynamicProgressText_loyalty_commons_units) != null
                ? aAttrs.getString(CommonStyleables.loyalty_commons_DynamicProgressText_loyalty_commons_units) : "";
            beginValue =
                aAttrs.getInt(CommonStyleables.loyalty_commons_DynamicProgressText_loyalty_commons_number_begin, 0);
            endValue =
                aAttrs.getInt(CommonStyleables.loyalty_commons_DynamicProgressText_loyalty_commons_number_end,
                    DEFAULT_END_VALUE);

            try {
                CharSequence[] textAppareances;
                // Each check guards the next one: a null array, an array of 7 or fewer entries, or
                // a null entry at index 7 all keep the default font.
                if ((textAppareances = aAttrs.getTextArray(CommonStyleables.loyalty_commons_DynamicProgressText_android_textAppearance)) != null &&
                    textAppareances.length > DEFAULT_TEXT_APPAREANCE_ARRAY_SIZE &&
                    textAppareances[DEFAULT_TEXT_APPAREANCE_ARRAY_SIZE] != null) {

                    // Each font whose name is contained in the entry replaces the previous match,
                    // so when several match, the last one in Font.values() order wins.
                    for (int i = 0; i < Font.values().length; i++) {
                        Font curFont = Font.values()[i];
                        // The cast throws if the entry is not a String; the catch below logs it
                        // and the default font is kept.
                        if (curFont.getFontName() != null &&
                            ((String) textAppareances[DEFAULT_TEXT_APPAREANCE_ARRAY_SIZE]).contains(
                                curFont.getFontName())) {
                            font = curFont;
                        }
                    }
                }
            } catch (final Exception e) {
                Log.d(this.getClass());
            }
        } finally {
            // Recycling in finally runs even when one of the attribute reads throws.
            aAttrs.recycle();
        }

        // The font is applied before measureMaxAnimationTextWidth reads getPaint(), so any
        // typeface change it makes is part of the measured bounds.
        FontHelper.setFont(DinamicProgressText.this, font);
        setText(formatText());
        measureMaxAnimationTextWidth();
    }

    private void measureMaxAnimationTextWidth() {
        // Builds one '8' per character of endValue: an end value of 200 with units "pts" gives
        // "888 pts", and 1500 gives "8888 pts".
        String maxText = formatText(StringUtils.repeat('8', String.valueOf(endValue).length()));

        final Rect boundedText = new Rect();
        getPaint().getTextBounds(maxText, 0, maxText.length(), boundedText);

        // The width comes from the tight glyph bounds, but the height comes from the text size
        // rather than from those bounds.
        maxTextWidth = boundedText.width();
        textHeight = getTextSize();
    }

    private String formatText() {
        return formatText(String.valueOf(beginValue));
    }

    private String formatText(final String number) {
        return number + SPACE_STR + units;
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // UNSPECIFIED keeps these values, EXACTLY takes the parent's size, and AT_MOST clamps it:
        // a measured width of 120 with an AT_MOST limit of 100 gives 100.
        int desiredWidth = (int) maxTextWidth;
        int desiredHeight = (int) textHeight;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //Measure Width
        if (widthMode == MeasureSpec.EXACTLY) {
            //Must be this size
            desiredWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            desiredWidth = Math.min(desiredWidth, widthSize);
        }

        //Measure Height
        if (heightMode == MeasureSpec.EXACTLY) {
            //Must be this size
            desiredHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            desiredHeight = Math.min(desiredHeight, heightSize);
        }

        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    @SuppressLint("SetTextI18n")
    public void setProgress(final int start, final int end) {
        endValue = end;
        beginValue = start;

        // The new text is set first, then the widest text for the new end value is measured, and
        // requestLayout makes onMeasure run again with that width.
        setText(beginValue + SPACE_STR + units);
        measureMaxAnimationTextWidth();
        requestLayout();
    }

    /**
     * Only stores the value; it appears the next time setProgress or an animation frame sets the
     * text.
     */
    public void setUnits(final String units) {
        this.units = units;
    }

    @SuppressLint("SetTextI18n")
    public void startAnimation(final long animationTime) {
        // Each frame writes its value back into beginValue, so after the animation ends beginValue
        // equals endValue, and a second call without setProgress starts from the last value shown.
        ValueAnimator animator = ValueAnimator.ofInt(beginValue, endValue);
        animator.addUpdateListener(animation -> {
            beginValue = (int) animation.getAnimatedValue();
            setText(beginValue + SPACE_STR + units);
        });
        animator.setDuration(animationTime);
        // Starts and ends slowly and runs fastest in the middle of the count.
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }
}
