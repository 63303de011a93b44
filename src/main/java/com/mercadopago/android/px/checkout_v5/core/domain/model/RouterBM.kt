/*
 * Wraps a single nullable deeplink string, which has no default value.
 */
package com.mercadopago.android.px.checkout_v5.core.domain.model

internal data class RouterBM(
    val deeplink: String?,
)
