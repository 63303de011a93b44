/*
 * Carries the nullable amounts, identifiers and flags of a limit update, which the activity sends
 * inside every view model event.
 */
package com.quanerex.android.da_management.features.limits_cross_site.update.domain.models

import java.math.BigDecimal

data class LimitsUpdateModel(
    val currentAmount: BigDecimal?,
    val amount: BigDecimal?,
    val operationId: String?,
    val flowId: String?,
    val journeyId: String?,
    val limitId: String?,
    val errorFeedbackDeeplink: String?,
    val modificationType: String?,
    val isRestyling: Boolean?
)
