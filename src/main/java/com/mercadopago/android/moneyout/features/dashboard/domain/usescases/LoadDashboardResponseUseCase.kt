/*
 * Runs the repository's dashboard load on the IO dispatcher, forwarding both flags in the same
 * order with the stored location provider, and returns its result.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.usescases

import com.mercadopago.android.moneyout.features.dashboard.domain.repositories.DashboardRepository
import com.mercadopago.android.moneyout.features.unifiedhub.location.data.LocationRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDashboardResponseUseCase(
    val repository: DashboardRepository,
    val locationProvider: LocationRequest,
) {

    /**
     * Callers get the repository result back on their own dispatcher once the IO work completes.
     */
    suspend operator fun invoke(onStartUpFlag: String, refreshFlag: String): Any? =
        withContext(Dispatchers.IO) {
            repository.loadDashboardResponse(onStartUpFlag, refreshFlag, locationProvider)
        }

    companion object
}
