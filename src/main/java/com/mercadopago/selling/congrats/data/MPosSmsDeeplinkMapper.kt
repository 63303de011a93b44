/*
 * Builds the send_sms deeplink under the mercadopago_fcu scheme, adding the payment method to the
 * payment id, phone number and identifier.
 */
package com.mercadopago.selling.congrats.data

import com.mercadopago.selling.data.domain.model.congrats.CongratsModel
import com.mercadopago.selling.deeplinks.domain.model.Deeplink

object MPosSmsDeeplinkMapper : (CongratsModel) -> Deeplink {
    /**
     * A null notificationInfo yields null phone and identifier values, while all four keys are
     * still set.
     */
    override fun invoke(model: CongratsModel) = Deeplink(
        uri = "mercadopago_fcu://send_sms",
        params = mapOf(
            "PAYMENT_ID" to model.paymentId,
            "PAYMENT_METHOD" to model.paymentMethod,
            "NOTIFICATION_PHONE_NUMBER" to model.notificationInfo?.phoneNumber,
            "NOTIFICATION_IDENTIFIER" to model.notificationInfo?.identifier
        )
    )
}
