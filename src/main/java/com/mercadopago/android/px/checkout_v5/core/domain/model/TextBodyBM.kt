/*
 * Holds a required text message with optional colour and weight styling.
 */
package com.mercadopago.android.px.checkout_v5.core.domain.model

data class TextBodyBM(
    val backgroundColor: String? = null,
    val message: String,
    val textColor: String? = null,
    val weight: String? = null
)
