/*
 * Answers flag queries from local storage and fills that storage from the remote feature-flag
 * checker. Its constructor subscribes to the ignite and gatekeeper events with listeners that
 * receive this instance. syncFlagsToStorage writes one boolean for each enum value, and
 * isFlagEnabled reads them back, returning the caller's default until a value has been stored.
 */
package com.quanerex.android.app_monitoring.setup.infra.featureEnabler

import com.quanerex.android.app_monitoring.setup.infra.featureEnabler.AppMonitoringFlags.APP_MONITORING_ENABLED
import com.quanerex.android.app_monitoring.setup.infra.featureEnabler.AppMonitoringFlags.BUGSNAG_ERRORTRACKING_CONFIGURE_ENABLED
import com.quanerex.android.app_monitoring.setup.infra.featureEnabler.AppMonitoringFlags.BUGSNAG_ERRORTRACKING_REGISTER_SERVICE_NO_SAMPLING_ENABLED
import com.quanerex.android.app_monitoring.setup.infra.featureEnabler.AppMonitoringFlags.DATADOG_LOGS_CONFIGURE_ENABLED
import com.quanerex.android.app_monitoring.setup.infra.featureEnabler.AppMonitoringFlags.RUM_MODULETRACKING_INSTRUMENTATION
import com.quanerex.android.app_monitoring.setup.infra.featureEnabler.AppMonitoringFlags.TRACKINGDATA_CONFIGURE_ENABLED
import com.quanerex.android.app_monitoring.setup.infra.featureEnabler.AppMonitoringFlags.TRACKINGDATA_REGISTER_SERVICE_ENABLED
import com.quanerex.android.commons.data.dispatcher.DataDispatcher
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Record of flags for the state of the application.
 */
class InternalFlagService : FlagService {
    /**
     * FeatureEnabler passes membership in this set as the default. As a result, these seven flags
     * read as enabled and all others as disabled before anything is stored.
     */
    override val allFlags: Set<AppMonitoringFlags>
        get() = internalFlags

    private val localStorageService: LocalStorage by lazy { LocalStorageServiceImp }

    /**
     * This set is declared before the init block, so it is already initialized when the listeners
     * are subscribed.
     */
    private val internalFlags = setOf(
        APP_MONITORING_ENABLED,
        DATADOG_LOGS_CONFIGURE_ENABLED,
        TRACKINGDATA_CONFIGURE_ENABLED,
        TRACKINGDATA_REGISTER_SERVICE_ENABLED,
        BUGSNAG_ERRORTRACKING_CONFIGURE_ENABLED,
        BUGSNAG_ERRORTRACKING_REGISTER_SERVICE_NO_SAMPLING_ENABLED,
        RUM_MODULETRACKING_INSTRUMENTATION,
    )

    /**
     * Subscribes to the ignite and gatekeeper events.
     */
    init {
        DataDispatcher.subscribe("ignite", InternalFlagEventListener(this, 0))
        DataDispatcher.subscribe("gatekeeper", InternalFlagEventListener(this, 1))
    }

    override fun isFlagEnabled(key: AppMonitoringFlags, default: Boolean) =
        localStorageService.getBoolean(key.flagName, default)

    /**
     * Obtains the flag value and store it in the local storage.
     */
    fun syncFlagsToStorage() {
        // Every enum value is saved, not only the internal ones. If the checker has no value,
        // TRACKINGDATA_CONFIGURE_ENABLED falls back to true, while any flag outside internalFlags
        // falls back to false.
        AppMonitoringFlags.values().forEach {
            localStorageService.save(
                FeatureFlagChecker.isFeatureEnabled(it.flagName, internalFlags.contains(it)),
                it.flagName
            )
        }
    }
}
