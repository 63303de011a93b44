/*
 * Turns loosely typed strings into Andes badge pill styling objects. Matching ignores case, and
 * missing or unrecognised input falls back to a default, so a valid badge always results.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_pill.utils

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.badge.AndesBadgeColor
import com.quanerex.android.andes.components.badge.BadgePillSize

@Composable
fun getColor(type: String?): AndesBadgeColor {
    // For example "Caution" lowercases to "caution" and maps to caution(). Null skips the
    // lowercase call and, like any unlisted name, falls to brand.
    return when (type?.lowercase()) {
        "brand" -> AndesBadgeColor.brand()
        "caution" -> AndesBadgeColor.caution()
        "positive" -> AndesBadgeColor.positive()
        "negative" -> AndesBadgeColor.negative()
        "neutral" -> AndesBadgeColor.neutral()
        "informative" -> AndesBadgeColor.informative()
        else -> AndesBadgeColor.brand()
    }
}

@Composable
fun getSize(size: String?): BadgePillSize {
    // Only "medium" gives the medium size; "large", null and any other text all give large.
    return when (size?.lowercase()) {
        "medium" -> BadgePillSize.medium()
        "large" -> BadgePillSize.large()
        else -> BadgePillSize.large()
    }
}
