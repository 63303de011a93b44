/*
 * Declares a final class that has no declared fields or methods.
 */
package com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment;

public final class SecureWalletEnrollmentHelper {
}
