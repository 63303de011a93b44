/*
 * Pairs a message type with its content for a Compose message component, as one immutable value.
 * Since the constructor is internal, code outside the module builds it only through the two
 * companion factories.
 */
package com.quanerex.android.mp3.components.message

import androidx.compose.runtime.Immutable

@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
)
/**
 * Marks the properties as unchanging after construction, so Compose can treat equal instances as
 * unchanged.
 */
@Immutable
data class FujiMessageProperties internal constructor(
    internal val color: FujiMessageType,
    internal val content: FujiMessageContent,
) {
    /**
     * Multiline derives isDismissible from whether a callback is passed, so the flag and the
     * callback cannot disagree; Inline sets only the text.
     */
    companion object {
        /**
         * A message of several lines. It shows the dismiss button only when onDismissRequest is
         * given; lineLimit null leaves the text unlimited.
         */
        fun Multiline(
            text: String,
            color: FujiMessageType,
            title: String? = null,
            action: FujiMessageAction? = null,
            lineLimit: Int? = null,
            onDismissRequest: (() -> Unit)? = null,
        ): FujiMessageProperties = FujiMessageProperties(
            color = color,
            content = FujiMessageContent.Multiline(
                isDismissible = onDismissRequest != null,
                onDismissRequest = onDismissRequest,
                title = title,
                text = text,
                action = action,
                lineLimit = lineLimit,
            ),
        )

        /** A one-line message with its icon. */
        fun Inline(
            text: String,
            color: FujiMessageType,
        ): FujiMessageProperties = FujiMessageProperties(
            color = color,
            content = FujiMessageContent.Inline(text = text),
        )
    }
}
