package com.quanerex.android.mp3.components.mainaction

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.image.FujiImageSource

/**
 * Main action properties.
 *
 * @param image The icon or illustration.
 * @param text The text to be shown.
 * @param onClick The lambda to be performed on interaction.
 * @param badge The badge to be shown.
 * @param type The main action type.
 * @param accessibilityText The accessibility text.
 */
@Immutable
@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
)
/**
 * As a data class, equality includes the onClick lambda, so two instances built with different
 * lambda objects are unequal even when every other field matches.
 */
data class FujiMainActionProperties(
    val image: FujiImageSource,
    val text: String,
    val onClick: () -> Unit,
    val badge: FujiMainActionBadge? = null,
    val type: FujiMainActionType = FujiMainActionType.ICON,
    val accessibilityText: String? = null,
) {
    /**
     * Builds the properties without an accessibility text.
     */
    constructor(
        image: FujiImageSource,
        text: String,
        onClick: () -> Unit,
        badge: FujiMainActionBadge? = null,
        type: FujiMainActionType = FujiMainActionType.ICON,
    ) : this(image, text, onClick, badge, type, null)
}
