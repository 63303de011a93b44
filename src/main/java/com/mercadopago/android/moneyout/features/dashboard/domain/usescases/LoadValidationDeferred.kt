/*
 * Fetches the validation event for a skipped modal and flow from the validation use case's
 * repository.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.usescases

import com.mercadopago.android.moneyout.commons.utils.DashboardEvent

internal suspend fun LoadValidationAndResponseUseCase.validate(
    skippedModalId: String,
    flowId: String
): DashboardEvent {
    return validationUseCase.repository.fetchValidation(skippedModalId, flowId)
}
