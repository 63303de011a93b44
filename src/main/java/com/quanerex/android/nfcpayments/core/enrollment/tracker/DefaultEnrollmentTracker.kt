package com.quanerex.android.nfcpayments.core.enrollment.tracker

/**
 * Default implementation of [EnrollmentTrackerSink].
 */
class DefaultEnrollmentTracker : EnrollmentTrackerSink {

    /**
     * This empty companion still allows declaring extensions on
     * DefaultEnrollmentTracker.Companion.
     */
    companion object {
    }
}
