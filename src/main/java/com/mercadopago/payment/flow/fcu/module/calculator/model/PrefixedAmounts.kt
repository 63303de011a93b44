/*
 * Holds three amounts, named minimum, medium and maximum, compared by value. Their order is not
 * checked.
 */
package com.mercadopago.payment.flow.fcu.module.calculator.model

import java.math.BigDecimal

data class PrefixedAmounts(
    val minimum: BigDecimal,
    val medium: BigDecimal,
    val maximum: BigDecimal,
)
