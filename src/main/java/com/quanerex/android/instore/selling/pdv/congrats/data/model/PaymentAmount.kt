/*
 * Holds sell, tip and total amounts. tipAmount defaults to null when it is omitted, while the
 * other two must always be given.
 */
package com.quanerex.android.instore.selling.pdv.congrats.data.model

import java.math.BigDecimal

internal data class PaymentAmount(
    val sellAmount: BigDecimal,
    val tipAmount: BigDecimal? = null,
    val totalAmount: BigDecimal
)
