/*
 * Pairs a message's FujiMessageType with its content; the internal constructor and fields keep
 * both module-private.
 */
package com.quanerex.android.mp3.components.message

import androidx.compose.runtime.Immutable

@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
)
@Immutable
data class FujiMessageProperties internal constructor(
    internal val color: FujiMessageType,
    internal val content: FujiMessageContent,
)
