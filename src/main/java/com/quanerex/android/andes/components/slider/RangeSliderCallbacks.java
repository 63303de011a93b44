/*
 * Groups the callbacks that act on one RangeSliderState into a single Function1 chosen by a
 * selector. Selectors 0 and 1 store measured widths. Selectors 2 and 3 move the end or the start
 * value. Any other selector only signals that a change finished. Every value update builds a
 * packed range with createRange and either reports it or writes it into the state.
 */
package com.quanerex.android.andes.components.slider;

import androidx.compose.ui.unit.IntSize;

import com.quanerex.android.andes.components.slider.range.AndesSliderRangeStateKt;
import com.quanerex.android.andes.components.slider.range.RangeSliderState;
import com.quanerex.android.andes.components.slider.range.SliderRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class RangeSliderCallbacks implements Function1 {
    public final int $$default;
    public final RangeSliderState $sliderState;

    public RangeSliderCallbacks(RangeSliderState rangeSliderState, int i2) {
        this.$$default = i2;
        this.$sliderState = rangeSliderState;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        // Selects which merged callback body runs
        switch (this.$$default) {
            case 0:
                // Only the IntSize width is kept, stored as a float in endThumbOffsetState.
                Float endWidth = (float) IntSize.getWidth_impl(((IntSize) obj).unbox_impl());
                this.$sliderState.endThumbOffsetState.setValue(endWidth);
                return Unit.INSTANCE;
            case 1:
                // The same width conversion, stored in dragOffsetState instead.
                Float dragWidth = (float) IntSize.getWidth_impl(((IntSize) obj).unbox_impl());
                this.$sliderState.dragOffsetState.setValue(dragWidth);
                return Unit.INSTANCE;
            case 2:
                float f2 = ((Float) obj).floatValue();
                RangeSliderState rangeSliderState = this.$sliderState;
                // The new end is clamped between the current start and end. For example, with
                // start 2 and end 8, an input of 9 becomes 8 and the case returns false, while 5
                // gives the range 2..5.
                float coercedEnd = RangesKt.coerceIn(f2, rangeSliderState.getStartValue(), rangeSliderState.getEndValue());
                if (coercedEnd != rangeSliderState.getEndValue()) {
                    // Both ranges are packed into longs by createRange, so a single long
                    // comparison tells whether anything would change.
                    long newRange = AndesSliderRangeStateKt.createRange(rangeSliderState.getStartValue(), coercedEnd);
                    long currentRange = AndesSliderRangeStateKt.createRange(rangeSliderState.getStartValue(), rangeSliderState.getEndValue());
                    SliderRange.Companion companion = SliderRange.Companion;
                    if (newRange != currentRange) {
                        Function1 onValueChange = rangeSliderState.onValueChange;
                        // When a callback exists, the boxed range goes to it and the state is left
                        // alone. Otherwise the start and endInclusive are written straight into
                        // the state.
                        if (onValueChange != null) {
                            onValueChange.invoke(SliderRange.box_impl(newRange));
                        } else {
                            rangeSliderState.setStart(SliderRange.getStart_impl(newRange));
                            rangeSliderState.setEndInclusive(SliderRange.getEndInclusive_impl(newRange));
                        }
                    }
                    // The finished callback fires once per accepted move, even when the packed
                    // ranges compare equal.
                    Function0 onValueChangeFinished = rangeSliderState.onValueChangeFinished;
                    if (onValueChangeFinished != null) {
                        onValueChangeFinished.invoke();
                    }
                    z = true;
                }
                return Boolean.valueOf(z);
            case 3:
                float f3 = ((Float) obj).floatValue();
                RangeSliderState rangeSliderState2 = this.$sliderState;
                // The start is clamped from the bottom of valueRange up to the current end. With
                // valueRange 0..10 and end 8, an input of -1 becomes 0, and an input of 9 becomes
                // 8.
                float coercedStart = RangesKt.coerceIn(f3, ((Number) rangeSliderState2.valueRange.getStart()).floatValue(), rangeSliderState2.getEndValue());
                if (coercedStart != rangeSliderState2.getStartValue()) {
                    long newRange2 = AndesSliderRangeStateKt.createRange(coercedStart, rangeSliderState2.getEndValue());
                    long currentRange2 = AndesSliderRangeStateKt.createRange(rangeSliderState2.getStartValue(), rangeSliderState2.getEndValue());
                    SliderRange.Companion companion2 = SliderRange.Companion;
                    // Same reporting rule as the end case: use onValueChange when it is set,
                    // otherwise write both bounds into the state.
                    if (newRange2 != currentRange2) {
                        Function1 onValueChange2 = rangeSliderState2.onValueChange;
                        if (onValueChange2 != null) {
                            onValueChange2.invoke(SliderRange.box_impl(newRange2));
                        } else {
                            rangeSliderState2.setStart(SliderRange.getStart_impl(newRange2));
                            rangeSliderState2.setEndInclusive(SliderRange.getEndInclusive_impl(newRange2));
                        }
                    }
                    Function0 onValueChangeFinished2 = rangeSliderState2.onValueChangeFinished;
                    if (onValueChangeFinished2 != null) {
                        onValueChangeFinished2.invoke();
                    }
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                ((Boolean) obj).booleanValue();
                // The Boolean argument is ignored. This path only runs the finished callback, if
                // there is one.
                Function0 onValueChangeFinished3 = this.$sliderState.onValueChangeFinished;
                if (onValueChangeFinished3 != null) {
                    onValueChangeFinished3.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
