/*
 * Declares an enrollment tracker sink interface with no members to implement.
 */
package com.quanerex.android.nfcpayments.core.enrollment.tracker;

public interface EnrollmentTrackerSink {
}
