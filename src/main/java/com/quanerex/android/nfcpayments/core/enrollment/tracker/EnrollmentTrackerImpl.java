package com.quanerex.android.nfcpayments.core.enrollment.tracker;

/**
 * [EnrollmentTracker2] implementation.
 */
public final class EnrollmentTrackerImpl implements EnrollmentTracker2 {
}
