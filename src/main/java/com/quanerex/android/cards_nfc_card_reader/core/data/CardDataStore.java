/*
 * Keeps one process-wide hex string in the static pendingData field, which starts empty and which
 * StoredCardData decodes when asked for bytes.
 */
package com.quanerex.android.cards_nfc_card_reader.core.data;

public final class CardDataStore {

    public static final CardDataStore INSTANCE = new CardDataStore();

    public static String pendingData = "";

    private CardDataStore() {
    }
}
