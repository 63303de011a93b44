/*
 * Runs the repository's load-and-update dashboard call on the IO dispatcher, passing both strings
 * and the stored location provider through unchanged, and returns its result.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.usescases

import com.mercadopago.android.moneyout.features.dashboard.domain.repositories.DashboardRepository
import com.mercadopago.android.moneyout.features.unifiedhub.location.data.LocationRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAndUpdateDashboardResponseUseCase(
    val repository: DashboardRepository,
    val locationProvider: LocationRequest,
) {
    suspend operator fun invoke(origin: String, enum: String): Any? {
        // withContext suspends the caller until the repository call finishes, so blocking work
        // stays off the caller's thread.
        return withContext(Dispatchers.IO) {
            repository.loadAndUpdateDashboardResponse(origin, enum, locationProvider)
        }
    }

    companion object
}
