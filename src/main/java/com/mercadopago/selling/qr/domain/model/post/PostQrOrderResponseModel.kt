/*
 * Immutable result of posting a QR order, carrying the QR payload and polling timing.
 */
package com.mercadopago.selling.qr.domain.model.post

import com.mercadopago.selling.data.domain.model.printer.QrType

data class PostQrOrderResponseModel(
    val qrType: QrType,
    val qrData: String,
    val orderId: String,
    val pollingTimeInterval: Long,
    val waitTimeToStartPolling: Long?,
    val externalReference: String?,
    val currencyId: String?,
)
