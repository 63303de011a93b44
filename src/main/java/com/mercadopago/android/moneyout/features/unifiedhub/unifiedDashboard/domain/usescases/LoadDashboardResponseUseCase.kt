/*
 * Loads the dashboard response on the IO dispatcher, attaching the device's current location when
 * one is available.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.location.data.LocationProvider
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.ProfileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadDashboardResponseUseCase(
    private val repository: ProfileRepository,
    private val locationProvider: LocationProvider
) {
    suspend operator fun invoke(type: String, analyticsEventName: String) = withContext(Dispatchers.IO) {
        // A null location sends null latitude and longitude to the repository rather than stopping
        // the load.
        val location = locationProvider.getCurrentLocation()
        repository.loadDashboardResponse(type, location?.latitude, location?.longitude, analyticsEventName)
    }

    companion object
}
