/*
 * Bundles an Android context, session, flow and access-token strings, and an optional public key
 * for tokenization code in this module.
 */
package com.quanerex.android.tokenization.core.model

import android.content.Context

internal data class CardTokenContext(
    val context: Context,
    val sessionId: String,
    val flowId: String,
    val accessToken: String,
    val publicKey: String?  = null
)
