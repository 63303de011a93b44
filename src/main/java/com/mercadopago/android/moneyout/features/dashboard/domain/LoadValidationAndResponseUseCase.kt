/*
 * Combines a dashboard response load and a dashboard validation load into one Outcome for the
 * caller. Both loads start as sibling coroutines inside coroutineScope, and the validation result
 * picks the branch. A validation Failure or Redirect clears the cache and is passed on. A
 * validation Success waits for the response, then stores it on Success2 or clears the cache on
 * Failure. Every repository used here is cast to DashboardResponseRepositoryImpl, so each must be
 * that type or the cast throws.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain

import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.utils.Outcome
import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.dashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.dashboard.domain.repositories.DashboardRepository
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardBalanceUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardRepositoryUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.LoadDashboardResponseUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class LoadValidationAndResponseUseCase(
    val loadResponseUseCase: LoadDashboardResponseUseCase,
    val getValidationUseCase: DashboardBalanceUseCase,
    val deleteLocalDataUseCase: DashboardRepositoryUseCase,
    val repository: DashboardRepository
) {

    // Response and validation load concurrently; the response is only stored once validation succeeds.
    suspend operator fun invoke(templateId: String?, flowId: String?, skippedModalId: String?): Outcome =
        coroutineScope {
        // Started before validation is awaited so both loads overlap; coroutineScope still waits
        // for this child on the branches that never await it.
        val responseDeferred = async {
            loadResponseUseCase.invoke(templateId, flowId)
        }
        val validationDeferred = async {
            (getValidationUseCase.repository as DashboardResponseRepositoryImpl).loadDashboardValidation(
                skippedModalId, flowId)
        }
            val validation = run {
                validationDeferred.await()
            }
            when (validation) {
            is Outcome.Failure -> {
                (deleteLocalDataUseCase.repository as DashboardResponseRepositoryImpl).clearCache()
                // Only the validation's right value is carried into the new Failure.
                Outcome.Failure(validation.right)
            }
            is Outcome.Redirect -> {
                (deleteLocalDataUseCase.repository as DashboardResponseRepositoryImpl).clearCache()
                // Only the validation's middle value is carried into the new Redirect.
                Outcome.Redirect(validation.middle)
            }
            is Outcome.Success -> {
                when (val result = responseDeferred.await()) {
                    is Result2.Success2 -> {
                        (repository as DashboardResponseRepositoryImpl).updateDashboardResponse(result.value as ApiResponse)
                        Outcome.Success(Unit)

                    }
                    is Result2.Failure -> {
                        (deleteLocalDataUseCase.repository as DashboardResponseRepositoryImpl).clearCache()
                        // The response's failure value, not the validation's, becomes the returned
                        // Failure.
                        Outcome.Failure(result.value)

                    }
                }
            }
        }
    }

}
