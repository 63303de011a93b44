/*
 * Bundles several one-argument callbacks that act on a ContinuousSliderState into one Function1.
 * The constructor's int picks which body runs. Selector 0 records a measured width, 1 ends a drag,
 * and any other value applies a new value clamped to the state's range. Each instance acts on the
 * state object it was built with.
 */
package com.quanerex.android.andes.components.slider;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.IntSize;

import com.quanerex.android.andes.components.slider.continuos.ContinuousSliderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ContinuousSliderCallbacks implements Function1 {
    public final int $$default;
    public final ContinuousSliderState $sliderState;

    public ContinuousSliderCallbacks(ContinuousSliderState continuousSliderState, int i2) {
        this.$$default = i2;
        this.$sliderState = continuousSliderState;
    }

    /**
     * The return type depends on the selector. Cases 0 and 1 return Unit, and the default case
     * returns a Boolean telling whether the value changed.
     */
    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        // Selects which merged callback body runs
        switch (this.$$default) {
            case 0:
                // Only the width of the IntSize is used. For example, a width of 320 becomes
                // 320.0f in widthState.
                Float width = (float) IntSize.getWidth_impl(((IntSize) obj).unbox_impl());
                this.$sliderState.widthState.setValue(width);
                return Unit.INSTANCE;
            case 1:
                Offset offset = (Offset) obj;
                ContinuousSliderState continuousSliderState = this.$sliderState;
                // A zero delta is dispatched before onDragStopped runs, so the stop handler sees
                // the state after this last update. The Offset itself is not used.
                continuousSliderState.dispatchRawDelta(0.0f);
                continuousSliderState.onDragStopped.invoke();
                return Unit.INSTANCE;
            default:
                float f2 = ((Float) obj).floatValue();
                ContinuousSliderState continuousSliderState2 = this.$sliderState;
                // The value is clamped to valueRange. With a range of 0..10, an input of 12
                // becomes 10, and the case returns false when the value is already 10.
                float coerced = RangesKt.coerceIn(f2, ((Number) continuousSliderState2.valueRange.getStart()).floatValue(), ((Number) continuousSliderState2.valueRange.getEndInclusive()).floatValue());
                if (coerced != continuousSliderState2.getValue()) {
                    if (coerced != continuousSliderState2.getValue()) {
                        Function1 onValueChange = continuousSliderState2.onValueChange;
                        // With no onValueChange, the state stores the value itself. With one, the
                        // new value is only reported, and storing it is left to the callback.
                        if (onValueChange != null) {
                            onValueChange.invoke(coerced);
                        } else {
                            continuousSliderState2.setValue(coerced);
                        }
                    }
                    // onValueChangeFinished runs only on the changed path, right after the new
                    // value is applied or reported.
                    Function0 onValueChangeFinished = continuousSliderState2.onValueChangeFinished;
                    if (onValueChangeFinished != null) {
                        onValueChangeFinished.invoke();
                    }
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
