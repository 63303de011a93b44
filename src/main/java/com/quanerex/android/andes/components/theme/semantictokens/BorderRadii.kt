package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * The corner radius scale, from none to full, with the radii of containers, of actions and inputs, and the square-to-circle pair.
 */
@Immutable
data class BorderRadii(
    val none: Dp,
    val xSmall: Dp,
    val small: Dp,
    val medium: Dp,
    val large: Dp,
    val xLarge: Dp,
    val xxLarge: Dp,
    val full: Dp,
    val containers: BorderRadiusPair,
    val actionsInputs: BorderRadiusPair,
    val squareToCircle: SquareToCircleRadius,
)
