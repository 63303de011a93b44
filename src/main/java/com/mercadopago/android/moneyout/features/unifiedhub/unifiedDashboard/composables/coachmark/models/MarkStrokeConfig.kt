/*
 * Holds the stroke width and color that CoachMarkConfig.default builds for the mark.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.models

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

internal data class MarkStrokeConfig(
    val strokeWidth: Dp,
    val strokeColor: Color
)
