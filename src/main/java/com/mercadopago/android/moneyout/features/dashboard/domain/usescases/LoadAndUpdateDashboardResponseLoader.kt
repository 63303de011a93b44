/*
 * Loads and updates the dashboard response. When the geolocation flag is on, it asks the use
 * case's location provider for a location, passing 500L. It then sends the coordinates, or nulls,
 * with templateId and flowId to the repository's loadAndUpdateState. Both the provider and the
 * repository are cast to their concrete implementation classes before use.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.usescases

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.dashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.location.data.AvailableLocation
import com.mercadopago.android.moneyout.features.unifiedhub.location.data.LocationProviderImpl

internal class LoadAndUpdateDashboardResponseLoader(
    private val useCase: LoadAndUpdateDashboardResponseUseCase,
    private val templateId: String,
    private val flowId: String
) {
    suspend operator fun invoke(): Result2 {
        var latitude: Double? = null
        var longitude: Double? = null
        // The flag defaults to false, so the coordinates stay null unless the flag is enabled.
        if (FeatureFlagChecker.isFeatureEnabled("mo_is_input_geolocation_enabled", false)){
            // Only an AvailableLocation sets the coordinates, and it sets both together, so any
            // other result sends null for both.
            when (val location =
            (useCase.locationProvider as LocationProviderImpl).getLocation(500L)) {
                is AvailableLocation -> {
                    latitude = location.location.latitude
                    longitude = location.location.longitude
                }
            }
        }

        return (useCase.repository as DashboardResponseRepositoryImpl)
            .loadAndUpdateState(latitude, longitude, templateId, flowId)
    }
}
