package com.quanerex.android.credits.ui_components.components.composite.modifiers

import com.quanerex.android.credits.ui_components.components.composite.modifiers.base.ViewModifier

/**
 * Creates a [TextStyleModifier] from the given string value.
 */
internal object TextStyleModifierFactory : (String) -> ViewModifier {
    /**
     * The raw string is passed through unchanged; this factory does no checking of it.
     */
    override fun invoke(textStyle: String): ViewModifier = TextStyleModifier(textStyle)
}
