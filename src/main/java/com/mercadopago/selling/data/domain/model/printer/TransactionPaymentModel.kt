/*
 * Holds one payment's transaction amounts, status and description for printing, with amounts as
 * BigDecimal to keep exact decimal values.
 */
package com.mercadopago.selling.data.domain.model.printer

import com.mercadopago.selling.data.domain.model.PaymentStatusType
import java.math.BigDecimal

/**
 * tipAmount is the only property that may be null, yet none has a default, so each must be passed.
 */
data class TransactionPaymentModel(
    val totalAmount: BigDecimal,
    val paymentStatus: PaymentStatusType,
    val paidAmount: BigDecimal,
    val installmentsAmountModel: InstallmentsAmountModel,
    val isPcj: Boolean,
    val description: String,
    val paymentTypeId: String,
    val tipAmount: BigDecimal?
)
