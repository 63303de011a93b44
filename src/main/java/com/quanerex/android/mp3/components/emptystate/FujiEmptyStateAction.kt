package com.quanerex.android.mp3.components.emptystate

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.textlink.FujiTextLinkProperties

/**
 * This is deprecated. Please migrate to AndesX Design System or FintechX library.
 */
@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
)
/**
 * Sealed, so a when over actions covers exactly Button and Link. Adding a subtype breaks every
 * exhaustive when.
 */
@Immutable
sealed class FujiEmptyStateAction {
    /**
     * Button available in this empty state.
     *
     * @param properties the properties of the resulting button.
     */
    @Deprecated(
        message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
    )
    /**
     * Only the Simple variant of FujiButtonProperties is accepted here.
     */
    data class Button(
        val properties: FujiButtonProperties.Simple,
    ) : FujiEmptyStateAction()

    /**
     * Link available in this empty state.
     *
     * @param properties the properties of the resulting text link.
     */
    @Deprecated(
        message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
    )
    data class Link(
        val properties: FujiTextLinkProperties,
    ) : FujiEmptyStateAction()
}
