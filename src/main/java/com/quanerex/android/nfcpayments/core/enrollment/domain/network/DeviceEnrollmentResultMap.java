/*
 * Fills, at class load, an int table indexed by DeviceEnrollmentResult ordinal with the case
 * numbers 1 to 4 for SUCCESS, FAILURE, CAN_NOT_PROCEED and NEEDS_WIPE.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.network;

import com.quanerex.android.nfcpayments.core.enrollment.model.DeviceEnrollmentResult;

/*
Ordinal lookup table used by switches over DeviceEnrollmentResult
*/
public abstract class DeviceEnrollmentResultMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpayments$core$enrollment$model$DeviceEnrollmentResult;

    static {
        // Slots stay 0 unless set below; 0 is never a case number here, so such a value falls to
        // the switch's default branch.
        int[] ordinals = new int[DeviceEnrollmentResult.values().length];
        // Catching NoSuchFieldError per constant means one absent constant costs only its own
        // slot, not the whole table.
        try {
            ordinals[DeviceEnrollmentResult.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DeviceEnrollmentResult.FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DeviceEnrollmentResult.CAN_NOT_PROCEED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DeviceEnrollmentResult.NEEDS_WIPE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$nfcpayments$core$enrollment$model$DeviceEnrollmentResult = ordinals;
    }
}
