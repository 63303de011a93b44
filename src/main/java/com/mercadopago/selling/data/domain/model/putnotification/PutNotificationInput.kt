/*
 * Bundles a payment id, an optional nested-list signature and two poi strings.
 */
package com.mercadopago.selling.data.domain.model.putnotification

import com.mercadopago.selling.data.domain.model.PointModel

data class PutNotificationInput(
    val paymentId: Long,
    val signature: List<List<PointModel>>?,
    val poi: String,
    val poiType: String
)
