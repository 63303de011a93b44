/*
 * Builds four ordinal lookup tables, one each for NFC antenna position, card type, transaction UI
 * event and transaction cancel reason, so a switch over any of these enums can index an array by
 * ordinal. Each table is sized from its enum's values(), filled with 1-based case numbers, and
 * stored in its field once filled. Constants not listed keep 0, which matches no numbered case.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.base;

import com.quanerex.android.mpoc.datasource.model.MpocTransactionCancelReason;
import com.quanerex.android.mpoc.datasource.model.MpocTransactionUiEvent;
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.enums.NfcAntennaPosition;
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType;

// Ordinal lookup tables used when switching over the card reader presenter's enums.
public abstract class CardReaderPresenterMappings {
    /**
     * UP 1, TOP 2, MIDDLE 3, DOWN 4, BOTTOM 5, UNKNOWN 6.
     */
    public static final int[] $SwitchMap$com$mercadopago$android$isp$point$softpos$sdk$ttp$domain$enums$NfcAntennaPosition;
    /**
     * CREDIT_CARD 1 and DEBIT_CARD 2; any other card type stays 0.
     */
    public static final int[] $SwitchMap$com$mercadopago$payment$flow$fcu$engine$flowEngine$flowState$enums$CardType;
    /**
     * HOLD_STILL 1, PRESENT_CARD 2, PRESENT_CARD_AGAIN 3.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$mpoc$datasource$model$MpocTransactionUiEvent;
    /**
     * TRANSACTION_WAS_TERMINATED 1 and USER_CANCELLED_PIN_PAD 2; other reasons stay 0.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$mpoc$datasource$model$MpocTransactionCancelReason;

    static {
        int[] antennaPositions = new int[NfcAntennaPosition.values().length];
        // Each store sits in its own try. A constant absent from the runtime enum raises
        // NoSuchFieldError, which is swallowed, so only that slot stays 0 while the remaining
        // entries and tables still load.
        try {
            antennaPositions[NfcAntennaPosition.UP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            antennaPositions[NfcAntennaPosition.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            antennaPositions[NfcAntennaPosition.MIDDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            antennaPositions[NfcAntennaPosition.DOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            antennaPositions[NfcAntennaPosition.BOTTOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            antennaPositions[NfcAntennaPosition.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$isp$point$softpos$sdk$ttp$domain$enums$NfcAntennaPosition = antennaPositions;
        // Each enum gets its own array, so ordinals from different enums never share slots.
        int[] cardTypes = new int[CardType.values().length];
        try {
            cardTypes[CardType.CREDIT_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cardTypes[CardType.DEBIT_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$payment$flow$fcu$engine$flowEngine$flowState$enums$CardType = cardTypes;
        // For a PRESENT_CARD event, a switch reads uiEvents[PRESENT_CARD.ordinal()] and gets 2.
        int[] uiEvents = new int[MpocTransactionUiEvent.values().length];
        try {
            uiEvents[MpocTransactionUiEvent.HOLD_STILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            uiEvents[MpocTransactionUiEvent.PRESENT_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            uiEvents[MpocTransactionUiEvent.PRESENT_CARD_AGAIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$mpoc$datasource$model$MpocTransactionUiEvent = uiEvents;
        // Only two of the cancel reasons are numbered here, so any other reason reads as 0.
        int[] cancelReasons = new int[MpocTransactionCancelReason.values().length];
        try {
            cancelReasons[MpocTransactionCancelReason.TRANSACTION_WAS_TERMINATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cancelReasons[MpocTransactionCancelReason.USER_CANCELLED_PIN_PAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$mpoc$datasource$model$MpocTransactionCancelReason = cancelReasons;
    }
}
