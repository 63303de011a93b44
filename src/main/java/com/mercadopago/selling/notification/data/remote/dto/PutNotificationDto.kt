/*
 * Holds a signature as a nullable list of nullable PointModel strokes.
 */
package com.mercadopago.selling.notification.data.remote.dto

import com.mercadopago.selling.data.domain.model.PointModel

data class PutNotificationDto(
    val signature: List<List<PointModel>?>?
)
