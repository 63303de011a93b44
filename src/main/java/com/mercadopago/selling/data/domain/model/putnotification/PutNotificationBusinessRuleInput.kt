/*
 * Wraps an optional signature held as nested lists of PointModel.
 */
package com.mercadopago.selling.data.domain.model.putnotification

import com.mercadopago.selling.data.domain.model.PointModel

data class PutNotificationBusinessRuleInput(
    val signature: List<List<PointModel>>?
)
