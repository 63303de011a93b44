/*
 * Answers feature-flag queries from a set that is loaded from SharedPreferences once, while the
 * instance is built. Remote configuration changes on the ignite and gatekeeper topics call
 * refreshFlags, which writes fresh values to storage but leaves enabledFlags as it was loaded, so
 * only a later instance sees the new values. Flags listed in defaultFlags follow the single base
 * flag, and all others follow their own remote value.
 */
package com.quanerex.android.app_monitoring.extension

import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.FeatureFlagReader
import com.quanerex.android.app_monitoring.setup.infra.storage.LocalStorage2
import com.quanerex.android.app_monitoring.setup.infra.storage.SharedPreferencesStorage
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class CustomFlagService(
    private val localStorageService: LocalStorage2,
    private val defaultFlag: AMFlags,
    private val defaultEnabled: Boolean = false,
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : FeatureFlagReader {

    /**
     * Holds the base flag's value from the last refresh; isEnabled does not read it.
     */
    private var enabled: Boolean = defaultEnabled
    var enabledFlags: Set<AMFlags> = emptySet()

    init {
        loadFlags(coroutineDispatcher)

        // Refresh the stored flags whenever the remote configuration changes
        EventBus.register("ignite", ConfigChangeListener(this, 0))
        EventBus.register("gatekeeper", ConfigChangeListener(this, 1))
    }

    // Reads every flag from storage; flags with no stored value fall back to being part of defaultFlags
    private fun loadFlags(coroutineDispatcher: CoroutineDispatcher) {
        // Blocks the constructing thread until the read on the given dispatcher finishes, so
        // enabledFlags is filled before the constructor returns.
        runBlocking(coroutineDispatcher) {
            // With nothing stored, for example on a first launch, the resulting set equals
            // defaultFlags.
            enabledFlags = AMFlags.entries
                .filterTo(HashSet()) {
                    (localStorageService as SharedPreferencesStorage).preferences.getBoolean(
                        it.flagName,
                        defaultFlags.contains(it)
                    )
                }
        }
    }

    internal fun refreshFlags() {
        // Read with defaultEnabled as the fallback. For example, a base flag that is off remotely
        // stores false for every flag in defaultFlags, even one whose own remote value is on.
        val baseFlag =
            FeatureFlagChecker.isFeatureEnabled(defaultFlag.flagName, defaultEnabled)
        enabled = baseFlag
        AMFlags.entries.forEach {
            if (
                defaultFlags.contains(
                    it
                )
            ) {
                localStorageService.put(
                    it.flagName,
                    enabled
                )
            } else {
                localStorageService.put(
                    it.flagName,
                    FeatureFlagChecker.isFeatureEnabled(
                        it.flagName,
                        defaultEnabled
                    )
                )
            }
        }
    }

    /**
     * The defaultFlags getter builds a new set on each read, and loadFlags and refreshFlags read
     * it once per flag.
     */
    companion object {
        // Flags that take the base flag's value on refresh and count as enabled when nothing is stored
        val defaultFlags: Set<AMFlags>
            get() = setOf(
                AMFlags.APP_MONITORING,

                AMFlags.BUGSNAG_ERRORTRACKING_CONFIGURE,
                AMFlags.BUGSNAG_ERRORTRACKING_REGISTER_SERVICE,

                AMFlags.DATADOG_ERRORTRACKING_CONFIGURE,

                AMFlags.TRACKINGDATA_CONFIGURE,
                AMFlags.TRACKINGDATA_REGISTER_SERVICE,

                AMFlags.OTEL_LOGS_CONFIGURE,
                AMFlags.OTEL_LOGS_REGISTER_SERVICE,

                AMFlags.DATADOG_RUM_CONFIGURE,
                AMFlags.DATADOG_RUM_REGISTER_SERVICE,

                AMFlags.DATADOG_TRACES_CONFIGURE,
                AMFlags.DATADOG_TRACES_REGISTER_SERVICE,

                AMFlags.ACTIVATORS_PARALLEL_SETUP,
                AMFlags.PARALLEL_SETUP,
                AMFlags.WEBKIT_OBSERVABILITY_SESSION
            )
    }

    override fun isEnabled(featureFlag: AMFlags): Boolean {
        return enabledFlags.contains(featureFlag)
    }
}
