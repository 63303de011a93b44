/*
 * Models one content-row button as either a text button or an icon button, each with its own
 * disabled flag (false by default) and click handler. The properties() extensions turn each
 * variant into generic button properties.
 */
package com.quanerex.android.mp3.components.contentrow

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.button.FujiButtonType

@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
sealed class FujiContentRowButton {

    /**
     * Passed through unchanged to the generic button properties.
     */
    abstract val disabled: Boolean
    abstract val onClick: () -> Unit

    @Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class Simple(
        val text: String,
        override val disabled: Boolean = false,
        override val onClick: () -> Unit
    ) : FujiContentRowButton()

    @Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class Action(
        val icon: FujiButtonType.Icon,
        override val disabled: Boolean = false,
        override val onClick: () -> Unit
    ) : FujiContentRowButton()
}
