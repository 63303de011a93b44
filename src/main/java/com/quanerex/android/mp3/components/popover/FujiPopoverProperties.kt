/*
 * Bundles popover configuration: a required message, plus an optional title, actions and dismiss
 * callback, with defaults for position, style and the dismiss flag.
 */
package com.quanerex.android.mp3.components.popover

import androidx.compose.runtime.Immutable

/**
 * Equality covers the dismiss callback, which is compared by reference.
 */
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
data class FujiPopoverProperties(
    val message: String,
    val title: String? = null,
    val actions: FujiPopoverActions? = null,
    val position: FujiPopoverPosition = FujiPopoverPosition.TOP_CENTER,
    val style: FujiPopoverStyle = FujiPopoverStyle.DEFAULT,
    val showDismiss: Boolean = true,
    val onDismissRequest: (() -> Unit)? = null
)
