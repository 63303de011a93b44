/*
 * Function0 that runs one of three drawer or header computations, chosen by variant, using a base
 * float and two MutableState holders. Variants 0 and 1 return a progress fraction: how far the
 * current height has moved from baseValue toward a maximum height. Any other variant writes
 * baseValue as a Dp into the first state and increments an integer counter held in the second. The
 * meaning of each field therefore depends on variant.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Dp;

import com.quanerex.android.mp_home.home.presentation.ui.navbar.HeaderCoordinatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class DrawerComponentCallback implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * For variants 0 and 1 this is the minimum height; for other variants it is the target Dp
     * value as a raw float.
     */
    public final float baseValue;
    /**
     * For variants 0 and 1, state holds the current height and secondState the maximum; otherwise
     * state holds a Dp and secondState an Int counter.
     */
    public final MutableState state;
    public final MutableState secondState;

    public DrawerComponentCallback(float baseValue, MutableState state, MutableState secondState, int variant) {
        this.variant = variant;
        this.baseValue = baseValue;
        this.state = state;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    MutableState current = state;
                    MutableState max;
                    float progress;
                    // If either height reads as zero, progress falls back to 1. Otherwise progress
                    // is (current - min) / (max - min) with no clamping: current 150, min 100 and
                    // max 200 give 0.5, while current 50 gives -0.5.
                    if (DrawerHeights.getCurrentHeight(current) != 0.0F && DrawerHeights.getMaxHeight(max = secondState) != 0.0F) {
                        float floatValue = ((Number) current.getValue()).floatValue();
                        float min = baseValue;
                        progress = (floatValue - min) / (((Number) max.getValue()).floatValue() - min);
                    } else {
                        progress = 1.0F;
                    }
                    return progress;
                }
            case 1:
                {
                    MutableState current = state;
                    float currentHeight = HeaderCoordinatorKt.getCurrentHeight(current);
                    float progress = 1.0F;
                    if (currentHeight != 0.0F) {
                        MutableState max = secondState;
                        if (HeaderCoordinatorKt.getMaxHeight(max) != 0.0F) {
                            float floatValue = ((Number) max.getValue()).floatValue();
                            float min = baseValue;
                            float range = floatValue - min;
                            // Unlike variant 0, a range of zero or less keeps progress at 1, and
                            // the ratio is clamped to [0, 1]: current 250, min 100 and max 200
                            // give 1.5, coerced to 1.
                            if (!(range <= 0.0F)) {
                                progress = RangesKt.coerceIn((((Number) current.getValue()).floatValue() - min) / range, 0.0F, 1.0F);
                            }
                        }
                    }
                    return progress;
                }
            default:
                {
                    MutableState dpState = state;
                    Dp value = (Dp) dpState.getValue();
                    float target = baseValue;
                    // Writes only when the stored Dp is null or differs from the target, so
                    // repeated calls with an equal value leave the state alone and do not
                    // increment the counter. Each real change raises the counter by one, for
                    // example from 3 to 4.
                    if (value == null ? true : !Dp.equals_impl0(value.unbox_impl(), target)) {
                        dpState.setValue(Dp.box_impl(target));
                        MutableState counter = secondState;
                        counter.setValue(((Number) counter.getValue()).intValue() + 1);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
