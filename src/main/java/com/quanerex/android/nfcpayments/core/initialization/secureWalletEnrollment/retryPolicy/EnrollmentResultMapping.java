/*
 * Gives each SecureEnrollmentResult ordinal a switch case number, filled once when the class
 * loads: NOT_REQUIRED 1, SUCCESS 2, WIPE_DATA 3, RETRY 4, NO_INTERNET 5, FAILURE 6 and
 * MISSING_ASSET_RESPONSE 7. A switch reads the public array at a result's ordinal, so a result
 * with no entry reads 0 and matches no numbered case.
 */
package com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.retryPolicy;

import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.dto.SecureEnrollmentResult;

public abstract class EnrollmentResultMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpayments$core$initialization$secureWalletEnrollment$dto$SecureEnrollmentResult;

    static {
        // The length follows values(), so indexing by any ordinal of the loaded enum stays in
        // bounds even if the enum holds more constants than are listed here.
        int[] ordinals = new int[SecureEnrollmentResult.values().length];
        try {
            ordinals[SecureEnrollmentResult.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SecureEnrollmentResult.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SecureEnrollmentResult.WIPE_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SecureEnrollmentResult.RETRY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SecureEnrollmentResult.NO_INTERNET.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SecureEnrollmentResult.FAILURE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SecureEnrollmentResult.MISSING_ASSET_RESPONSE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$nfcpayments$core$initialization$secureWalletEnrollment$dto$SecureEnrollmentResult = ordinals;
    }
}
