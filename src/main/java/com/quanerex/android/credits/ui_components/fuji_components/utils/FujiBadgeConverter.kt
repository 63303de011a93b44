package com.quanerex.android.credits.ui_components.fuji_components.utils

import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy
import com.quanerex.android.mp3.components.badge.FujiBadgeStyle

/**
 * A utility object to convert String values to the actual Fuji component enums.
 */
object FujiBadgeConverter {

    /**
     * Converts the [hierarchy] string to the corresponding [FujiBadgeHierarchy].
     * Returns [FujiBadgeHierarchy.LOUD] as fallback or if matching fails.
     */
    fun parseHierarchy(hierarchy: String): FujiBadgeHierarchy {
        // Matching ignores case, so "quiet" and "Quiet" both give QUIET. uppercase() uses the
        // invariant locale, so the device language does not change the result.
        return if (hierarchy.uppercase() == "QUIET") FujiBadgeHierarchy.QUIET else FujiBadgeHierarchy.LOUD
    }

    /**
     * Converts the [style] string to the corresponding [FujiBadgeStyle].
     * Returns [FujiBadgeStyle.ACCENT] as fallback or if matching fails.
     */
    fun parseStyle(style: String): FujiBadgeStyle {
        // ACCENT has no case of its own, so "accent", empty and unknown values all reach else.
        return when (style.uppercase()) {
            "NEUTRAL" -> FujiBadgeStyle.NEUTRAL
            "INVERSE" -> FujiBadgeStyle.INVERSE
            "INFORMATIVE" -> FujiBadgeStyle.INFORMATIVE
            "BRAND" -> FujiBadgeStyle.BRAND
            "CAUTION" -> FujiBadgeStyle.CAUTION
            "POSITIVE" -> FujiBadgeStyle.POSITIVE
            "NEGATIVE" -> FujiBadgeStyle.NEGATIVE
            else -> FujiBadgeStyle.ACCENT
        }
    }
}
