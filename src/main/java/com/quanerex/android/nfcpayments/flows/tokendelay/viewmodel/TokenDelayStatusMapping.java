/*
 * Builds, once at class load, a table from EnrollmentStatus ordinals to case numbers (Finished 1,
 * Failed 2, NotStarted 3), so code can switch on the status by int.
 */
package com.quanerex.android.nfcpayments.flows.tokendelay.viewmodel;

import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentStatus;

public abstract class TokenDelayStatusMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpayments$core$enrollment$model$EnrollmentStatus;

    static {
        // Sized to the enum so every ordinal has a slot; other statuses stay 0, and a constant
        // missing at run time is skipped through the ignored NoSuchFieldError.
        int[] iArr = new int[EnrollmentStatus.values().length];
        try {
            iArr[EnrollmentStatus.Finished.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[EnrollmentStatus.Failed.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[EnrollmentStatus.NotStarted.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadolibre$android$nfcpayments$core$enrollment$model$EnrollmentStatus = iArr;
    }
}
