/*
 * An interface with no members, so any class can implement it without adding methods.
 */
package com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.tracks;

public interface SecureEnrollmentTracker {
}
