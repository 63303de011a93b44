/*
 * Pairs a wallet list of payment methods for external players with an optional collector.
 */
package com.quanerex.android.px.pmselector.internal.services.model

data class SelectorResponseForExternalPlayers(
    val wallet: List<PaymentMethodForExternalPlayers>,
    val collector: CollectorsDM?
)
