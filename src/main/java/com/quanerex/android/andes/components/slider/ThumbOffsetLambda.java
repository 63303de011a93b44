/*
 * Computes a thumb's horizontal pixel offset from the range state's start or end value, reading
 * the state again on every invoke, so the result follows later changes to that state.
 */
package com.quanerex.android.andes.components.slider;

import com.quanerex.android.andes.components.slider.range.RangeSliderState;

import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

public final class ThumbOffsetLambda implements Function0 {

    public final int variant;
    public final RangeSliderState rangeState;
    public final float thumbWidth;

    public ThumbOffsetLambda(RangeSliderState rangeState, float thumbWidth, int variant) {
        this.variant = variant;
        this.rangeState = rangeState;
        this.thumbWidth = thumbWidth;
    }

    // Pixel offset that centres the thumb on the start (0) or end value.
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Scales the value by trackWidth, then subtracts half of thumbWidth and
                // thumbHalfSize before rounding. For example, if trackWidth were 600 and
                // thumbHalfSize 16, a value of 0.5 with thumbWidth 40 gives 300 - 20 - 16 = 264.
                return MathKt.roundToInt((rangeState.getStartValue() * SliderUtils.trackWidth) - (thumbWidth / 2) - SliderUtils.thumbHalfSize);
            default:
                return MathKt.roundToInt((rangeState.getEndValue() * SliderUtils.trackWidth) - (thumbWidth / 2) - SliderUtils.thumbHalfSize);
        }
    }
}
