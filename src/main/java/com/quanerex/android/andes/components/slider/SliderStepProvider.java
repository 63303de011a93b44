/*
 * Packs two no-argument lambdas over a ContinuousSliderState into one Function0, chosen by the
 * constructor's int. Selector 0 yields the current value rounded to an Int. Any other selector
 * ends a drag once the state is no longer active.
 */
package com.quanerex.android.andes.components.slider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

import com.quanerex.android.andes.components.slider.continuos.ContinuousSliderState;

public final class SliderStepProvider implements Function0 {
    public final int $$default;
    public final ContinuousSliderState $sliderState;

    public SliderStepProvider(ContinuousSliderState continuousSliderState, int i2) {
        this.$$default = i2;
        this.$sliderState = continuousSliderState;
    }

    @Override
    public final Object invoke() {
        // Selects which merged provider body runs
        switch (this.$$default) {
            case 0:
                // roundToInt rounds to the nearest Int and throws for NaN. For example, a value of
                // 3.6 yields 4.
                return Integer.valueOf(MathKt.roundToInt(((Number) this.$sliderState.valueState.getValue()).floatValue()));
            default:
                // The dragging flag is cleared and the finished callback runs only when
                // isActiveState is false. While the slider is active, nothing happens.
                if (!((Boolean) this.$sliderState.isActiveState.getValue()).booleanValue()) {
                    this.$sliderState.isDraggingState.setValue(Boolean.FALSE);
                    Function0 onValueChangeFinished = this.$sliderState.onValueChangeFinished;
                    if (onValueChangeFinished != null) {
                        onValueChangeFinished.invoke();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
