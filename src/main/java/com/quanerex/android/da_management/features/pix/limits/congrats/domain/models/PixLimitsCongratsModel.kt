package com.quanerex.android.da_management.features.pix.limits.congrats.domain.models

import java.math.BigDecimal

/**
 * Model for the pix limits congrats feature.
 *
 * @param journeyId The journey ID associated with the congrats process.
 * @param flowId The flow ID associated with the congrats process.
 * @param currentAmount The current amount associated with the congrats process.
 * @param amount The amount associated with the congrats process.
 * @param operationId The operation ID associated with the congrats process.
 * @param limitType The type of limit associated with the congrats process.
 */

data class PixLimitsCongratsModel (
    val journeyId: String?,
    val flowId: String?,
    val currentAmount: BigDecimal?,
    val amount: BigDecimal?,
    val operationId: String?,
    val limitType: String?
)
