/*
 * Maps optional text from brick data to an Andes badge color and icon size, ignoring case. Null or
 * unrecognised text never fails: color falls back to brand and size falls back to large, so
 * "Medium" gives medium while "huge" or null gives large.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_icon.utils

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.badge.AndesBadgeColor
import com.quanerex.android.andes.components.badge.AndesBadgeIconSize

@Composable
internal fun String?.getColor(): AndesBadgeColor = when (this?.lowercase()) {
    "brand" -> AndesBadgeColor.brand()
    "caution" -> AndesBadgeColor.caution()
    "positive" -> AndesBadgeColor.positive()
    "negative" -> AndesBadgeColor.negative()
    "neutral" -> AndesBadgeColor.neutral()
    "informative" -> AndesBadgeColor.informative()
    else -> AndesBadgeColor.brand()
}

@Composable
internal fun String?.getSize(): AndesBadgeIconSize = when (this?.lowercase()) {
    "small" -> AndesBadgeIconSize.small()
    "medium" -> AndesBadgeIconSize.medium()
    "large" -> AndesBadgeIconSize.large()
    else -> AndesBadgeIconSize.large()
}
