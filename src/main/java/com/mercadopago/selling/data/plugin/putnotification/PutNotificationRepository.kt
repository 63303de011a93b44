package com.mercadopago.selling.data.plugin.putnotification

import com.mercadopago.selling.data.domain.model.putnotification.PutNotificationBusinessRuleInput

/**
 * The stored notification data the put notification rule checks (the signature).
 */
interface PutNotificationRepository {
    val featureData: Result<PutNotificationBusinessRuleInput>
}
