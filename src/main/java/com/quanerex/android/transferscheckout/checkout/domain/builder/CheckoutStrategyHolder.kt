/*
 * Holds a single PaymentBuilder, exposed read-only as strategy.
 */
package com.quanerex.android.transferscheckout.checkout.domain.builder

internal class CheckoutStrategyHolder(val strategy: PaymentBuilder)
