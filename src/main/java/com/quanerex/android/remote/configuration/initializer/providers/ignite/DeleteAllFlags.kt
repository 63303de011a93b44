/*
 * Wipes stored Ignite flags at most once, under the migration manager's mutex, using a version
 * number in migration preferences as the done marker.
 */
package com.quanerex.android.remote.configuration.initializer.providers.ignite

import android.content.Context
import android.os.Build
import androidx.core.content.edit
import kotlinx.coroutines.sync.withLock

internal suspend fun IgniteMigrationManager.deleteAllFlags(appContext: Context) {
    mutex.withLock {
        // The cleanup runs only once per cleanup version.
        val alreadyDone = appContext
            .getSharedPreferences("remote_config_migration_preferences", Context.MODE_PRIVATE)
            .getInt("ignite_cleanup_version", 0) >= 1
        // A missing or 0 value runs the cleanup, and 1 or more returns early.
        if (alreadyDone) {
            logger.info("Ignite cleanup skipped: version 1 already completed")
            return
        }

        // On API 24 and newer the context is passed to t, and older releases clear the
        // ignite_preferences file directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            com.quanerex.android.locale.a.t(appContext)
        } else {
            val igniteSharedPreferences = appContext.getSharedPreferences("ignite_preferences", Context.MODE_PRIVATE)
            igniteSharedPreferences.edit(commit = true) {
                clear()
            }
        }

        // The marker is written only after clearing succeeds, so an exception leaves it unset and
        // the cleanup runs again.
        appContext
            .getSharedPreferences("remote_config_migration_preferences", Context.MODE_PRIVATE)
            .edit(commit = true) { putInt("ignite_cleanup_version", 1) }

        logger.info("Ignite cleanup completed for version 1")
    }
}
