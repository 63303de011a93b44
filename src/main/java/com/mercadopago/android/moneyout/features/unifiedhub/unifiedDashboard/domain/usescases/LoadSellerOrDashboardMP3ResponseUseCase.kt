/*
 * Loads dashboard data for a flow and reports the result through a suspend callback. The flow
 * string is matched against UnifiedDashboardFlow values. The multi-transfers flow calls
 * loadMultiTransfersDashboardResponse, and its Result is turned into an Outcome here. Every other
 * flow, including a null or unmatched one, goes to loadDashboardMP3Response. Both paths cast the
 * repository to DashboardResponseRepositoryImpl.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.commons.utils.Outcome
import com.mercadopago.android.moneyout.commons.utils.Result
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.UnifiedDashboardFlow
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.DashboardResponseRepository

class LoadSellerOrDashboardMP3ResponseUseCase(private val repository: DashboardResponseRepository) {

    suspend fun loadDashboardResponse(
        userId: String?,
        flowValue: String?,
        modeType: String?,
        callback: suspend (Outcome<Unit, String?, Any>) -> Unit,
    ) {
        // A null or unknown flowValue gives null here, which is not MULTI_TRANSFERS and so takes
        // the MP3 path.
        val currentFlow = UnifiedDashboardFlow.entries
            .firstOrNull { it.value == flowValue }

        val isDasboardVA = currentFlow == UnifiedDashboardFlow.MULTI_TRANSFERS
        // Only the multi-transfers flow loads the multi-transfers dashboard. Every other flow is handed to
        // loadDashboardMP3Response, which receives the callback itself.
        if (!isDasboardVA) {
            loadMP3Response(repository, userId, flowValue, callback)
            return
        }

        // Success carries no data, so the callback gets Outcome.Success(Unit), while a failure
        // passes the repository's error on unchanged.
        when (
            val result = (repository as DashboardResponseRepositoryImpl)
                .loadMultiTransfersDashboardResponse(userId, flowValue, modeType)
        ) {
            is Result.Success -> callback(Outcome.Success(Unit))
            is Result.Failure -> callback(Outcome.Failure(result.error))
        }
    }

    private suspend fun loadMP3Response(
        repository: DashboardResponseRepository,
        userId: String?,
        flowValue: String?,
        callback: suspend (Outcome<Unit, String?, Any>) -> Unit,
    ) {
        (repository as DashboardResponseRepositoryImpl).loadDashboardMP3Response(userId, flowValue, callback)
    }
}
