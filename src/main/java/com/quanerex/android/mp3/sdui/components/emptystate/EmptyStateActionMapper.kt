/*
 * Turns a server-driven empty-state action into the action type the empty-state widget uses. It
 * keeps the action's text and attaches a click handler that the caller supplies.
 */
package com.quanerex.android.mp3.sdui.components.emptystate

import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.emptystate.FujiEmptyStateAction
import com.quanerex.android.mp3.components.textlink.FujiTextLinkProperties

/**
 * The when has no else branch, so every action variant must be mapped here. Buttons become simple
 * button properties and text links become link properties, and each gets the same onClick.
 */
fun EmptyStateAction.toEmptyStateAction(
    onClick: () -> Unit,
): FujiEmptyStateAction = when (this) {
    is Button -> FujiEmptyStateAction.Button(
        properties = FujiButtonProperties.Simple(
            text = this.text,
            onClick = onClick,
        ),
    )

    is TextLink -> FujiEmptyStateAction.Link(
        properties = FujiTextLinkProperties(
            text = this.text,
            onClick = onClick,
        ),
    )

    is EmptyStateAction.Button -> FujiEmptyStateAction.Button(
        properties = FujiButtonProperties.Simple(
            text = this.text,
            onClick = onClick,
        ),
    )

    is EmptyStateAction.TextLink -> FujiEmptyStateAction.Link(
        properties = FujiTextLinkProperties(
            text = this.text,
            onClick = onClick,
        ),
    )
}
