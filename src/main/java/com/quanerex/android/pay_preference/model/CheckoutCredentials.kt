/*
 * Parsed checkout Intent values; queryParams keeps all raw parameters and every other field is
 * nullable.
 */
package com.quanerex.android.pay_preference.model

data class CheckoutCredentials(
    val preferenceId: String? = null,
    val queryParams: Map<String, String>,
    val accessToken: String?,
    val sessionId: String? = null,
    val setupIntentId: String? = null,
    val publicKey: String? = null,
    val checkoutSessionId: String? = null
)
