/*
 * Pairs a tax condition with its percent, kept as an exact BigDecimal.
 */
package com.mercadopago.selling.data.domain.model

import java.math.BigDecimal

data class TaxModel(
    val condition: String,
    val percent: BigDecimal
)
