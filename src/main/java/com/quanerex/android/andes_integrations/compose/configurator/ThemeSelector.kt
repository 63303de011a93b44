package com.quanerex.android.andes_integrations.compose.configurator

import com.google.android.gms.internal.mlkit_vision_common.F4
import com.quanerex.android.andesui.compose.components.theme.colors.AndesColors

object ThemeSelector {

    /**
     * The init block assigns both palettes on first access to the object, so reading them never
     * finds them uninitialized.
     */
    lateinit var primaryColors : AndesColors
    lateinit var secondaryColors : AndesColors

    init {
        primaryColors = F4.e()
        secondaryColors = F4.d()
    }

    // Switches both palettes for a known theme name; any other name keeps the current palettes.
    fun applyTheme(theme : String){
        // Matching is exact and case-sensitive, so "Cyan-Light" changes nothing.
        if (theme == "cyan-light") {
            primaryColors = F4.g()
            secondaryColors = F4.f()
        } else if (theme == "yellowblue-light") {
            // These are the same calls as init, so this name restores the starting palettes.
            primaryColors = F4.e()
            secondaryColors = F4.d()
        }
    }
}
