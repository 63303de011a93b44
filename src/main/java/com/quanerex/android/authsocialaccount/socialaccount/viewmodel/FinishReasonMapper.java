/*
 * Maps each FinishReason ordinal to a case number from 1 to 4, in the order SUCCESS, CANCELLED,
 * CONFIGURATION_ERROR, HANDLE_ERROR. Callers index the table with a constant's ordinal and switch
 * on the result. The table is filled once, when this class initializes.
 */
package com.quanerex.android.authsocialaccount.socialaccount.viewmodel;

import com.quanerex.android.authsocialaccount.socialaccount.FinishReason;

/**
 * Switch map from FinishReason ordinals to case indexes.
 */
public abstract class FinishReasonMapper {
    public static final int[] $SwitchMap$com$mercadolibre$android$authsocialaccount$socialaccount$FinishReason;

    static {
        // The table is sized from FinishReason.values(), so it fits however many constants the
        // enum has at runtime. Slots left unset read 0 and fall outside every case number.
        int[] map = new int[FinishReason.values().length];
        // A separate try per constant confines a NoSuchFieldError to that one entry, and the other
        // assignments still run.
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
