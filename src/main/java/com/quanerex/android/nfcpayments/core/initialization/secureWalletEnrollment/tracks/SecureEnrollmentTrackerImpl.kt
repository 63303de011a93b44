/*
 * Implements SecureEnrollmentTracker with no members beyond an empty companion object.
 */
package com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.tracks

class SecureEnrollmentTrackerImpl : SecureEnrollmentTracker {

    companion object
}
