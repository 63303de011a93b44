package com.quanerex.android.app_monitoring.setup.infra.featureEnabler

import com.quanerex.android.commons.data.dispatcher.DataDispatcher
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * @param [flag] Flag to check instead of asking to local storage.
 * @param [defaultEnabled] default value after initialization.
 * Record of flags for the state of the application.
 */
class CustomFlagService(
    private val flag: AppMonitoringFlags? = null,
    private val defaultEnabled: Boolean = false,
) : FlagService {
    private val localStorageService: LocalStorage by lazy { LocalStorageServiceImp }

    /**
     * Every enum value is listed, so FeatureEnabler defaults each flag to true when storage has no
     * value.
     */
    override val allFlags = AppMonitoringFlags.values().toSet()

    /**
     * Value stored for every flag that is not in [localOnlyFlags].
     */
    private var flagEnabled = defaultEnabled

    /**
     * [localOnlyFlags] - flags that are checked one by one instead of taking the value of [flag].
     */
    private val localOnlyFlags: Set<AppMonitoringFlags> = setOf(
        AppMonitoringFlags.SESSION_REPLAY_CONFIGURE_ENABLED,
    )

    /**
     * Subscribes to the ignite and gatekeeper events.
     */
    init {
        // Each instance subscribes in its constructor, so every new instance adds another pair of
        // listeners.
        DataDispatcher.subscribe("ignite", FlagEventListener(this, 0))
        DataDispatcher.subscribe("gatekeeper", FlagEventListener(this, 1))
    }

    /**
     * This reads storage only, so remote values show here only after syncFlagsToStorage has run.
     */
    override fun isFlagEnabled(
        key: AppMonitoringFlags,
        default: Boolean,
    ): Boolean = localStorageService.getBoolean(key.flagName, default)

    /**
     * Obtains the flag value and store it in the local storage.
     */
    fun syncFlagsToStorage() {
        // With no flag, flagEnabled stays at defaultEnabled.
        flag?.let { cookiemonsterFlag ->
            flagEnabled = FeatureFlagChecker.isFeatureEnabled(cookiemonsterFlag.flagName, defaultEnabled)
        }
        AppMonitoringFlags.values().forEach {
            if (it !in localOnlyFlags) {
                // All other flags share one value: when flag is on, every one of them is saved as
                // true.
                localStorageService.save(flagEnabled, it.flagName)
            } else {
                val localOnlyFlagEnabled = FeatureFlagChecker.isFeatureEnabled(it.flagName, defaultEnabled)
                localStorageService.save(localOnlyFlagEnabled, it.flagName)
            }
        }
    }
}
