/*
 * Optional installment plan with a per-installment amount and a count, both null by default.
 */
package com.mercadopago.selling.data.domain.model.pdv

import java.math.BigDecimal

data class PDVContentInstallments(
    val installmentAmount: BigDecimal? = null,
    val quantity: Int? = null
)
