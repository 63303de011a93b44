/*
 * Maps the MpocTransactionUiEvent ordinals of PRESENT_CARD, PRESENT_CARD_AGAIN and
 * AUTHORISING_PLEASE_WAIT to 1, 2 and 3, so that a switch can branch on these card-reading events.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.process;

import com.quanerex.android.mpoc.datasource.model.MpocTransactionUiEvent;

public abstract class TransactionEventMapper {
    public static final int[] $SwitchMap$com$mercadolibre$android$mpoc$datasource$model$MpocTransactionUiEvent;

    static {
        // Every other event stays 0 and reaches a switch's default branch. A NoSuchFieldError from
        // a missing constant is caught for each entry on its own, so the other entries are still
        // set.
        int[] mapping = new int[MpocTransactionUiEvent.values().length];
        try {
            mapping[MpocTransactionUiEvent.PRESENT_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MpocTransactionUiEvent.PRESENT_CARD_AGAIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MpocTransactionUiEvent.AUTHORISING_PLEASE_WAIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$mpoc$datasource$model$MpocTransactionUiEvent = mapping;
    }
}
