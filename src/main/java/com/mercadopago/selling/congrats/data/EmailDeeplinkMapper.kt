/*
 * Builds the send_mail deeplink for a congrats model, carrying its payment id, notification email
 * and identifier.
 */
package com.mercadopago.selling.congrats.data

import com.mercadopago.selling.data.domain.model.congrats.CongratsModel
import com.mercadopago.selling.deeplinks.domain.model.Deeplink

object EmailDeeplinkMapper : (CongratsModel) -> Deeplink {
    /**
     * A null notificationInfo leaves both notification values null, but all three keys stay in the
     * map.
     */
    override fun invoke(model: CongratsModel) = Deeplink(
        uri = "mercadopago://send_mail",
        params = mapOf(
            "PAYMENT_ID" to model.paymentId,
            "NOTIFICATION_EMAIL" to model.notificationInfo?.email,
            "NOTIFICATION_IDENTIFIER" to model.notificationInfo?.identifier
        )
    )
}
