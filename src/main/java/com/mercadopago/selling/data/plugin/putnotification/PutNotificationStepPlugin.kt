/*
 * Exposes a selling feature and fetches its notification input, which here is a
 * PutNotificationInput rather than the business-rule input.
 */
package com.mercadopago.selling.data.plugin.putnotification

import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.putnotification.PutNotificationInput

/**
 * Implemented by PaymentNotificationPlugin.
 */
interface PutNotificationStepPlugin {
    val sellingFeature: SellingFeature

    fun getFeatureData(): Result<PutNotificationInput>
}
