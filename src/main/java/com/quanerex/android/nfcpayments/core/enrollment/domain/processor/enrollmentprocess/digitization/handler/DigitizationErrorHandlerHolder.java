/*
 * Provides one shared instance through INSTANCE; the private constructor prevents creating a
 * second.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.digitization.handler;

public final class DigitizationErrorHandlerHolder {
    public static final DigitizationErrorHandlerHolder INSTANCE = new DigitizationErrorHandlerHolder();

    private DigitizationErrorHandlerHolder() {
    }
}
