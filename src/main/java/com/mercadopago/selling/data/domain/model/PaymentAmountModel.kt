/*
 * Groups nullable BigDecimal payment amounts that all default to null, so any of them may be
 * omitted.
 */
package com.mercadopago.selling.data.domain.model

import java.math.BigDecimal

data class PaymentAmountModel(
    val amount: BigDecimal? = null,
    val tip: BigDecimal? = null,
    val iva: BigDecimal? = null,
    val totalPaid: BigDecimal? = null,
)
