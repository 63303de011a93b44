package com.quanerex.theme_manager.core.data.repository

/**
 * The theme the app runs with, as the theme service names it; null while no theme has been chosen.
 */
class ThemeDataRepository(
    @Volatile var themeName: String? = null
)
