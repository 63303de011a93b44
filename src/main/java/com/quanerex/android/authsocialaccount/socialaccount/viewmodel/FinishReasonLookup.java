/*
 * Builds a table from each FinishReason ordinal to a fixed case number, 1 for SUCCESS up to 4 for
 * HANDLE_ERROR. A switch can then branch on the table entry rather than on the enum itself. The
 * table is filled once, when this class initializes.
 */
package com.quanerex.android.authsocialaccount.socialaccount.viewmodel;

import com.quanerex.android.authsocialaccount.socialaccount.FinishReason;

/**
 * Switch map from FinishReason ordinals to case indexes.
 */
public abstract class FinishReasonLookup {
    public static final int[] $SwitchMap$com$mercadolibre$android$authsocialaccount$socialaccount$FinishReason;

    static {
        // The array length follows the enum's size at runtime. Any constant not assigned below
        // keeps the default 0, which matches none of the case numbers.
        int[] map = new int[FinishReason.values().length];
        // Each assignment has its own try block, so a constant missing at runtime raises
        // NoSuchFieldError for that slot alone and the remaining slots still fill.
        try {
            map[FinishReason.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[FinishReason.CANCELLED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[FinishReason.CONFIGURATION_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[FinishReason.HANDLE_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$authsocialaccount$socialaccount$FinishReason = map;
    }
}
