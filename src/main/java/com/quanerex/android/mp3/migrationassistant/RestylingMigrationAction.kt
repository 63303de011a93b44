/*
 * Decides at startup whether the restyled look is on and publishes the result in
 * MigrationAssistantStateHolder.forced. When the stored choice differs, or the user arrives from
 * login with it on, it refreshes the tab bar by deep link, then applies the theme and saves the
 * value. A refresh failure that the site's status keeps rolls the value back. On success it
 * returns JSON of the stored, login and final values.
 */
package com.quanerex.android.mp3.migrationassistant

import android.net.Uri
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class RestylingMigrationAction : Action<Any> {
    override suspend fun execute(client: ActionClient): Result<Any> {
        val storage = RestylingMigrationStorage()
        // A disabled assistant state counts as arriving from login.
        val cameFromLogin = !MigrationAssistantStateHolder.enabled
        val currentStatus = RestylingMigrationStorage.getEnabled()
        val newStatus = RestylingMigrationFeatureFlag.isEnabled(cameFromLogin)

        MigrationAssistantStateHolder.forced = newStatus
        // && binds tighter than ||, so stored true, flag true and arriving from login gives no
        // change, yet the refresh still runs.
        if (currentStatus != newStatus || cameFromLogin && MigrationAssistantStateHolder.forced) {
            val result = ActionExecutor.execute(
                client,
                DEEP_LINK_UPDATE
            )
            sendLogNewRestylingKey(MigrationAssistantStateHolder.forced, result)
            // Only AUDIENCE_DRIVEN and LIGHT_ENABLED_FOR_ALL_USERS rethrow the failure. For any
            // other status the failure turns into success, so the theme is still applied and
            // saved.
            result.recoverCatching { throwable ->
                when (RestylingSiteStatus.forCurrentSite()) {
                    RestylingSiteStatus.AUDIENCE_DRIVEN,
                    RestylingSiteStatus.LIGHT_ENABLED_FOR_ALL_USERS -> throw throwable
                }
            }.onFailure {
                // Falls back to the site default when nothing was stored.
                MigrationAssistantStateHolder.forced = currentStatus
                    ?: RestylingSiteStatus.forCurrentSite().defaultEnabled

                return Result.failure(it)
            }

            ThemeConfigurator.applyTheme(client.context)

            storage.setEnabled(MigrationAssistantStateHolder.forced)
        }

        // A null stored value is encoded as the string "null".
        return Result.success(
            Json.encodeToString(
                MapSerializer(String.serializer(), String.serializer()),
                mapOf(
                    "was_enabled" to currentStatus.toString(),
                    "came_from_login" to cameFromLogin.toString(),
                    "is_enabled" to MigrationAssistantStateHolder.forced.toString()
                )
            )
        )
    }

    /**
     * Logs the attempted value and the outcome of the refresh.
     */
    private fun sendLogNewRestylingKey(enabled: Boolean, result: Result<*>) {
        val log = LogEntry(
            LogSeverityLevel.INFO,
            "/restyling_migration/update_value",
            mapOf(
                "enabled" to enabled,
                "success" to result.isSuccess,
                "error" to result.exceptionOrNull()
            )
        )
        AppMonitoring.logs.log(log)
    }

    override suspend fun getLoadingType(): Action.LoadingType {
        return Action.LoadingType.Requested()
    }

    companion object {
        private const val DEEP_LINK_UPDATE = "tabbar/refresh"

        internal val factory: (Uri) -> Action<*> = {
            RestylingMigrationAction()
        }
    }
}
