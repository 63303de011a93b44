/*
 * Holds a button label and an optional target that defaults to null.
 */
package com.mercadopago.android.px.checkout_v5.core.domain.model

internal data class ButtonBodyBM(
    val label: String,
    val target: String? = null,
)
