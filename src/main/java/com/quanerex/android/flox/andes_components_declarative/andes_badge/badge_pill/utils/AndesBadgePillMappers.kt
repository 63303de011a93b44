package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_pill.utils

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.badge.AndesBadgeColor2
import com.quanerex.android.andes.components.badge.BadgePillSize2

@Composable
fun getColor(type: String?): AndesBadgeColor2 {
    // Matching ignores case. Null or unrecognised types fall back to brand.
    return when (type?.lowercase()) {
        "brand" -> AndesBadgeColor2.brand()
        "caution" -> AndesBadgeColor2.caution()
        "positive" -> AndesBadgeColor2.positive()
        "negative" -> AndesBadgeColor2.negative()
        "neutral" -> AndesBadgeColor2.neutral()
        "informative" -> AndesBadgeColor2.informative()
        else -> AndesBadgeColor2.brand()
    }
}

@Composable
fun getSize(size: String?): BadgePillSize2 {
    // Null or unrecognised sizes fall back to large, the same as "large".
    return when (size?.lowercase()) {
        "medium" -> BadgePillSize2.medium()
        "large" -> BadgePillSize2.large()
        else -> BadgePillSize2.large()
    }
}
