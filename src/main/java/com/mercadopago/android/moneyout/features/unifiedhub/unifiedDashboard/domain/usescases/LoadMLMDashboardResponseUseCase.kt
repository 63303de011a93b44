/*
 * Loads the MLM dashboard response through the concrete repository and reports success or failure
 * to a callback instead of returning it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.commons.utils.Outcome
import com.mercadopago.android.moneyout.commons.utils.Result
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.DashboardResponseRepository

class LoadMLMDashboardResponseUseCase(val repository: DashboardResponseRepository) {
    /**
     * The repository must be a DashboardResponseRepositoryImpl or the cast throws
     * ClassCastException; onResult is awaited once after the load.
     */
    suspend operator fun invoke(type: String?, analyticsEventName: String?, onResult: suspend (Outcome<Unit, String?, Any>) -> Unit) {
        (repository as DashboardResponseRepositoryImpl).loadDashboardMLMResponse(type, analyticsEventName).let {
            // Success drops its payload and reports Unit; Failure forwards its error unchanged.
            when (it) {
                is Result.Success -> onResult(Outcome.Success(Unit))
                is Result.Failure -> onResult(Outcome.Failure(it.error))
            }
        }

    }
}
