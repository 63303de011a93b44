/*
 * Exposes one shared CoreHelper through INSTANCE; the private constructor stops any other instance
 * being made.
 */
package com.quanerex.android.cards_nfc_card_reader.core.utils;

public final class CoreHelper {
    public static final CoreHelper INSTANCE = new CoreHelper();

    private CoreHelper() {
        // No-op
    }
}
