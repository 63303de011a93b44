/*
 * Maps a nullable color name to an Andes badge color during composition.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_dot.utils

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.badge.AndesBadgeColor

/**
 * Case is ignored, and null or unknown names such as "teal" fall back to brand.
 */
@Composable
internal fun getColor(color: String?) = when (color?.lowercase()) {
    "brand" -> AndesBadgeColor.brand()
    "caution" -> AndesBadgeColor.caution()
    "positive" -> AndesBadgeColor.positive()
    "negative" -> AndesBadgeColor.negative()
    "neutral" -> AndesBadgeColor.neutral()
    "informative" -> AndesBadgeColor.informative()
    else -> AndesBadgeColor.brand()
}
