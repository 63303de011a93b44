/*
 * Builds a table indexed by WipeDataResult ordinal in which SUCCESS maps to 1, FAILURE maps to 2,
 * and any other slot stays 0.
 */
package com.quanerex.android.nfcpayments.core.card.domain.delete.executor;

import com.quanerex.android.nfcpayments.core.tokenization.domain.SdkDataCleaner;

/**
 * Mapeador del resultado del borrado de datos de la tarjeta.
 */
public abstract class WipeDataResultMapper {

    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpayments$core$tokenization$domain$SdkDataCleaner$WipeDataResult;

    static {
        int[] is = new int[SdkDataCleaner.WipeDataResult.values().length];
        // Each store has its own catch, so a constant absent at run time only leaves its own slot
        // at 0.
        try {
            is[SdkDataCleaner.WipeDataResult.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SdkDataCleaner.WipeDataResult.FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$nfcpayments$core$tokenization$domain$SdkDataCleaner$WipeDataResult = is;
    }
}
