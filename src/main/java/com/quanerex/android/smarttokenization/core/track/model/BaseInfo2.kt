package com.quanerex.android.smarttokenization.core.track.model

/**
 * The data every smart tokenization event carries: the session's ids, and the flow scope the
 * session was opened for.
 */
data class BaseInfo2(
    val identifier: String,
    val sessionId: String,
    val flowId: String,
    val productId: String,
    val checkoutId: String,
    val keyType: String,
    val deviceProfileId: String,
    val intentId: String? = null,
    val checkoutSessionId: String? = null,
    val scopeFlowName: String? = null,
)

fun BaseInfo2.toMap(): Map<String, Any?> = mapOf(
    "identifier" to identifier,
    "session_id" to sessionId,
    "flow" to flowId,
    "product_id" to productId,
    "checkout_id" to checkoutId,
    "key_type" to keyType,
    "device_profile_id" to deviceProfileId,
    "intent_id" to (intentId ?: ""),
    "checkout_session_id" to (checkoutSessionId ?: ""),
    "scope_flow_name" to (scopeFlowName ?: ""),
)
