/*
 * A feature-flag reader that loads each flag's stored state once, while the instance is built, and
 * answers isEnabled from that snapshot. It registers a FlagSyncListener for the ignite and
 * gatekeeper topics. syncFlags copies the remote value of every flag into storage, where a later
 * instance will load it. A single defaultFlags set serves both as the fallback when nothing is
 * stored and as the default passed to the remote check.
 */
package com.quanerex.android.app_monitoring.extension

import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.FeatureFlagReader
import com.quanerex.android.app_monitoring.setup.infra.storage.LocalStorage2
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class KeepniteFlagService(
    private val localStorageService: LocalStorage2,
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : FeatureFlagReader {

    /**
     * A flag in this set counts as on when storage has no value for it, and any other flag counts
     * as off.
     */
    private val defaultFlags = setOf(
        AMFlags.APP_MONITORING,
        AMFlags.APP_MONITORING_FAILURE_REPORTER,
        AMFlags.ACTIVATORS_PARALLEL_SETUP,
        AMFlags.PARALLEL_SETUP,
        AMFlags.ASYNC_SETUP,
        AMFlags.TRACKINGDATA_CONFIGURE,
        AMFlags.TRACKINGDATA_REGISTER_SERVICE,
        AMFlags.BUGSNAG_ERRORTRACKING_CONFIGURE,
        AMFlags.BUGSNAG_ERRORTRACKING_REGISTER_SERVICE,
        AMFlags.BUGSNAG_ERRORTRACKING_REGISTER_SERVICE_NO_SAMPLING,
        AMFlags.RUM_MODULETRACKING_INSTRUMENTATION,
        AMFlags.MODULE_TRACKING_CONTINGENCY,
        AMFlags.WEBKIT_OBSERVABILITY_SESSION
    )

    private var enabledFlags = emptySet<AMFlags>()

    init {
        loadFlags(coroutineDispatcher)
        EventBus.register("ignite", FlagSyncListener(instance = this))
        EventBus.register("gatekeeper", FlagSyncListener(instance = this))
    }

    /**
     * Reads the stored flag states on the given dispatcher, blocking until they are loaded.
     */
    private fun loadFlags(coroutineDispatcher: CoroutineDispatcher) {
        runBlocking(coroutineDispatcher) {
            // On a first launch with nothing stored, the resulting set is exactly defaultFlags.
            enabledFlags = AMFlags.entries.filter { flag ->
                localStorageService.getBoolean(flag.flagName, defaultFlags.contains(flag))
            }.toSet()
        }
    }

    override fun isEnabled(featureFlag: AMFlags): Boolean =
        enabledFlags.contains(featureFlag)

    /**
     * Synchronizes local feature flags with their current status from MDS.
     */
    internal fun syncFlags() {
        // Writes every flag, not only those in defaultFlags, each with its own default, and leaves
        // enabledFlags unchanged.
        AMFlags.entries.forEach { flag ->
            localStorageService.put(
                flag.flagName,
                FeatureFlagChecker.isFeatureEnabled(
                    flag = flag.flagName,
                    defaultValue = defaultFlags.contains(flag),
                )
            )
        }
    }
}
