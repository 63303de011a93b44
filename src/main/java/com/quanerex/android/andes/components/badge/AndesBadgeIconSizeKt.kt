package com.quanerex.android.andes.components.badge

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.badge.AndesBadgeIconSize.Companion.medium
import com.quanerex.android.andes.components.badge.AndesBadgeIconSize.Companion.small

/**
 * A small size is raised to medium for brand and neutral colors and for the medium and low emphasis.
 */
@Composable
fun AndesBadgeIconSize.validateSize(
    color: AndesBadgeColor,
    emphasis: AndesBadgeEmphasis,
): AndesBadgeIconSize {
    val isBrandOrNeutral = color == AndesBadgeColor.brand() || color == AndesBadgeColor.neutral()
    // This uses data-class equality against small(), so a small size whose offset or shape was
    // changed by a merge is not raised to medium.
    val needsMedium = (isBrandOrNeutral || emphasis == AndesBadgeEmphasis.Medium || emphasis == AndesBadgeEmphasis.Low) &&
        this == small()
    return if (needsMedium) {
        medium()
    } else {
        this
    }
}
