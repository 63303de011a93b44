/*
 * Declares one method returning card bytes; StoredCardData implements it by decoding the stored
 * hex string.
 */
package com.quanerex.android.cards_nfc_card_reader.core.reader.model;

public interface CardReadData {
    byte[] getBytes();
}
