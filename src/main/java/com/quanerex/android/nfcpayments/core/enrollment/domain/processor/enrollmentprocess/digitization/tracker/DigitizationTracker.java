package com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.digitization.tracker;

/**
 * Anything related to tracking during digitization
 */
public final class DigitizationTracker {
}
