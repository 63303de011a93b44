/*
 * Builds at class load two int tables for switches: one from DigitizationErrorCode ordinals and
 * one from SdkDataCleaner.WipeDataResult ordinals, each to small case numbers. The class declares
 * only static members.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.digitization.handler;

import com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.digitization.model.DigitizationErrorCode;
import com.quanerex.android.nfcpayments.core.tokenization.domain.SdkDataCleaner;

/*
Ordinal lookup tables used by switches over DigitizationErrorCode and SdkDataCleaner.WipeDataResult
 */

public abstract class DigitizationErrorHandler {
    /**
     * CAN_NOT_PROCEED maps to 1, NEEDS_WIPE to 2 and FPAN_NOT_ELIGIBLE to 3; every other error
     * code reads 0 and goes to the switch's default.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpayments$core$enrollment$domain$processor$enrollmentprocess$digitization$model$DigitizationErrorCode;
    /**
     * SUCCESS maps to 1 and FAILURE to 2; any other wipe result reads 0.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpayments$core$tokenization$domain$SdkDataCleaner$WipeDataResult;

    static {
        // Sized from values(), so slots not set below stay 0; an empty catch lets a constant
        // missing at run time leave its slot 0 without failing initialization.
        int[] errorCodeOrdinals = new int[DigitizationErrorCode.values().length];
        try {
            errorCodeOrdinals[DigitizationErrorCode.CAN_NOT_PROCEED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorCodeOrdinals[DigitizationErrorCode.NEEDS_WIPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            errorCodeOrdinals[DigitizationErrorCode.FPAN_NOT_ELIGIBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$nfcpayments$core$enrollment$domain$processor$enrollmentprocess$digitization$model$DigitizationErrorCode = errorCodeOrdinals;
        // Built after the first table has been assigned, so a missing constant in one enum has no
        // effect on the other table.
        int[] wipeResultOrdinals = new int[SdkDataCleaner.WipeDataResult.values().length];
        try {
            wipeResultOrdinals[SdkDataCleaner.WipeDataResult.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            wipeResultOrdinals[SdkDataCleaner.WipeDataResult.FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$nfcpayments$core$tokenization$domain$SdkDataCleaner$WipeDataResult = wipeResultOrdinals;
    }
}
