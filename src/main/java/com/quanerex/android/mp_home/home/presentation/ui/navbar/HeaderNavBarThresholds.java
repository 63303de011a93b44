/*
 * Derives header nav bar values from a boolean scroll state and a float offset, with mode
 * selecting the result. Mode 0 gives a progress clamped to 0..1, mode 1 a threshold boolean, and
 * any other mode a boolean that holds only past 280 with the state true.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class HeaderNavBarThresholds implements Function0 {
    public final int mode;
    public final MutableState offsetState;
    public final State scrollState;

    public HeaderNavBarThresholds(State state, MutableState mutableState, int mode) {
        this.mode = mode;
        this.scrollState = state;
        this.offsetState = mutableState;
    }

    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The divisor is 130 when scrollState is true and 200 otherwise. For example,
                // offset 65 with true gives 0.5, and offset 300 with false gives 1.5, which is
                // clamped to 1.0; negative offsets clamp to 0.
                float threshold = ((Boolean) this.scrollState.getValue()).booleanValue() ? 130.0f : 200.0f;
                return Float.valueOf(RangesKt.coerceIn(((Number) this.offsetState.getValue()).floatValue() / threshold, 0.0f, 1.0f));
            case 1:
                // The threshold is 50 when the state is true and 200 when false, so offset 120
                // yields true only when scrollState is true.
                if (((Boolean) this.scrollState.getValue()).booleanValue()) {
                    return Boolean.valueOf(((Number) this.offsetState.getValue()).floatValue() >= 50.0f);
                }
                else {
                    return Boolean.valueOf(((Number)this.offsetState.getValue()).floatValue() >= 200.0f);
                }
            default:
                // The result is false whenever scrollState is false, whatever the offset.
                return Boolean.valueOf(((Boolean) this.scrollState.getValue()).booleanValue() && ((Number)this.offsetState.getValue()).floatValue() >= 280.0f);
        }
    }
}
