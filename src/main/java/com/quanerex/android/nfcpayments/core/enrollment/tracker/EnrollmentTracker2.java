package com.quanerex.android.nfcpayments.core.enrollment.tracker;

/**
 * Event tracker sender
 */
public interface EnrollmentTracker2 {
}
