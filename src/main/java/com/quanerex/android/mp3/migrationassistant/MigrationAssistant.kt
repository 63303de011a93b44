package com.quanerex.android.mp3.migrationassistant

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Entry point for the rest of the app to the restyling migration: whether the restyled screens
 * are on, and a way to switch them (login does so from its remote settings). The state lives in
 * MigrationAssistantStateHolder, which RestylingMigrationConfigurator fills at start-up from the
 * stored choice or the site default.
 */
object MigrationAssistant {

    /**
     * Whether the restyled screens are on.
     */
    @JvmStatic
    val isRestylingEnabled: Boolean
        get() = MigrationAssistantStateHolder.forced

    /**
     * Same as [isRestylingEnabled].
     */
    @JvmStatic
    val isEnabled: Boolean
        get() = isRestylingEnabled

    /**
     * Same as [isRestylingEnabled].
     */
    @JvmStatic
    val isRestyleEnabled: Boolean
        get() = isRestylingEnabled

    /**
     * Same as [isRestylingEnabled].
     */
    @JvmStatic
    val restyleEnabled: Boolean
        get() = isRestylingEnabled

    /**
     * Same as [isRestylingEnabled].
     */
    @JvmStatic
    val isMigrationEnabled: Boolean
        get() = isRestylingEnabled

    /**
     * Switches the restyled screens on or off: the theme is applied at once and the choice is
     * stored in the background, so it also holds on the next start.
     */
    @JvmStatic
    fun setRestylingEnabled(context: Context, enabled: Boolean) {
        MigrationAssistantStateHolder.forced = enabled
        ThemeConfigurator.applyTheme(context)
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            RestylingMigrationStorage().setEnabled(enabled)
        }
    }
}
