package com.mercadopago.android.px.configuration

/**
 * Behaviours the checkout applies to the payment methods whose type or id is listed, with the
 * title of their slider card.
 */
class PaymentMethodBehaviour(
    val paymentTypeRules: List<String>?,
    val paymentMethodRules: List<String>?,
    val sliderTitle: String?,
    val behaviours: List<Behaviour>
)
