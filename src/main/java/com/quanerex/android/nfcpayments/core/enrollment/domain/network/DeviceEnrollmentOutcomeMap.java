/*
 * Builds, once when the class loads, an int table that turns each DeviceEnrollmentResult ordinal
 * into a case number from 1 to 4, so a switch can branch on table[result.ordinal()].
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.network;

import com.quanerex.android.nfcpayments.core.enrollment.model.DeviceEnrollmentResult;

/*
Ordinal lookup table used by switches over DeviceEnrollmentResult
*/
public abstract class DeviceEnrollmentOutcomeMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpayments$core$enrollment$model$DeviceEnrollmentResult;

    static {
        // Sized from values(), so a constant not set below keeps 0, which matches no case and
        // reaches the switch's default.
        int[] ordinals = new int[DeviceEnrollmentResult.values().length];
        // Each guarded store lets a constant missing at run time leave its slot 0 instead of
        // stopping class initialization.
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
