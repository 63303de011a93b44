/*
 * Maps optional text values onto Andes badge color, hierarchy and size, matching without regard to
 * case and falling back to a default for null or unknown input. The color and size lookups are
 * composable and need a running composition, while the hierarchy mapping is a plain function.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_icon.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

import com.quanerex.android.advertising_atom.atom.sdui.presentation.viewability.BadgeColors
import com.quanerex.android.andes.components.badge.BadgeColor
import com.quanerex.android.andes.components.badge.BadgeHierarchy
import com.quanerex.android.andes.components.badge.BadgeSize
import com.quanerex.android.authentication.localstorage.repository.ErrorReporter

@Composable
internal fun String?.getColor(): BadgeColor {
    // Null and unrecognised names both fall to the brand color, so "CAUTION" maps to caution but
    // "gold" maps to brand.
    return when (this?.lowercase()) {
        "brand" -> ErrorReporter.brandColor(BadgeColor, currentComposer, false)
        "caution" -> BadgeColors.cautionColor(BadgeColor, currentComposer, false)
        "positive" -> BadgeColors.positiveColor(BadgeColor, currentComposer, false)
        "negative" -> BadgeColors.negativeColor(BadgeColor, currentComposer, false)
        "informative" -> BadgeColors.informativeColor(BadgeColor, currentComposer, false)
        "neutral" -> BadgeColors.neutralColor(BadgeColor, currentComposer, false)
        else -> ErrorReporter.brandColor(BadgeColor, currentComposer, false)
    }
}

internal fun getHierarchy(hierarchy: String?): BadgeHierarchy {
    // Null or unknown values give loud, so only "quiet" in any case yields quiet.
    return when (hierarchy?.lowercase()) {
        "loud" -> BadgeHierarchy.loud
        "quiet" -> BadgeHierarchy.quiet
        else -> BadgeHierarchy.loud
    }
}

@Composable
internal fun String?.getSize(): BadgeSize {
    // Anything other than medium or small, including null, gives large.
    return when (this?.lowercase()) {
        "large" -> BadgeSize.large()
        "medium" -> BadgeSize.medium()
        "small" -> BadgeSize.small()
        else -> BadgeSize.large()
    }
}
