/*
 * Maps each listed TPCSDKErrorType ordinal to a case number from 1 to 6, so a switch over that
 * enum can branch on plain ints.
 */
package com.quanerex.android.nfcpushprovisioning.flows.onboarding.viewmodel;

import com.quanerex.android.nfcpushprovisioning.core.base.model.TPCSDKErrorType;

public abstract class ErrorTypeOrdinalMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpushprovisioning$core$base$model$TPCSDKErrorType;

    static {
        // Sized to the enum so every ordinal is a valid index; constants not listed below keep 0,
        // which matches none of the numbered cases.
        int[] ordinals = new int[TPCSDKErrorType.values().length];
        try {
            // Each entry has its own try, so a constant absent from the enum at run time raises
            // NoSuchFieldError for that slot alone and leaves it at 0.
            ordinals[TPCSDKErrorType.TPC_REQUEST_TERMINATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[TPCSDKErrorType.TPC_SPAY_APP_NOT_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[TPCSDKErrorType.TPC_SPAY_APP_NEED_TO_UPDATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[TPCSDKErrorType.TPC_SPAY_APP_SETUP_NOT_COMPLETED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[TPCSDKErrorType.TPC_GPAY_UNAVAILABLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[TPCSDKErrorType.TPC_GPAY_INTERNAL_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$nfcpushprovisioning$core$base$model$TPCSDKErrorType = ordinals;
    }
}
