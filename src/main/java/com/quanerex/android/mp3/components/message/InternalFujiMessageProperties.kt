package com.quanerex.android.mp3.components.message

import androidx.compose.runtime.Immutable

@Immutable
internal data class InternalFujiMessageProperties(
    val color: FujiMessageType,
    val content: FujiMessageContent,
    val pendingStyle: FujiMessagePendingStyle? = null
)
