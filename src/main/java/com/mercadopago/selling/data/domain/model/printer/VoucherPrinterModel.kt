/*
 * Holds the voucher details printed for a payment; availableBalance and rut may be null.
 */
package com.mercadopago.selling.data.domain.model.printer

import java.math.BigDecimal

data class VoucherPrinterModel(
    val paymentMethodId: String,
    val availableBalance: BigDecimal?,
    val rut: String?
)
