/*
 * Loads the stored tracking configuration and seeds the search tracker's params with the user
 * metadata before tracking starts. The value is reached by casting the injected TrackingDataSource
 * down to TrackingRepositoryImpl and its source down to StoredValue. If nothing is stored, the
 * tracker is left unchanged. If a configuration is stored without user metadata, a custom error is
 * reported to app monitoring.
 */
package com.quanerex.android.mp_search.search.tracking.domain

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.mp_search.search.commons.data.StoredValue
import com.quanerex.android.mp_search.search.tracking.SearchTracker
import com.quanerex.android.mp_search.search.tracking.data.TrackingConfigurations
import com.quanerex.android.mp_search.search.tracking.data.TrackingDataSource
import com.quanerex.android.mp_search.search.tracking.data.TrackingRepositoryImpl

class InitializeSearchTrackerUseCaseImpl(private val tracker: SearchTracker, private val trackingRepository: TrackingDataSource) : TrackingRepository {

    override suspend fun invoke() {

        // Requires trackingRepository to be a TrackingRepositoryImpl whose source is a
        // StoredValue; any other type makes these casts throw ClassCastException instead of
        // returning.
        val trackingConfiguration : TrackingConfigurations? = ((trackingRepository as TrackingRepositoryImpl).trackingConfigurationsLocalDataSource as StoredValue).load() as TrackingConfigurations?
        if (trackingConfiguration == null) return

        if (trackingConfiguration.metadataUser != null) {
            tracker.params["metadata_user"] = trackingConfiguration.metadataUser
        } else {
            // Only reached when a configuration was loaded but lacks metadataUser; a missing
            // configuration already returned silently above.
            AppMonitoring.errorTracking.addCustomError(Throwable("Missing metadata user to initialize tracker"))
        }
    }
}
