/*
 * Fetches the dashboard response for a template and flow by delegating to the use case's dashboard
 * response loader.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.usescases

import com.mercadopago.android.moneyout.commons.utils.OperationResult

internal suspend fun LoadValidationAndResponseUseCase.loadResponse(
    templateId: String,
    flowId: String
): OperationResult {
    return loadDashboardResponseUseCase.invoke(templateId, flowId)
}
