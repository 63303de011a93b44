package com.mercadopago.selling.data.extensions.payment

import java.math.BigDecimal

/**
 * Detalles del pago procesado
 */
internal data class PaymentDetails(
    val type: String?,
    val paymentId: Long?,
    val amount: BigDecimal?,
    val installments: Int?,
    val tip: BigDecimal?
)
