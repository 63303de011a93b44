/*
 * Exposes one shared DolHelper through INSTANCE; the private constructor stops any other instance
 * being made.
 */
package com.quanerex.android.cards_nfc_card_reader.core.parser.dol;

public final class DolHelper {
    public static final DolHelper INSTANCE = new DolHelper();

    private DolHelper() {
        // No-op
    }
}
