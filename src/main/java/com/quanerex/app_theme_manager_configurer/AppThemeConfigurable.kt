/*
 * Fixes the current theme name, reads the name stored before, and marks the theme as changed when
 * the two differ. It then saves the new name. When the theme changed, it posts the name in a
 * Bundle to two EventBus channels. Last, it maps the theme name to a style resource and applies
 * the theme to the context.
 */
package com.quanerex.app_theme_manager_configurer

import android.content.Context
import android.os.Bundle
import com.quanerex.android.andes_integrations.integrations.AndesIntegrationsStyles
import com.quanerex.android.app_theme.core.ThemeConfig
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.mp3.migrationassistant.ThemeConfigurator

class AppThemeConfigurable : Configurable {

    override fun configure(context: Context) {
        ThemeConfig.currentTheme = "yellowblue-light"
        // The stored value must be read before the put below, or the comparison would always see
        // the new name.
        val oldTheme= ThemeConfig.storage.getAndMigrate(PropertyId("app_theme")) as String?
        // true when the stored theme differs from the current one
        ThemeConfig.isInitialized = ThemeConfig.currentTheme != oldTheme
        ThemeConfig.storage.put(PropertyId("app_theme"), ThemeConfig.currentTheme)

        if (ThemeConfig.isInitialized) {
            val bundleData = Bundle()
            bundleData.putString("app_theme", ThemeConfig.currentTheme)
            EventBus.post("theme_dispatcher", bundleData)
            EventBus.post("theme_rerender", bundleData)
        }

        // themeValues must be set before applyTheme runs, since the theme is applied right after
        // it is assigned.
        val themeValues = mutableMapOf<String, Int>()
        themeValues["yellowblue-light"] = AndesIntegrationsStyles.MeliOverlay_AndesColorScheme_ML
        ThemeConfig.themeValues = themeValues
        ThemeConfigurator.applyTheme(context)
    }
}
