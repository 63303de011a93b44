/*
 * Immutable request for posting a QR order; only posId, totalAmount and configuration are
 * mandatory.
 */
package com.mercadopago.selling.qr.domain.model.post

import com.mercadopago.selling.qr.domain.model.post.field.QrConfigurationModel
import java.math.BigDecimal

data class PostQrOrderRequestModel(
    val posId: String,
    val cartId: Long?,
    val totalAmount: BigDecimal,
    val configuration: QrConfigurationModel,
    val taxCondition: String?,
    val currencyId: String?,
    val externalReference: String?,
    val description: String?,
)
