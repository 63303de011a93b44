/*
 * Holds the enabled AMFlags, which loadFlags reads from shared preferences, with each flag
 * defaulting to whether it is in defaultFlags.
 */
package com.quanerex.android.app_monitoring.extension

import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import com.quanerex.android.app_monitoring.setup.infra.storage.LocalStorage2
import com.quanerex.android.app_monitoring.setup.infra.storage.SharedPreferencesStorage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking

internal class KeepniteFlagService(
    private val storage: LocalStorage2,
    private val defaultFlags: Set<AMFlags>
) {
    var enabledFlags: Set<AMFlags> = emptySet()
        private set

    // carga inicial: cada flag contra su default
    fun loadFlags(coroutineDispatcher: CoroutineDispatcher) {
        // Blocks the caller until the read ends on the given dispatcher, and storage must be a
        // SharedPreferencesStorage or the cast throws. A default flag with nothing stored comes
        // out enabled, while a stored false disables it.
        runBlocking(coroutineDispatcher) {
            enabledFlags = AMFlags.entries
                .filterTo(HashSet()) {
                    (storage as SharedPreferencesStorage).preferences.getBoolean(
                        it.flagName,
                        defaultFlags.contains(it)
                    )
                }
        }
    }
}
