/*
 * Builds a lookup table from each AndesAmountFieldEntryMode ordinal to a small case number, filled
 * once when the class initializes.
 */
package com.quanerex.android.amountscreen.presentation.compose.commons;

import com.quanerex.android.andesui.amountfield.entrymode.AndesAmountFieldEntryMode;

/**
 * Maps AndesAmountFieldEntryMode ordinals to switch case indexes.
 */
public abstract class AndesAmountFieldEntryModeMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$andesui$amountfield$entrymode$AndesAmountFieldEntryMode;

    static {
        // Sized by the enum's constant count; any ordinal not set below keeps 0.
        int[] modes = new int[AndesAmountFieldEntryMode.values().length];
        try {
            // A NoSuchFieldError here leaves that slot at 0 instead of failing class
            // initialization.
            modes[AndesAmountFieldEntryMode.INT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[AndesAmountFieldEntryMode.DECIMAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$andesui$amountfield$entrymode$AndesAmountFieldEntryMode = modes;
    }
}
