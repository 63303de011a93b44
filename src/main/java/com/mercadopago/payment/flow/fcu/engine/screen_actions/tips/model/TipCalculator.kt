/*
 * Computes a tip as amount times percent over 100, rounded HALF_EVEN to the currency's decimal
 * places or to 2. For example, 250.00 at 15 gives 37.50, and 0.125 rounds to 0.12.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.model

import com.mercadopago.payment.flow.fcu.utils.extensions.currentCurrency
import java.math.BigDecimal
import java.math.RoundingMode

private const val CONVERTER_PERCENTAGE = 100

internal fun BigDecimal.calculatePercentage(percentageTip: BigDecimal): BigDecimal {
    return this.multiply(percentageTip).divide(BigDecimal(CONVERTER_PERCENTAGE)).setScale(
        currentCurrency()?.decimalPlaces ?: 2, RoundingMode.HALF_EVEN
    )
}
