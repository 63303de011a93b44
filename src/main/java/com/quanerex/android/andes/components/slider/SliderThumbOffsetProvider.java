/*
 * Combines two horizontal-offset lambdas in one Function0, selected by an int. Selector 0 places a
 * slider element from the ContinuousSliderState value, and any other selector delegates to
 * headerOffset. The captured object's type depends on the selector.
 */
package com.quanerex.android.andes.components.slider;

import androidx.compose.runtime.MutableState;

import com.quanerex.android.andes.components.slider.continuos.ContinuousSliderState;
import com.quanerex.android.mp3.components.header.FujiHeaderKt;

import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

public final class SliderThumbOffsetProvider implements Function0 {
    public final int $$default;
    /**
     * Held as Object because selector 0 treats it as a ContinuousSliderState and other selectors
     * as a MutableState. A mismatched pairing fails the cast in invoke.
     */
    public final Object $sliderState;
    public final float $totalWidthPx;

    public SliderThumbOffsetProvider(Object obj, int i2, float f2) {
        this.$$default = i2;
        this.$sliderState = obj;
        this.$totalWidthPx = f2;
    }

    @Override
    public final Object invoke() {
        // Selects which merged provider body runs
        switch (this.$$default) {
            case 0:
                float value = ((ContinuousSliderState) this.$sliderState).getValue();
                // The offset is trackWidth times the value, minus half the total width and half
                // the thumb, rounded to an Int. For example, trackWidth 200, value 0.5, total 40
                // and half thumb 8 give 100 - 20 - 8 = 72.
                return Integer.valueOf(MathKt.roundToInt(SliderUtils.trackWidth * value - this.$totalWidthPx / 2 - SliderUtils.thumbHalfSize));
            default:
                // The captured object is cast to MutableState and passed with the width to
                // headerOffset, whose result is returned as is.
                return FujiHeaderKt.headerOffset((MutableState) this.$sliderState, this.$totalWidthPx);
        }
    }
}
