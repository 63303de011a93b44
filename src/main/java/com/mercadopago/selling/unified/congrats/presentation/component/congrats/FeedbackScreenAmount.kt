/*
 * Holds the amounts a feedback screen shows, with the tip optional and defaulting to null.
 */
package com.mercadopago.selling.unified.congrats.presentation.component.congrats

import java.math.BigDecimal

internal data class FeedbackScreenAmount(
    val sellAmount: BigDecimal,
    val tipAmount: BigDecimal? = null,
    val totalAmount: BigDecimal
)
