/*
 * Defines the two kinds of action a message can carry, a text link or a set of buttons, each
 * pairing label text with a click callback; being sealed, the interface allows only these
 * variants.
 */
package com.quanerex.android.mp3.components.message

import androidx.compose.runtime.Immutable

@Immutable
sealed interface FujiMessageAction {

    @Deprecated(
        message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
    )
    data class TextLink(
        val text: String,
        val onClick: () -> Unit,
    ) : FujiMessageAction

    @Deprecated(
        message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
    )
    data class Button(
        val primary: Data,
        val secondary: Data? = null,
    ) : FujiMessageAction {
        @Deprecated(
            message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
        )
        @Immutable
        data class Data(
            val text: String,
            val onClick: () -> Unit,
        )
    }
}
