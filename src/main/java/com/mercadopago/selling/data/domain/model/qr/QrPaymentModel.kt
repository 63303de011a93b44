/*
 * Holds one QR payment's identifiers, status, method, approval time and BigDecimal amounts, with
 * base and tip figures kept separate.
 */
package com.mercadopago.selling.data.domain.model.qr

import java.math.BigDecimal

data class QrPaymentModel(
    val transactionAmount: BigDecimal,
    val paymentId: String,
    val dateTimeApproved: String,
    val qrPaymentMethod: QrPaymentMethod,
    val status: String,
    val currencyId: String?,
    val basePaymentAmountQr: BigDecimal,
    val tipAmountQr: BigDecimal,
    val isTipsQrForSeller: Boolean?
)
