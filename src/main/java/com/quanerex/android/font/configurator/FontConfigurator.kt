package com.quanerex.android.font.configurator

import android.content.Context
import com.quanerex.android.andesui.font.AndesFontHolder
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.font.configurator.andesui.AndesFontConfigurator
import com.quanerex.android.font.configurator.andesui.AndesTypefaceSetter
import com.quanerex.android.font.configurator.ui.UiFontConfigurator
import com.quanerex.android.font.configurator.ui.UiFontConfiguratorAdapter
import com.quanerex.android.ui.font.UiFontHolder

/**
 * The [Configurable] implementation that injects the font configurator and the typeface setter
 * for the UI and Andes fonts.
 */
class FontConfigurator : Configurable {

    /**
     * Sets the custom configurators and setters for the UI font and the Andes font.
     */
    override fun configure(context: Context) {
        // UI fonts
        with(UiFontConfigurator(context)) {
            // UiFontHolder.configurator is assigned through the type name, so it is shared state.
            // Each call to configure replaces the previous value with an adapter around a new
            // UiFontConfigurator.
            UiFontHolder.configurator = UiFontConfiguratorAdapter(this)
        }

        // Andes
        with(AndesFontConfigurator(context)) {
            // This likewise replaces AndesFontHolder.typefaceSetter on every call, with a setter
            // wrapping a new AndesFontConfigurator.
            AndesFontHolder.typefaceSetter = AndesTypefaceSetter(this)
        }
    }
}
