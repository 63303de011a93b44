/*
 * Maps each ToggleableState ordinal to a small case number so that code can switch on the int: On
 * gives 1, Off gives 2 and Indeterminate gives 3.
 */
package com.quanerex.android.andes.components.checkbox;

import androidx.compose.ui.state.ToggleableState;

/**
 * Ordinal lookup table used to switch over {@link ToggleableState}.
 */
public abstract class ToggleableStateSwitchMap {

    public static final int[] $SwitchMap$androidx$compose$ui$state$ToggleableState;

    static {
        // Sized to the number of constants, so any constant not set below reads as 0.
        int[] iArr = new int[ToggleableState.values().length];
        // Catching NoSuchFieldError lets class initialization finish even if the linked
        // ToggleableState lacks a constant; that slot then stays 0.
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
