/*
 * Builds a table at class load that maps WalletSecureEnrollmentInitResult ordinals to switch case
 * numbers, with SUCCESS as 1 and FAILURE as 2. Every other value reads 0.
 */
package com.quanerex.android.nfcpayments.core.initialization.usecase.process;

import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.dto.WalletSecureEnrollmentInitResult;

public abstract class InitResultMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpayments$core$initialization$secureWalletEnrollment$dto$WalletSecureEnrollmentInitResult;

    static {
        int[] ordinals = new int[WalletSecureEnrollmentInitResult.values().length];
        // The separate try blocks let a constant missing at run time be skipped through
        // NoSuchFieldError without losing the other entry.
        try {
            ordinals[WalletSecureEnrollmentInitResult.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[WalletSecureEnrollmentInitResult.FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$nfcpayments$core$initialization$secureWalletEnrollment$dto$WalletSecureEnrollmentInitResult = ordinals;
    }
}
