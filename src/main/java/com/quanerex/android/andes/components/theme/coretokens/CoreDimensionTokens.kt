package com.quanerex.android.andes.components.theme.coretokens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Core dimensions that several components' defaults share. */
object CoreDimensionTokens {
    /** Border stroke width. */
    val dimensionBorder: Dp = 1.dp

    /** Inner padding of a container. */
    val dimensionPadding: Dp = 16.dp

    /** Space between stacked elements. */
    val dimensionSpacing: Dp = 24.dp

    /** Space between lines of text in a block. */
    val dimensionTextSpacing: Dp = 8.dp

    /** Standard icon size. */
    val iconSize: Dp = 24.dp
}
