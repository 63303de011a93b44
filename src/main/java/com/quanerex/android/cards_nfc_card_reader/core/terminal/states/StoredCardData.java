/*
 * Supplies card bytes by decoding whatever hex string CardDataStore.pendingData holds when
 * getBytes runs.
 */
package com.quanerex.android.cards_nfc_card_reader.core.terminal.states;

import com.quanerex.android.cards_nfc_card_reader.core.data.CardDataStore;
import com.quanerex.android.cards_nfc_card_reader.core.reader.model.CardReadData;
import com.quanerex.android.cards_nfc_card_reader.core.utils.HexUtils;

public final class StoredCardData implements CardReadData {

    @Override
    public final byte[] getBytes() {
        HexUtils hexUtils = HexUtils.INSTANCE;
        // The getClass calls do not change the result, which depends only on pendingData.
        CardDataStore.INSTANCE.getClass();
        // Read on every call and never cached, so the next call reflects any later change to
        // pendingData, including its empty starting value.
        String currentPendingData = CardDataStore.pendingData;
        hexUtils.getClass();
        return HexUtils.hexStringToBytes(currentPendingData);
    }
}
