/*
 * Builds two lookup tables once, at class load, that turn enum ordinals into small case numbers:
 * one for CPSWalletSecureEnrollmentState and one for EligibilityResult. A switch over either enum
 * can read its case from these tables rather than depend on the ordinal values themselves.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.eligibility;

import com.quanerex.android.nfcpayments.core.cardeligibility.model.EligibilityResult;
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.CPSWalletSecureEnrollmentState;

/**
 * Ordinal lookup tables for switches over [CPSWalletSecureEnrollmentState] and [EligibilityResult].
 */
public abstract class EligibilityResultMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpayments$core$initialization$secureWalletEnrollment$CPSWalletSecureEnrollmentState;
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpayments$core$cardeligibility$model$EligibilityResult;

    static {
        // The table is sized from the enum's constant count at run time, so every ordinal is a
        // valid index. Slots not assigned below stay 0, which matches no case number.
        int[] stateTable = new int[CPSWalletSecureEnrollmentState.values().length];
        // Each store has its own try, so a constant missing from the enum at run time leaves only
        // its own slot at 0 and does not stop the class from loading.
        try {
            stateTable[CPSWalletSecureEnrollmentState.WSE_NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateTable[CPSWalletSecureEnrollmentState.WSE_COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$nfcpayments$core$initialization$secureWalletEnrollment$CPSWalletSecureEnrollmentState = stateTable;
        // Same scheme for results: SUCCESS maps to 1, PARTIAL_ENROLLMENT to 2 and
        // BLOCKED_WSE_REQUIRED to 3.
        int[] resultTable = new int[EligibilityResult.values().length];
        try {
            resultTable[EligibilityResult.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            resultTable[EligibilityResult.PARTIAL_ENROLLMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            resultTable[EligibilityResult.BLOCKED_WSE_REQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$nfcpayments$core$cardeligibility$model$EligibilityResult = resultTable;
    }
}
