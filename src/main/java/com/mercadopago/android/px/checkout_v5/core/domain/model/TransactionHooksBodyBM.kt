/*
 * Carries an optional key-value context map and an optional discriminator string.
 */
package com.mercadopago.android.px.checkout_v5.core.domain.model

data class TransactionHooksBodyBM(
    val context: Map<String, Any>? = null,
    val discriminator: String? = null
)
