/*
 * Immutable input holding a payment's id, authorization code, paid amount, point-of-interaction
 * fields and payment method, plus an optional nested list of signature points.
 */
package com.mercadopago.selling.data.domain.model.postnotification

import com.mercadopago.selling.data.domain.model.PaymentMethodModel
import com.mercadopago.selling.data.domain.model.PointModel
import java.math.BigDecimal

/**
 * The amount is a BigDecimal, whose equals also compares scale, so inputs with amounts of 10.0 and
 * 10.00 are unequal.
 */
data class PostNotificationInput(
    val paymentId: Long,
    val authorizationCode: String,
    val totalPaidAmount: BigDecimal,
    val poi: String,
    val poiType: String,
    val paymentMethodModel: PaymentMethodModel,
    val signature: List<List<PointModel>>?,
)
