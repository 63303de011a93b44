/*
 * Sets up the safeguard at startup when its main remote flag is on. It opens the shared
 * preferences that hold crash state. If safe mode was left on by an earlier crash and the reload
 * flag is on, it refreshes feature flags and reports which ones changed. It then registers a
 * lifecycle observer with the event bus. Nothing here runs when the main flag is off.
 */
package com.quanerex.android.safe_guard.core.configure

import android.content.Context
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.ignite.core.infrastructure.instance.Ignite
import com.quanerex.android.safe_guard.core.actions.FeatureFlagRefresher
import com.quanerex.android.safe_guard.core.lifecycle.SafeGuardLifecycleObserver
import com.quanerex.android.safe_guard.core.storage.CrashCountStorage
import com.quanerex.android.safe_guard.core.tracking.SafeGuardTracker
import com.quanerex.android.safe_guard.core.utils.FeatureFlagHelper
import com.quanerex.android.safe_guard.core.utils.SafeGuardLogger

class SafeGuardConfigurator(isDebug: Boolean = false) : Configurable {

    override fun configure(context: Context) {
        val featureFlagHelper = FeatureFlagHelper(context)
        if (featureFlagHelper.isFlagEnabled("is_safeguard_enabled")) {
            try {
                // Later steps read this field only through safe calls, so a failure here just
                // makes them see safe mode as off.
                CrashCountStorage.preferences =
                    context.getSharedPreferences("com.quanerex.android.safe_guard", Context.MODE_PRIVATE)

                SafeGuardLogger.log("--------------------- Se inicializó el storage de Recovery Mode")
            } catch (e: RuntimeException) {
                // Storage stays uninitialized if the preferences can't be opened
            }

            if (featureFlagHelper.isFlagEnabled("is_safeguard_reload_flag_enabled")) {
                if (CrashCountStorage.preferences?.getBoolean("com_quanerex_safeguard_safe_mode_enabled", false) == true) {
                    // A snapshot taken before the refresh call is compared with one taken after
                    // it.
                    val currentFeatureFlags = Ignite.resolveGetAllFeatures().doAction().toList()
                    FeatureFlagRefresher.refreshIgniteFeatureFlags()
                    val updatedFeatureFlags = Ignite.resolveGetAllFeatures().doAction().toList()
                    val currentFlagsMap = currentFeatureFlags.associate { it.name to it.isEnabled }
                    val updatedFlagsMap = updatedFeatureFlags.associate { it.name to it.isEnabled }
                    // Keeps each refreshed flag whose state differs or that was absent before;
                    // e.g. before {a=true, b=false} and after {a=true, b=true, c=false} gives
                    // {b=true, c=false}, size 2. Flags missing after the refresh are not counted.
                    val updatedFeatureFlagsCount = updatedFlagsMap.filter { (key, value) -> currentFlagsMap[key] != value }
                    SafeGuardTracker.track.withData("amountOfUpdatedFeatureFlags", updatedFeatureFlagsCount.size)
                    SafeGuardLogger.log("The number of updated feature flags is: ${updatedFeatureFlagsCount.size}")
                    SafeGuardTracker.track.withData("listOfUpdatedFeatureFlags", updatedFeatureFlagsCount)
                    SafeGuardLogger.log("The following feature flags were updated: $updatedFeatureFlagsCount")
                }
                SafeGuardLogger.log("--------------------- Se entró al sync de FF, Safe mode esta ${if (CrashCountStorage.preferences?.getBoolean("com_quanerex_safeguard_safe_mode_enabled", false) == true) "Enabled" else "Disable"}")
            }
            // Registered whenever the main flag is on, even if storage failed to open.
            EventBus.registerLifecycleSubscriber(SafeGuardLifecycleObserver(context))
        }
    }
}
