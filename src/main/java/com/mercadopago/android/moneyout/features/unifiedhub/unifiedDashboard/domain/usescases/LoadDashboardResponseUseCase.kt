/*
 * Runs the location-aware dashboard load on Dispatchers.IO, keeping the repository and location
 * provider it uses.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.location.data.LocationProvider
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.DashboardResponseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDashboardResponseUseCase(
    val repository: DashboardResponseRepository,
    val locationProvider: LocationProvider
) {
    /**
     * Suspends the caller until the load finishes and returns its result; both ids may be null.
     */
    suspend operator fun invoke(templateId: String?, flowId: String?) = withContext(Dispatchers.IO) {
        loadDashboardResponseWithLocation(templateId, flowId)
    }

    companion object
}
