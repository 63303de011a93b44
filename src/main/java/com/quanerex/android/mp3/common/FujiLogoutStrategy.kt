package com.quanerex.android.mp3.common

import android.content.Context
import com.quanerex.android.mp3.common.cache.CacheStorage
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationStorage
import com.quanerex.android.mp3.migrationassistant.ThemeConfigurator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Resets the migration assistant state and clears the cached data on logout.
 *
 * The work runs on its own IO scope, which is cancelled once the job completes.
 */
object FujiLogoutStrategy {

    operator fun invoke(context: Context) {
        // This is set on the caller's thread, so it is already false when invoke returns. The
        // remaining steps finish later on IO.
        MigrationAssistantStateHolder.enabled = false
        val scope = CoroutineScope(Job() + Dispatchers.IO)
        scope.launch {
            MigrationAssistantStateHolder.forced = false
            ThemeConfigurator.applyTheme(context)
            RestylingMigrationStorage().setEnabled(false)
            CacheStorage.clearAll()
        }.apply {
            // The per-call scope is cancelled once the job ends, whether it completed, failed or
            // was cancelled.
            invokeOnCompletion {
                scope.cancel()
            }
        }
    }
}
