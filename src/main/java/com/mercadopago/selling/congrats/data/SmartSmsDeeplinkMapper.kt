/*
 * Builds the send_sms deeplink under the mercadopago scheme with payment id, notification phone
 * number and identifier, but no payment method.
 */
package com.mercadopago.selling.congrats.data

import com.mercadopago.selling.data.domain.model.congrats.CongratsModel
import com.mercadopago.selling.deeplinks.domain.model.Deeplink

object SmartSmsDeeplinkMapper : (CongratsModel) -> Deeplink {
    /**
     * Notification values are null when notificationInfo is null.
     */
    override fun invoke(model: CongratsModel) = Deeplink(
        uri = "mercadopago://send_sms",
        params = mapOf(
            "PAYMENT_ID" to model.paymentId,
            "NOTIFICATION_PHONE_NUMBER" to model.notificationInfo?.phoneNumber,
            "NOTIFICATION_IDENTIFIER" to model.notificationInfo?.identifier
        )
    )
}
