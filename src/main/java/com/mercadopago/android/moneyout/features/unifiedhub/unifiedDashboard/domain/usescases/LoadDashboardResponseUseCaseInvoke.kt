/*
 * Loads the dashboard response through the repository, attaching device coordinates only when the
 * geolocation feature flag is on and the provider returns an AvailableLocation.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.moneyout.commons.utils.Result
import com.mercadopago.android.moneyout.features.unifiedhub.location.data.AvailableLocation

internal suspend fun LoadDashboardResponseUseCase.loadDashboardResponseWithLocation(
    templateId: String?,
    flowId: String?
): Result<Unit> {
    // Both coordinates start null and are set together, so the repository receives either both
    // values or neither.
    var latitude: Double? = null
    var longitude: Double? = null

    if (FeatureFlagChecker.isFeatureEnabled("mo_is_input_geolocation_enabled", false)) {
        // Any result that is not an AvailableLocation leaves both coordinates null, and loading
        // goes on without location.
        val result = locationProvider.getLocation(500L)
        if (result is AvailableLocation) {
            latitude = result.location.latitude
            longitude = result.location.longitude
        }
    }
    // Template and flow ids are passed on unchanged, nulls included, and the repository's Result
    // is returned as is.
    return repository.loadDashboardResponse(latitude, longitude, templateId, flowId)
}
