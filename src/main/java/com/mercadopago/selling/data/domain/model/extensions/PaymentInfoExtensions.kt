/*
 * Nullable payment values; amounts are BigDecimal, whose equals compares scale, so 1.0 differs
 * from 1.00.
 */
package com.mercadopago.selling.data.domain.model.extensions

import java.math.BigDecimal

internal data class PaymentInfoExtensions(
    val amount: BigDecimal?,
    val paymentType: String?,
    val paymentId: Long?,
    val creationDate: String?,
    val installments: Int?,
    val tipAmount: BigDecimal?
)
