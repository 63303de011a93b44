/*
 * Empty final class whose implicit public constructor allows instances, unlike the
 * private-constructor holders.
 */
package com.quanerex.android.crypto_payment.payments.payment.di;

public final class DiModule {
}
