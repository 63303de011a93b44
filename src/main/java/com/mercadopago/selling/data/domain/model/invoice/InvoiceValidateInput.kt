/*
 * Groups a payment's paid total, nullable status, id and PaymentType into one immutable
 * invoice-validation input.
 */
package com.mercadopago.selling.data.domain.model.invoice

import com.mercadopago.selling.data.domain.model.cashpayment.PaymentType
import java.math.BigDecimal

data class InvoiceValidateInput(
    val totalPaidAmount: BigDecimal,
    val status: String?,
    val paymentId: Long,
    val paymentType: PaymentType
)
