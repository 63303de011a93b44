package com.quanerex.android.andes_integrations.andesx.configurator

/**
 * The names of the two themes the theme service serves: the AndesX theme and the legacy one.
 * ThemeConfigurator stores one of them in ThemeManager; AndesXConfigurator builds the model of the
 * name it finds there.
 */
object BackPressListener {
    const val andesXThemeName = "andes-x"
    const val legacyThemeName = "andes-legacy"
}
