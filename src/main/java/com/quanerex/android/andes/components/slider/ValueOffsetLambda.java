/*
 * Reads the range state's start or end position each time it is invoked and returns it rounded to
 * the nearest Int, with variant 0 picking the start and any other value the end.
 */
package com.quanerex.android.andes.components.slider;

import com.quanerex.android.andes.components.slider.range.RangeSliderState;

import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

public final class ValueOffsetLambda implements Function0 {

    public final int variant;

    public final RangeSliderState rangeState;

    public ValueOffsetLambda(RangeSliderState rangeState, int variant) {
        this.variant = variant;
        this.rangeState = rangeState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // The position is held as a Number, so it is converted to float before rounding;
                // for example, 12.5 rounds to 13 and 12.4 to 12.
                return MathKt.roundToInt(((Number) rangeState.startPosition.getValue()).floatValue());
            default:
                return MathKt.roundToInt(((Number) rangeState.endPosition.getValue()).floatValue());
        }
    }
}
