/*
 * Describes which buttons a content row shows: none, one sized text button, a text button with an
 * icon button, or two icon buttons. Only Simple carries a size, and primary() and secondary() read
 * each group back out.
 */
package com.quanerex.android.mp3.components.contentrow

import androidx.compose.runtime.Immutable

sealed interface FujiContentRowButtons {

    @Immutable
    @Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    object None : FujiContentRowButtons

    @Immutable
    @Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Simple(
        val primary: FujiContentRowButton.Simple,
        val size: FujiContentRowButtonSize = FujiContentRowButtonSize.MEDIUM
    ) : FujiContentRowButtons

    /**
     * There is no size field here, so primary() gives a null size and the text button renders at
     * MEDIUM.
     */
    @Immutable
    @Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class SimpleAction(
        val primary: FujiContentRowButton.Simple,
        val secondary: FujiContentRowButton.Action
    ) : FujiContentRowButtons

    @Immutable
    @Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class ActionButtons(
        val primary: FujiContentRowButton.Action,
        val secondary: FujiContentRowButton.Action
    ) : FujiContentRowButtons
}
