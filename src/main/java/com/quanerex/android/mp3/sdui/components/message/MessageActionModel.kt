package com.quanerex.android.mp3.sdui.components.message

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * Serializable base type for message action types: buttons (MessageActionButton) or a text link (TextLink).
 */
@Serializable
@Immutable
sealed interface MessageAction
