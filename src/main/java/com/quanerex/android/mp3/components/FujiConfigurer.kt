/*
 * Sets up the module: the restyling migration configuration runs on the calling thread, then the
 * feature flags load on a background coroutine.
 */
package com.quanerex.android.mp3.components

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationConfigurator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

class FujiConfigurer : Configurable {
    val priority: Int = PRIORITY

    override fun configure(context: Context) {
        RestylingMigrationConfigurator().configure(context)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        // configure returns before the flags finish loading, so flag readers see false until this
        // coroutine completes.
        scope.launch {
            FujiFeatureFlags.configure()
            // The scope is only needed to load the flags once
            scope.cancel(null)
        }
    }

    companion object {
        private const val PRIORITY = 7
    }
}
