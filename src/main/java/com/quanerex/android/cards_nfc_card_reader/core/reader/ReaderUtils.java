/*
 * Exposes one shared ReaderUtils through INSTANCE; the private constructor stops any other
 * instance being made.
 */
package com.quanerex.android.cards_nfc_card_reader.core.reader;

public final class ReaderUtils {
    public static final ReaderUtils INSTANCE = new ReaderUtils();

    private ReaderUtils() {
        // No-op
    }
}
