package com.quanerex.android.andes_integrations.compose.configurator

import com.quanerex.android.andesui.compose.components.theme.colors.AndesColorScheme

object ColorSchemeProvider {

    /**
     * Null until configure runs, and null again after a lazy configure.
     */
    var lightScheme: AndesColorScheme? = null
    var darkScheme: AndesColorScheme? = null

    // Factories used to build the light and dark schemes for the current theme
    var lightFactory: () -> AndesColorScheme = { mlBaseLightColorScheme() }
    /**
     * These defaults match the "yellowblue-light" theme.
     */
    var darkFactory: () -> AndesColorScheme = { mlBaseDarkColorScheme() }

    /**
     * Switches the factories to the given theme and, unless lazyMode is set,
     * builds both schemes right away. Returns false if the theme is not recognized.
     */
    fun configure(theme: String, lazyMode: Boolean): Boolean {
        // An unknown theme returns false and leaves the factories and schemes unchanged.
        return when (theme) {
            "cyan-light" -> {
                lightFactory = { mpBaseLightColorScheme() }
                darkFactory = { mpBaseDarkColorScheme() }
                // This runs after the factory swap so the scheme matches the new theme. Lazy mode
                // clears any scheme left from a previous theme.
                lightScheme = if (lazyMode) null else lightFactory()
                darkScheme = if (lazyMode) null else darkFactory()
                true
            }
            "yellowblue-light" -> {
                lightFactory = { mlBaseLightColorScheme() }
                darkFactory = { mlBaseDarkColorScheme() }
                lightScheme = if (lazyMode) null else lightFactory()
                darkScheme = if (lazyMode) null else darkFactory()
                true
            }
            else -> false
        }
    }
}
