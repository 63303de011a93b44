package com.quanerex.android.credits.ui_components.components.composite.modifiers

import com.quanerex.android.credits.ui_components.components.composite.modifiers.base.ViewModifier

/**
 * Creates an [ImageModifier] from the given string value.
 */
internal object ImageModifierFactory : (String) -> ViewModifier {
    /**
     * The raw string is forwarded as is; nothing here validates or parses it.
     */
    override fun invoke(imageInformation: String): ViewModifier = ImageModifier(imageInformation)
}
