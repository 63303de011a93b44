/*
 * Builds its own ordinal table for ToggleableState, mapping On to 1, Off to 2 and Indeterminate to
 * 3 for switch lookups.
 */
package com.quanerex.android.andes.components.checkbox;

import androidx.compose.ui.state.ToggleableState;

/**
 * Ordinal lookup table used to switch over {@link ToggleableState}.
 */
public abstract class ToggleableStateSwitchMapAlt {

    public static final int[] $SwitchMap$androidx$compose$ui$state$ToggleableState;

    static {
        // Every slot starts at 0, which is the value for any constant the assignments below do not
        // reach.
        int[] iArr = new int[ToggleableState.values().length];
        // Each assignment sits in its own try, so a constant missing at runtime leaves only its
        // slot at 0 instead of failing class loading.
        try {
            iArr[ToggleableState.On.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToggleableState.Off.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ToggleableState.Indeterminate.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$androidx$compose$ui$state$ToggleableState = iArr;
    }
}
