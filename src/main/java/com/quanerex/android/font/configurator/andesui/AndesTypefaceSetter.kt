package com.quanerex.android.font.configurator.andesui

import android.widget.TextView
import com.quanerex.android.andesui.font.Font

/**
 * Sets the typeface that [configurator] builds for a font on a text view. Each call loads the
 * typeface again through the configurator; nothing is cached here.
 */
class AndesTypefaceSetter(private val configurator: AndesFontConfigurator) : (TextView, Font) -> Unit {
    override fun invoke(view: TextView, font: Font) {
        view.typeface = configurator.createTypeface(font)
    }
}
