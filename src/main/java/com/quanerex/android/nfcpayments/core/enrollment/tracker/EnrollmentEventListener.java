package com.quanerex.android.nfcpayments.core.enrollment.tracker;

/**
 * Event listener
 */
public interface EnrollmentEventListener {
}
