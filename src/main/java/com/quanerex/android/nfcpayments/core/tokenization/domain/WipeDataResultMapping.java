/*
 * Builds a static table indexed by SdkDataCleaner.WipeDataResult ordinal that maps SUCCESS to case
 * 1, FAILURE to 2 and any other value to 0.
 */
package com.quanerex.android.nfcpayments.core.tokenization.domain;

/* Ordinal lookup table for switches over SdkDataCleaner.WipeDataResult. */
public abstract class WipeDataResultMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpayments$core$tokenization$domain$SdkDataCleaner$WipeDataResult;

    static {
        int[] mapping = new int[SdkDataCleaner.WipeDataResult.values().length];
        // Each assignment has its own try, so a missing constant skips only its own slot, leaving
        // it at 0, instead of failing class loading.
        try {
            mapping[SdkDataCleaner.WipeDataResult.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SdkDataCleaner.WipeDataResult.FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$nfcpayments$core$tokenization$domain$SdkDataCleaner$WipeDataResult = mapping;
    }
}
