/*
 * Bundles a message's type, content and optional pending style, which is null when omitted.
 */
package com.quanerex.android.mp3.components.message

import androidx.compose.runtime.Immutable

@Immutable
data class InternalFujiMessageProperties(
    val color: FujiMessageType,
    val content: FujiMessageContent,
    val pendingStyle: FujiMessagePendingStyle? = null
)
