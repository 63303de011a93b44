package com.quanerex.android.mp3.sdui.components.message

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * Serializable base type for message content types: a multiline message (Multiline) or an inline text (InlineText).
 */
@Serializable
@Immutable
sealed interface MessageContent
