/*
 * An empty marker interface with no methods.
 */
package com.quanerex.android.crypto_payment.payments.commons.dispatcher;

public interface EventDispatcher {
}
