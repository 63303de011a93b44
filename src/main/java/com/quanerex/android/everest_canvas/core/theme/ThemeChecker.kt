package com.quanerex.android.everest_canvas.core.theme

/**
 * Knows the theme the app runs under (set by the app at start) and picks the resource for it from
 * a theme map.
 */
class ThemeChecker {

    /** The resource of the current theme, else the one of [Theme.DEFAULT], else any (0 for none). */
    fun getThemeResource(resources: Map<Theme, Int>): Int = pick(resources) ?: 0

    companion object {
        @Volatile
        @JvmStatic
        var currentTheme: Theme = Theme.DEFAULT

        @JvmStatic
        fun <T> pick(resources: Map<Theme, T>): T? =
            resources[currentTheme] ?: resources[Theme.DEFAULT] ?: resources.values.firstOrNull()
    }
}
