/*
 * Models a list-row badge as either a text pill or an icon badge. The companion's @Composable
 * factories default hierarchy to HIGH and pass their arguments to internal constructors, so other
 * modules create badges through them.
 */
package com.quanerex.android.fuji.fintechui.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.quanerex.android.andes.components.badge.AndesBadgeColor
import com.quanerex.android.andes.components.badge.AndesBadgeHierarchy

sealed class FintechListRowBadge {
    companion object {
        /**
         * Returns the pill subtype, so pill(text, color) gives a HIGH pill with no icon.
         */
        @Composable
        fun pill(
            text: String,
            color: AndesBadgeColor,
            hierarchy: AndesBadgeHierarchy = AndesBadgeHierarchy.HIGH,
            icon: FintechListRowBadgePillIcon? = null,
        ): FintechListRowBadgePill = FintechListRowBadgePill.Implementation(
            text = text,
            hierarchy = hierarchy,
            color = color,
            icon = icon,
        )

        /**
         * Positional calls follow this order, not Icon's, so icon(color, text) sets
         * accessibilityText and leaves icon null.
         */
        @Composable
        fun icon(
            color: AndesBadgeColor,
            accessibilityText: String? = null,
            icon: ImageVector? = null,
            hierarchy: AndesBadgeHierarchy = AndesBadgeHierarchy.HIGH,
        ): FintechListRowBadge = Icon(
            hierarchy = hierarchy,
            color = color,
            accessibilityText = accessibilityText,
            icon = icon,
        )
    }

    data class Icon internal constructor(
        val hierarchy: AndesBadgeHierarchy,
        val color: AndesBadgeColor,
        val accessibilityText: String?,
        val icon: ImageVector?,
    ) : FintechListRowBadge()
}
