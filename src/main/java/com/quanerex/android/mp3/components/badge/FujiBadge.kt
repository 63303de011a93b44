package com.quanerex.android.mp3.components.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.badge.dot.FujiBadgeDot
import com.quanerex.android.mp3.components.badge.icon.FujiBadgeWithIcon
import com.quanerex.android.mp3.components.badge.label.FujiBadgeWithLabel
import com.quanerex.android.mp3.components.badge.pill.FujiBadgePill

/**
 * Stateless entry point: each member forwards its properties and modifier unchanged, and the
 * FujiBadgeProperties subtype it accepts fixes which renderer runs. The object and each member
 * carry their own deprecation, so every use gets a warning.
 */
@Deprecated(message = "This component is deprecated. Please migrate to AndesBadge from AndesX Design System.")
object FujiBadge {

    /**
     * Displays a badge with text.
     *
     * @param modifier The modifier to apply to the badge.
     * @param properties The properties for configuring the badge.
     */
    @Deprecated(message = "This component is deprecated. Please migrate to AndesBadgePill from AndesX Design System.")
    @Composable
    fun Label(
        properties: FujiBadgeProperties.Label,
        modifier: Modifier = Modifier
    ) {
        // Label names the same replacement as Pill but renders through FujiBadgeWithLabel, so
        // check each call site on its own when migrating.
        FujiBadgeWithLabel(properties = properties, modifier = modifier)
    }

    /**
     * Displays a badge with an icon.
     *
     * @param modifier The modifier to apply to the badge.
     * @param properties The properties for configuring the badge.
     */
    @Deprecated(message = "This component is deprecated. Please migrate to AndesBadgeIcon from AndesX Design System.")
    @Composable
    fun Icon(
        properties: FujiBadgeProperties.Icon,
        modifier: Modifier = Modifier
    ) {
        FujiBadgeWithIcon(properties = properties, modifier = modifier)
    }

    /**
     * Displays a badge with text.
     *
     * @param modifier The modifier to apply to the badge.
     * @param properties The properties for configuring the badge.
     */
    @Deprecated(message = "This component is deprecated. Please migrate to AndesBadgePill from AndesX Design System.")
    @Composable
    fun Pill(
        properties: FujiBadgeProperties.Pill,
        modifier: Modifier = Modifier
    ) {
        // Renders through FujiBadgePill, not FujiBadgeWithLabel.
        FujiBadgePill(properties = properties, modifier = modifier)
    }

    /**
     * Displays a small dot indicator.
     *
     * @param modifier The modifier to apply to the dot indicator.
     * @param properties The properties for configuring the dot indicator.
     */
    @Deprecated(message = "This component is deprecated. Please migrate to AndesBadgeDot from AndesX Design System.")
    @Composable
    fun Dot(
        properties: FujiBadgeProperties.Dot,
        modifier: Modifier = Modifier
    ) {
        FujiBadgeDot(properties = properties, modifier = modifier)
    }
}
