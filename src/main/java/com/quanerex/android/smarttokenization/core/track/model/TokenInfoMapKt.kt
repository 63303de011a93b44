/*
 * Flattens a TokenInfo into a string map for tracking.
 */
package com.quanerex.android.smarttokenization.core.track.model

import com.quanerex.android.ccapcommons.extensions.isNotNullOrEmpty

fun TokenInfo.toMap() = mapOf(
    TOKEN_ID_PARAM to (if (tokenId.isNotNullOrEmpty()) tokenId else TOKEN_ID_NOT_PROVIDED),
    DATE_CREATED_PARAM to (dateCreated ?: "")
)

private const val TOKEN_ID_PARAM = "token_id"
private const val TOKEN_ID_NOT_PROVIDED = "not_provided"
private const val DATE_CREATED_PARAM = "date_created"
