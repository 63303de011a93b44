/*
 * Reports a card selection straight to the tracker, with the card type name in lowercase, without
 * going through the view model's analytics.
 */
package com.mercadopago.mpos.fcu.features.card_type.presentation.viewmodel

import com.quanerex.android.melidata.MeliDataTracker
import com.mercadopago.mpos.fcu.features.card_type.domain.model.PaymentOption

private fun CardTypeViewModel.trackCardSelected(option: PaymentOption) {
    MeliDataTracker
        .trackEvent("POINT_PAYMENT/CARD_TYPE/CARD_SELECTED")
        .withData(
            mapOf("card_type" to option.cardType().name.lowercase())
        )
        .send()
}
