package com.quanerex.android.everest_canvas.core.theme

/**
 * Holds the theme the app runs under, set by the app at start, and picks the resource for it from
 * a theme map.
 */
object ThemeChecker {

    @Volatile
    @JvmStatic
    var currentTheme: Theme = Theme.DEFAULT

    /**
     * The resource of the current theme, else the one of [Theme.DEFAULT], else any, else null for
     * an empty map.
     */
    @JvmStatic
    fun <T> pick(resources: Map<Theme, T>): T? =
        resources[currentTheme] ?: resources[Theme.DEFAULT] ?: resources.values.firstOrNull()
}
