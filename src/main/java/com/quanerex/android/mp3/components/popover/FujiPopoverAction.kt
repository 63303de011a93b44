/*
 * Holds one popover action: its label text and the callback to run when it is clicked.
 */
package com.quanerex.android.mp3.components.popover

import androidx.compose.runtime.Immutable

@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
    level = DeprecationLevel.WARNING
)
@Immutable
public data class FujiPopoverAction(
    val text: String,
    val onClick: () -> Unit,
)
