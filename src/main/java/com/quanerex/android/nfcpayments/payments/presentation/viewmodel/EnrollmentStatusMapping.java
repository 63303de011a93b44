/*
 * Builds, once when the class loads, a table from each EnrollmentStatus ordinal to a 1-based case
 * number that a switch over the status can use.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel;

import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentStatus;

public /* synthetic */ abstract class EnrollmentStatusMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpayments$core$enrollment$model$EnrollmentStatus;

    static {
        // Sized by the enum, so every constant has a slot and any constant not listed below keeps
        // 0.
        int[] mapping = new int[EnrollmentStatus.values().length];
        // NoSuchFieldError is swallowed so a constant absent at run time leaves its slot at 0
        // rather than failing class loading; Failed, for example, maps to 3.
        try {
            mapping[EnrollmentStatus.NotStarted.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EnrollmentStatus.InProgress.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EnrollmentStatus.Failed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EnrollmentStatus.Finished.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$nfcpayments$core$enrollment$model$EnrollmentStatus = mapping;
    }
}
