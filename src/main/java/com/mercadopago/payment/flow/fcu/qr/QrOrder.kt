/*
 * Pairs a cart with its total amount and an optional, reassignable serial number.
 */
package com.mercadopago.payment.flow.fcu.qr

import java.math.BigDecimal

data class QrOrder (
    val cartId: Long,
    val totalAmount: BigDecimal,
    var serialNumber: String? = null
)
