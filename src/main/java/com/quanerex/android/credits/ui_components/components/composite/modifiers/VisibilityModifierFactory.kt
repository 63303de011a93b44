package com.quanerex.android.credits.ui_components.components.composite.modifiers

import com.quanerex.android.credits.ui_components.components.composite.modifiers.base.ViewModifier

/**
 * Creates a [VisibilityModifier] from the given string value.
 */
internal object VisibilityModifierFactory : (String) -> ViewModifier {
    /**
     * Each call builds a new VisibilityModifier, forwarding the string without any checking here.
     */
    override fun invoke(visibilityValue: String): ViewModifier = VisibilityModifier(visibilityValue)
}
