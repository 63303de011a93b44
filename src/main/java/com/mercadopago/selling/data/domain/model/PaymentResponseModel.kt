/*
 * Holds the fields of one payment result as an immutable data class, so callers get value
 * equality, copy and toString for free.
 */
package com.mercadopago.selling.data.domain.model

import com.mercadopago.selling.data.domain.model.printer.QrType
import com.mercadopago.selling.data.domain.model.writechiptransaction.TransactionResultModel
import java.math.BigDecimal

/**
 * Every property is nullable and defaulted, so a partial result can be built with named arguments.
 * paymentMethod is the only one defaulting to "point" rather than null, and stays so unless null
 * is passed explicitly. feeDetails entries are untyped Any.
 */
data class PaymentResponseModel(
    val status: String? = null,
    val reason: String? = null,
    val paymentId: Long? = null,
    val authorizationCode: String? = null,
    val iccRelatedData: String? = null,
    val isoResponseCode: String? = null,
    val transactionId: String? = null,
    val sendAdvice: Boolean? = null,
    val paymentStatusType: PaymentStatusType? = null,
    val paymentStatusDetailsType: PaymentStatusDetailsType? = null,
    val feeDetails: List<Any>? = null,
    val availableBalance: BigDecimal? = null,
    val paymentMethod: String? = "point",
    val paymentMethodId: String? = null,
    val paymentMethodTypeId: String? = null,
    val lastFourDigits: String? = null,
    val transactionResult: TransactionResultModel? = null,
    val paidQrType: QrType? = null,
    val creationDate: String? = null,
    val bin: String? = null
)
