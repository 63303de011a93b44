/*
 * Builds a table indexed by CardDeleteResult ordinal that numbers UNKNOWN_DIGITAL_CARD_ID 1,
 * NO_CARD_ID_PRESENT 2, SUCCESS 3, CONNECTION_ERROR 4 and TIMEOUT 5, and leaves any other
 * constant's slot at 0.
 */
package com.quanerex.android.nfcpayments.core.card.domain.delete.executor.base;

import com.quanerex.android.nfcpayments.core.card.model.CardDeleteResult;

/**
 * Mapeador del resultado del borrado de una tarjeta.
 */
public abstract class CardDeleteResultMapper {

    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpayments$core$card$model$CardDeleteResult;

    static {
        // The array is sized by values().length, so every constant has a slot. For example, if
        // TIMEOUT had ordinal 4, is[4] would become 5.
        int[] is = new int[CardDeleteResult.values().length];
        try {
            is[CardDeleteResult.UNKNOWN_DIGITAL_CARD_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardDeleteResult.NO_CARD_ID_PRESENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardDeleteResult.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardDeleteResult.CONNECTION_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[CardDeleteResult.TIMEOUT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$nfcpayments$core$card$model$CardDeleteResult = is;
    }
}
