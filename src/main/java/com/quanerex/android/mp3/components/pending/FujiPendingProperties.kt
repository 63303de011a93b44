package com.quanerex.android.mp3.components.pending

import androidx.compose.runtime.Immutable

/**
 * Represents the properties for the FujiPending component.
 *
 * @property header FujiPendingHeader to use on the component.
 * @property description Main body text of the component, to describe details of the pending.
 * @property footer FujiPendingFooter holding the primary and optional secondary button actions.
 * @property outline Whether to have outline (border) or not. Ignored for the HIGHEST criticality.
 * @property criticality The status of the pending.
 * @property onDismissRequest When isDismissible = true on [FujiPendingHeader], assign action when dismiss button is clicked
 * @property borderLess Whether to draw the component with a rectangle shape.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Immutable
data class FujiPendingProperties(
    val header: FujiPendingHeader,
    val description: String,
    val footer: FujiPendingFooter,
    val outline: Boolean,
    val criticality: FujiPendingCriticality,
    val onDismissRequest: (() -> Unit)? = null,
    val borderLess: Boolean = false
)
