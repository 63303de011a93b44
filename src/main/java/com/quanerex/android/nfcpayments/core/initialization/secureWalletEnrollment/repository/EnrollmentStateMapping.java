/*
 * Maps each WalletSecureEnrollmentState ordinal to a switch case number at class load:
 * WSE_NOT_REQUIRED becomes 1, WSE_COMPLETED 2, WSE_REQUIRED 3 and WSE_STARTED 4, and any other
 * state stays 0. Switch code indexes the public array by a state's ordinal to pick its branch.
 */
package com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.repository;

import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentState;

public abstract class EnrollmentStateMapping {
    public static final int[] $SwitchMap$com$welrotec$mfs$mwsdk$provisioning$model$WalletSecureEnrollmentState;

    static {
        int[] ordinals = new int[WalletSecureEnrollmentState.values().length];
        // A state missing from the loaded enum raises NoSuchFieldError, which is caught so that
        // only its own slot stays 0.
        try {
            ordinals[WalletSecureEnrollmentState.WSE_NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[WalletSecureEnrollmentState.WSE_COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[WalletSecureEnrollmentState.WSE_REQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[WalletSecureEnrollmentState.WSE_STARTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welrotec$mfs$mwsdk$provisioning$model$WalletSecureEnrollmentState = ordinals;
    }
}
