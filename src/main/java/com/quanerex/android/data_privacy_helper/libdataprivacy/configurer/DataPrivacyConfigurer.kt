/*
 * Runs at configuration time and, only when the remote flag is on (it defaults to off), sets up
 * geolocation preference syncing. It keeps the Context in a weak reference, registers a subscriber
 * on the data_privacy_geolocations topic and starts a first fetch on the IO dispatcher. When the
 * flag is off, it only tells the use case that the feature is disabled.
 */
package com.quanerex.android.data_privacy_helper.libdataprivacy.configurer

import android.content.Context
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.data_privacy_helper.libdataprivacy.featureFlag.FeatureFlagContext
import com.quanerex.android.data_privacy_helper.libdataprivacy.managers.DataPreferencesGeoLocationsManagerFactory
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DataPrivacyConfigurer : Configurable {

    internal companion object {
        private const val IS_DATA_PRIVACY_ENABLE_KEY = "is_data_privacy_configurer_enabled"
    }
    /**
     * This dispatcher and the manager below are exposed so that GeolocationCacheSubscriber runs
     * its refetches on the same dispatcher against the same manager instance.
     */
    val ioDispatcher = Dispatchers.IO

    val geoLocationsManager = DataPreferencesGeoLocationsManagerFactory().create()

    override fun configure(context: Context) {
        if (FeatureFlagChecker.isFeatureEnabled(context, IS_DATA_PRIVACY_ENABLE_KEY, false)) {
            FeatureFlagContext.contextReference = WeakReference(context)
            EventBus.register(
                "data_privacy_geolocations",
                GeolocationCacheSubscriber(this),
            )

            // The fetch is fire-and-forget: the scope is not stored, so the configurer never
            // cancels it.
            CoroutineScope(ioDispatcher).launch {
                geoLocationsManager.getGeolocationPreferenceFromExternalSource()
            }
        } else {
            geoLocationsManager.geolocationUseCase.onFeatureDisabled()
        }
    }
}
