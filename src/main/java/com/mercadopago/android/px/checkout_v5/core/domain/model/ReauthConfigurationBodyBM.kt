/*
 * Holds an optional info map plus operation and withdraw IDs, none defaulted.
 */
package com.mercadopago.android.px.checkout_v5.core.domain.model

internal data class ReauthConfigurationBodyBM(
    val additionalInfo: Map<String, String>?,
    val operationId: String?,
    val withdrawId: String?,
)
