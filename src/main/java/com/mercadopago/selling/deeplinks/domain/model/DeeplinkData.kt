/*
 * Holds one resolved deeplink: its URL, extra values and the shouldClearTop navigation flag.
 */
package com.mercadopago.selling.deeplinks.domain.model

data class DeeplinkData(
    val url: String,
    val values: Map<String, Any> = emptyMap(),
    val shouldClearTop: Boolean = false
)
