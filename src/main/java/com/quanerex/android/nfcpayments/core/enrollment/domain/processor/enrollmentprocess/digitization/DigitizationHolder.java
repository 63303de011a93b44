/*
 * Only INSTANCE exists, because the private constructor blocks outside construction.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.digitization;

public final class DigitizationHolder {

    private DigitizationHolder() {
    }

    public static final DigitizationHolder INSTANCE = new DigitizationHolder();
}
