/*
 * An empty final class that serves as a dependency type.
 */
package com.quanerex.android.crypto_payment.payments.checkout.di;

public final class CheckoutDependencies {
}
