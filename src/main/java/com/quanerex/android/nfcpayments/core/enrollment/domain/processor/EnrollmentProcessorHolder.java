/*
 * Single shared instance through INSTANCE; the private constructor blocks any other instance.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.processor;

public final class EnrollmentProcessorHolder {
    public static final EnrollmentProcessorHolder INSTANCE = new EnrollmentProcessorHolder();

    private EnrollmentProcessorHolder() {}
}
