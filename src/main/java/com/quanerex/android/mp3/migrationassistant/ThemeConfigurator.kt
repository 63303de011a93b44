/*
 * Picks one of two theme names according to forced and checks that the name and version are not
 * blank. It then assigns a value built from both and finishes with a call that takes the context.
 */
package com.quanerex.android.mp3.migrationassistant

import android.content.Context
import com.quanerex.android.andes_integrations.andesx.configurator.b
import com.quanerex.android.andes_integrations.andesx.configurator.d

internal object ThemeConfigurator {

    private const val THEME_VERSION = "1.0.0"

    fun applyTheme(context: Context) {
        // A null choice becomes empty, so it fails the blank check below with
        // IllegalArgumentException.
        val theme = (if (MigrationAssistantStateHolder.forced) d.d else d.c) ?: ""
        if (theme.isBlank()) {
            throw IllegalArgumentException("Theme name cannot be blank")
        }
        if (THEME_VERSION.isBlank()) {
            throw IllegalArgumentException("Theme version cannot be blank")
        }
        synchronized(com.quanerex.theme_manager.core.a.h) {}
        com.quanerex.theme_manager.core.b.b_4 =
            com.quanerex.theme_manager.core.domain.repository.a(theme, THEME_VERSION)
        b().a(context)
    }
}
