/*
 * Models message content as either one inline text or a multiline block with optional title,
 * dismissal, action and line limit; internal constructors and fields keep creation and reading
 * inside this module.
 */
package com.quanerex.android.mp3.components.message

import androidx.compose.runtime.Immutable

@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
)
@Immutable
sealed class FujiMessageContent {
    @Deprecated(
        message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
    )
    data class Inline internal constructor(
        internal val text: String,
    ) : FujiMessageContent()

    @Deprecated(
        message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
    )
    data class Multiline internal constructor(
        internal val isDismissible: Boolean = false,
        internal val onDismissRequest: (() -> Unit)? = null,
        internal val title: String? = null,
        internal val text: String,
        internal val action: FujiMessageAction? = null,
        internal val lineLimit: Int? = null,
    ) : FujiMessageContent()
}
