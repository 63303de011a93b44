/*
 * Exposes one shared CoreUtils through INSTANCE; the private constructor stops any other instance
 * being made.
 */
package com.quanerex.android.cards_nfc_card_reader.core.utils;

public final class CoreUtils {
    public static final CoreUtils INSTANCE = new CoreUtils();

    private CoreUtils() {
        // No-op
    }
}
