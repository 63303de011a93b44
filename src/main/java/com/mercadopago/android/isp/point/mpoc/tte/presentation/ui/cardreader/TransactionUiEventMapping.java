/*
 * Builds a lookup table from transaction UI event ordinals to small case numbers, so other code
 * can switch on these events by index. The table is filled once, when the class is first
 * initialised, and is then shared through a static field.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.cardreader;

import com.quanerex.android.mpoc.datasource.model.MpocTransactionUiEvent;

public abstract class TransactionUiEventMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$mpoc$datasource$model$MpocTransactionUiEvent;

    // Maps each transaction UI event to its switch index; events missing at runtime are skipped.
    static {
        // The table is sized to the enum's current constant count, and any event not set below
        // keeps 0, which matches no case. Example: if PRESENT_CARD has ordinal 0, slot 0 gets 2,
        // and a switch over it lands in the second case.
        int[] mapping = new int[MpocTransactionUiEvent.values().length];
        try {
            mapping[MpocTransactionUiEvent.HOLD_STILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MpocTransactionUiEvent.PRESENT_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MpocTransactionUiEvent.PRESENT_CARD_AGAIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MpocTransactionUiEvent.TRY_ANOTHER_CARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MpocTransactionUiEvent.AUTHORISING_PLEASE_WAIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$mpoc$datasource$model$MpocTransactionUiEvent = mapping;
    }

    public TransactionUiEventMapping() {
    }
}
