/*
 * Pairs an app version with a network type that may be null.
 */
package com.mercadopago.selling.data.domain.model.qr

data class QrPaymentSellerInfo(
    val appVersion: String,
    val networkType: String?
)
