/*
 * Exposes the selling feature for a put notification step and the business-rule input that step
 * needs, returned as a Result.
 */
package com.mercadopago.selling.data.plugin.putnotification

import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.putnotification.PutNotificationBusinessRuleInput

/**
 * Implemented by PutNotificationPlugin2.
 */
interface PutNotificationPlugin {
    val sellingFeature: SellingFeature

    fun getFeatureData(): Result<PutNotificationBusinessRuleInput>
}
