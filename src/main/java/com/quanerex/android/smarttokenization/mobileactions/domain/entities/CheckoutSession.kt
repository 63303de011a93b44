package com.quanerex.android.smarttokenization.mobileactions.domain.entities

/**
 * One checkout's tokenization session, stored as JSON under its id. [intentIds] keeps, per card,
 * the tokenization intents not yet matched with a payment result, oldest first.
 */
data class CheckoutSession(
    val checkoutSessionId: String,
    val cvv: String?,
    val androidId: String,
    val deviceProfileId: String,
    val flowId: String,
    val productId: String,
    val checkoutId: String,
    val flowType: String,
    val securityCodeLength: Int?,
    val publicKey: String = "",
    val intentIds: MutableMap<String, ArrayDeque<String>> = mutableMapOf(),
) {
    /** The key the session is stored under. */
    val id: String get() = checkoutSessionId

    /** The session id card tokens are created with. */
    val sessionId: String get() = checkoutSessionId
}
