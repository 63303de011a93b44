package com.quanerex.android.andes.components.popover

import androidx.compose.ui.unit.Dp

/**
 * Holds the size values of the popover.
 * @param popoverWidth The width of the popover.
 * @param popoverHeight The height of the popover.
 * @param popoverMaxWidth The maximum width of the popover.
 * @param popoverMaxHeight The maximum height of the popover.
 */
data class AndesPopoverData(
    val popoverWidth: Dp,
    val popoverHeight: Dp,
    val popoverMaxWidth: Dp,
    val popoverMaxHeight: Dp
)
