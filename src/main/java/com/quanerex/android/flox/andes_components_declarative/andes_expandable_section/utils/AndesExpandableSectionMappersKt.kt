/*
 * Converts optional strings to the expandable section's color and size values. Matching ignores
 * case, and null or unrecognized input falls back to a default.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_expandable_section.utils

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.expandablesection.AndesExpandableSectionColor
import com.quanerex.android.andes.components.expandablesection.AndesExpandableSectionSize

@Composable
internal fun getColor(value: String?): AndesExpandableSectionColor {
    // Null skips lowercase() and falls to else, so null, "Accent2" and "neutral" all give
    // neutral(), while "ACCENT" gives accent().
    return when (value?.lowercase()) {
        "neutral" -> AndesExpandableSectionColor.neutral()
        "accent" -> AndesExpandableSectionColor.accent()
        else -> AndesExpandableSectionColor.neutral()
    }
}

@Composable
internal fun getSize(value: String?): AndesExpandableSectionSize {
    // For example, "Small" lowercases to "small" and gives small(), while null or "xl" gives
    // large(), the same result as "large".
    return when (value?.lowercase()) {
        "large" -> AndesExpandableSectionSize.large()
        "medium" -> AndesExpandableSectionSize.medium()
        "small" -> AndesExpandableSectionSize.small()
        else -> AndesExpandableSectionSize.large()
    }
}
