/*
 * Holds a nullable sale amount and tip amount as BigDecimal.
 */
package com.quanerex.android.instore.selling.facade.domain.model.event.field

import java.math.BigDecimal

data class AmountModel(
    val amount: BigDecimal?,
    val tipAmount: BigDecimal?
)
