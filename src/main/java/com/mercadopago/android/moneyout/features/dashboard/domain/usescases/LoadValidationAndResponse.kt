/*
 * Starts the dashboard response load and the validation fetch concurrently, then picks the
 * resulting event from the validation outcome. When validation fails or succeeds, stored state is
 * reset and the result never depends on the response. Only a completed validation waits for the
 * response, and then either stores it or reports it as a contacts failure.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.usescases

import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.DashboardEvent
import com.mercadopago.android.moneyout.commons.utils.OperationResult
import com.mercadopago.android.moneyout.features.dashboard.domain.models.FailureData
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun LoadValidationAndResponseUseCase.loadValidationAndResponse(
    templateId: String,
    flowId: String,
    skippedModalId: String
): DashboardEvent {
    return coroutineScope {
        val response = async { loadResponse(templateId, flowId) }
        val validation = async { validate(skippedModalId, flowId) }
        // The response load may still be running here, and coroutineScope does not return until
        // that child has finished, even in branches that never await it.
        val validationEvent = validation.await()
        when (validationEvent) {
            is DashboardEvent.Failure -> {
                // A failing reset must not hide the validation error
                runCatching {
                    resetUseCase.repository.storage.reset()
                }
                // Validation errors are tagged VALIDATION, while response errors below are tagged
                // CONTACTS.
                DashboardEvent.Failure(FailureData(validationEvent.value as Exception, FailureData.ApiType.VALIDATION))
            }

            is DashboardEvent.Success -> {
                resetUseCase.repository.storage.reset()
                DashboardEvent.Success(validationEvent.value)
            }

            is DashboardEvent.Completed -> when (val responseEvent = response.await()) {
                is OperationResult.Success -> {
                    dashboardRepository.storeResponse(responseEvent.value as ApiResponse)
                    DashboardEvent.Completed(Unit)
                }

                is OperationResult.Failure -> DashboardEvent.Failure(FailureData(responseEvent.value as Exception, FailureData.ApiType.CONTACTS))
            }
        }
    }
}
