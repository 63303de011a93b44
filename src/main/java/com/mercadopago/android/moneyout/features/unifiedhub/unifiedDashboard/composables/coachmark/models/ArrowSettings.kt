/*
 * Groups the Dp measurements and the Color that together describe an arrow's paddings, head size,
 * stroke width and height.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.models

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

internal data class ArrowSettings(
    val endPadding: Dp,
    val startPadding: Dp,
    val arrowHeadSize: Dp,
    val strokeWidth: Dp,
    val arrowHeight: Dp,
    val color: Color
)
