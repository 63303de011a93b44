package com.quanerex.android.cardform.data.model.body

/**
 * Request body of the card association call.
 */
data class AssociatedCardBody(
    val cardToken: String,
    val paymentMethod: PaymentMethodBody,
    val issuer: IssuerBody,
    val features: Features,
    val site: String,
    val deviceId: String
)
