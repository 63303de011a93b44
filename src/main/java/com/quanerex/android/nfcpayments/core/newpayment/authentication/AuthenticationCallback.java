/*
 * Declares an empty public interface; implementing it adds no required methods.
 */
package com.quanerex.android.nfcpayments.core.newpayment.authentication;

public interface AuthenticationCallback {
}
