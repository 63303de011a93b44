/*
 * Flattens an ErrorInfo into a string map for tracking, turning a null code, reason or description
 * into an empty string.
 */
package com.quanerex.android.smarttokenization.core.track.model

fun ErrorInfo.toMap() = mapOf(
    CODE_PARAM to (code ?: ""),
    REASON_PARAM to (reason ?: ""),
    DESCRIPTION_PARAM to (description ?: ""),
    MESSAGE_PARAM to (message.takeUnless { it.isNullOrEmpty() } ?: UNEXPECTED)
)

private const val CODE_PARAM = "code"
private const val REASON_PARAM = "reason"
private const val DESCRIPTION_PARAM = "description"
private const val MESSAGE_PARAM = "message"
private const val UNEXPECTED = "unexpected"
