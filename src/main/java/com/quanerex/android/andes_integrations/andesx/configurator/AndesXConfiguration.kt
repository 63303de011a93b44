package com.quanerex.android.andes_integrations.andesx.configurator

import com.quanerex.android.configuration.manager.Configurable

/**
 * What the app's AndesXConfigurable hands to AndesXConfigurator.configure: the configurable that
 * owns it and the options the theme is applied with. The options say how the dark and
 * high-contrast flags of AndesGlobalThemeProvider are set (its MODE_ values); by default both
 * follow the system configuration.
 */
class AndesXConfiguration(
    val configurable: Configurable,
    val options: Options = Options()
) {
    class Options(
        val darkMode: Int = AndesGlobalThemeProvider.MODE_FOLLOW_SYSTEM,
        val highContrastMode: Int = AndesGlobalThemeProvider.MODE_FOLLOW_SYSTEM
    )
}
