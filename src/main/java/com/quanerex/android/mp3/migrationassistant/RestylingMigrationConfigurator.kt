/*
 * Sets the shared migration state at startup. enabled follows whether a user is logged in. forced
 * takes the stored preference, or the current site's default when nothing is stored or the read
 * fails. It then configures the web layer on a background coroutine.
 */
package com.quanerex.android.mp3.migrationassistant

import android.content.Context
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.configuration.manager.Configurable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

internal class RestylingMigrationConfigurator : Configurable {

    override fun configure(context: Context) {
        val loggedIn = AuthenticationInstance.isUserLogged

        MigrationAssistantStateHolder.enabled = loggedIn
        // Both site statuses default to false, so with no stored value forced is false.
        MigrationAssistantStateHolder.forced =
            RestylingMigrationStorage.getEnabled() ?: RestylingSiteStatus.forCurrentSite().defaultEnabled

        val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        coroutineScope.launch(Dispatchers.Default) {
            RestylingMigrationWebkitConfigurator().configure(context)
            // The scope exists only for this one job, so it is cancelled once the job finishes.
            coroutineScope.cancel()
        }
    }
}
