/*
 * Groups the feedback screen's header title, its optional charge message and the new-payment
 * button label.
 */
package com.mercadopago.selling.unified.congrats.presentation.component.congrats

data class FeedbackScreenStringsContent(
    val headerTitle: String,
    val chargeMessage: String?,
    val newPaymentButtonLabel: String,
)
