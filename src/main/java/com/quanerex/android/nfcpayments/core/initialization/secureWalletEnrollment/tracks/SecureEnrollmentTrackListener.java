/*
 * An empty listener contract for enrollment tracking, so implementers need to supply no methods.
 */
package com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.tracks;

public interface SecureEnrollmentTrackListener {
}
