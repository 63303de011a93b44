/*
 * Declares a final class with no members, so no subclass can extend it.
 */
package com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.authenticationrequired;

public final class AuthenticationRequiredHandler {
}
