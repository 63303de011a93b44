/*
 * Describes one arrow between two component positions through its start and end coordinates,
 * shared ArrowSettings and an ArrowDirection.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.models

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.CoachMarkData

internal data class MarkArrowConfig(
    val endingCoordinates: CoachMarkData.ComponentData,
    val startCoordinates: CoachMarkData.ComponentData,
    val settings: ArrowSettings,
    val direction: ArrowDirection
)
