/*
 * Declares a public interface with no members and no extended interfaces.
 */
package com.quanerex.android.nfcpayments.core.newpayment.authentication;

public interface AuthenticationError {
}
