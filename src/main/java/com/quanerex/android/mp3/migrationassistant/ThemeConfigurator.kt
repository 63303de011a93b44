/*
 * Picks a theme name by migration mode, rejects a blank name, stores it as a new
 * ThemeDataRepository in ThemeManager's shared holder, then runs AndesXConfigurator.
 */
package com.quanerex.android.mp3.migrationassistant

import android.content.Context
import com.quanerex.android.andes_integrations.andesx.configurator.AndesXConfigurator
import com.quanerex.android.andes_integrations.andesx.configurator.BackPressListener
import com.quanerex.theme_manager.core.ThemeManager
import com.quanerex.theme_manager.core.data.repository.ThemeDataRepository
import com.quanerex.theme_manager.core.data.repository.ThemeRepositoryHolder

internal object ThemeConfigurator {

    private const val THEME_VERSION = "1.0.0"

    fun applyTheme(context: Context) {
        // The AndesX name applies only when forced is true; a null name becomes empty and fails
        // the blank check.
        val theme = (if (MigrationAssistantStateHolder.forced) BackPressListener.andesXThemeName else BackPressListener.legacyThemeName) ?: ""
        if (theme.isBlank()) {
            throw IllegalArgumentException("Theme name cannot be blank")
        }
        if (THEME_VERSION.isBlank()) {
            throw IllegalArgumentException("Theme version cannot be blank")
        }
        // The lock makes creating and assigning the holder one step, so concurrent calls share a
        // single holder.
        synchronized(ThemeManager.lock) {
            val holder = ThemeManager.repository ?: ThemeRepositoryHolder().also { ThemeManager.repository = it }
            holder.repository = ThemeDataRepository(theme)
        }
        // Reached only after the repository is stored; a blank name throws first and skips this.
        AndesXConfigurator().configure(context)
    }
}
