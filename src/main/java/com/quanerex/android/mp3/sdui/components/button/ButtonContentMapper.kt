/*
 * Maps a ButtonContent to a FujiButtonType: a text-and-icon button when text is present, otherwise
 * an icon-only button, both using the same custom icon.
 */
package com.quanerex.android.mp3.sdui.components.button

import com.quanerex.android.mp3.components.button.FujiButtonType
import com.quanerex.android.mp3.components.image.FujiImageSource

internal fun ButtonContent.toFujiButtonType(): FujiButtonType {
    val iconSource = FujiImageSource.Icon.Custom(icon)

    return if (text != null) {
        FujiButtonType.TextIcon(
            text = text,
            icon = iconSource,
            iconPosition = iconPosition.value
        )
    } else {
        // Without text, accessibilityText is required; if it is null, error throws
        // IllegalStateException instead of returning a button.
        FujiButtonType.Icon(
            icon = iconSource,
            accessibilityText = accessibilityText ?: error("Accessibility text is required for icon button")
        )
    }
}
