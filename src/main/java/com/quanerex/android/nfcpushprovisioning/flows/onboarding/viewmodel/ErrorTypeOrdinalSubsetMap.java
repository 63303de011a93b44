/*
 * A second switch table over TPCSDKErrorType that numbers five constants 1 to 5 in its own order;
 * TPC_REQUEST_TERMINATED is not listed, so its slot stays 0.
 */
package com.quanerex.android.nfcpushprovisioning.flows.onboarding.viewmodel;

import com.quanerex.android.nfcpushprovisioning.core.base.model.TPCSDKErrorType;

public abstract class ErrorTypeOrdinalSubsetMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpushprovisioning$core$base$model$TPCSDKErrorType;

    static {
        // Indexed by ordinal; any slot not set below stays 0 and matches no numbered case.
        int[] ordinals = new int[TPCSDKErrorType.values().length];
        try {
            // These numbers differ from ErrorTypeOrdinalMap: TPC_SPAY_APP_SETUP_NOT_COMPLETED is 1
            // here and 4 there, so the two tables are not interchangeable.
            ordinals[TPCSDKErrorType.TPC_SPAY_APP_SETUP_NOT_COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[TPCSDKErrorType.TPC_SPAY_APP_NEED_TO_UPDATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[TPCSDKErrorType.TPC_SPAY_APP_NOT_FOUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[TPCSDKErrorType.TPC_GPAY_UNAVAILABLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[TPCSDKErrorType.TPC_GPAY_INTERNAL_ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$nfcpushprovisioning$core$base$model$TPCSDKErrorType = ordinals;
    }
}
