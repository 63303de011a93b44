/*
 * Groups an amount, a list of card ids and a collector public key into one value.
 */
package com.quanerex.android.px.pmselector.internal.services.model

import java.math.BigDecimal

/**
 * BigDecimal keeps the amount exact, with no floating-point rounding.
 */
data class PaymentMethodsForExtPlayersRequestBody(
    val amount: BigDecimal,
    val cardIds: List<String>,
    val collectorPublicKey: String
)
