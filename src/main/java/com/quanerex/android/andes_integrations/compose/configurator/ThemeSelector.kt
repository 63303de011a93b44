package com.quanerex.android.andes_integrations.compose.configurator

import com.quanerex.android.andesui.compose.components.theme.colors.AndesColors
import com.quanerex.android.andesui.compose.components.theme.colors.create

object ThemeSelector {

    /**
     * The init block assigns both palettes on first access to the object, so reading them never
     * finds them uninitialized.
     */
    lateinit var primaryColors : AndesColors
    /**
     * A theme's second palette (AndesTheme's alternate, dark-mode slot). The tree holds no
     * separate values for it, so each theme repeats its light palette here.
     */
    lateinit var secondaryColors : AndesColors

    init {
        primaryColors = create()
        secondaryColors = create()
    }

    // Switches both palettes for a known theme name; any other name keeps the current palettes.
    fun applyTheme(theme : String){
        // Matching is exact and case-sensitive, so "Cyan-Light" changes nothing.
        if (theme == "cyan-light") {
            primaryColors = cyanLightColors()
            secondaryColors = cyanLightColors()
        } else if (theme == "yellowblue-light") {
            // These are the same calls as init, so this name restores the starting palettes.
            primaryColors = create()
            secondaryColors = create()
        }
    }
}
