/*
 * Holds the four values EscTracker attaches to every event, under the keys identifier, session_id,
 * flow and checkout_id.
 */
package com.quanerex.android.escmanager.core.track.model

data class BaseInfo(
    val sessionId: String,
    val flowId: String,
    val identifier: String,
    val checkoutId: String
)
