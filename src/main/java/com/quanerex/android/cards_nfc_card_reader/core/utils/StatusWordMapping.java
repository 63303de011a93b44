/*
 * Builds a StatusWord-ordinal table once at class initialization: SW_9999 maps to 1, SW_6985 maps
 * to 2, and every other status word stays 0.
 */
package com.quanerex.android.cards_nfc_card_reader.core.utils;

import com.quanerex.android.cards_nfc_card_reader.core.terminal.model.StatusWord;

/**
 * Ordinal lookup table used by switches over StatusWord.
 */
public abstract class StatusWordMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$cards_nfc_card_reader$core$terminal$model$StatusWord;

    static {
        // Sized by the current number of constants, so every ordinal is a valid index.
        int[] mapping = new int[StatusWord.values().length];
        try {
            mapping[StatusWord.SW_9999.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        // Each constant has its own try, so if SW_9999 is missing, SW_6985 is still recorded as 2.
        try {
            mapping[StatusWord.SW_6985.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$cards_nfc_card_reader$core$terminal$model$StatusWord = mapping;
    }
}
