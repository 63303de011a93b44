/*
 * Flattens BaseInfo into a map keyed by snake_case tracking names, so every key is always present.
 */
package com.quanerex.android.smarttokenization.core.track.model

/**
 * Builds nine entries; a null intentId or checkoutSessionId becomes an empty string, so every
 * value in the map is a plain String.
 */
fun BaseInfo.toMap() = mapOf(
    IDENTIFIER_PARAM to identifier,
    SESSION_ID_PARAM to sessionId,
    FLOW_PARAM to flowId,
    CHECKOUT_ID_PARAM to checkoutId,
    PRODUCT_ID_PARAM to productId,
    INTENT_ID to (intentId ?: ""),
    KEY_TYPE to keyType,
    DEVICE_PROFILE_ID to deviceProfileId,
    CHECKOUT_SESSION_ID to (checkoutSessionId ?: "")
)

/**
 * These are the keys toMap emits; renaming one changes the emitted key name.
 */
private const val IDENTIFIER_PARAM = "identifier"
private const val SESSION_ID_PARAM = "session_id"
private const val FLOW_PARAM = "flow"
private const val CHECKOUT_ID_PARAM = "checkout_id"
private const val PRODUCT_ID_PARAM = "product_id"
private const val INTENT_ID = "intent_id"
private const val KEY_TYPE = "key_type"
private const val DEVICE_PROFILE_ID = "device_profile_id"
private const val CHECKOUT_SESSION_ID = "checkout_session_id"
