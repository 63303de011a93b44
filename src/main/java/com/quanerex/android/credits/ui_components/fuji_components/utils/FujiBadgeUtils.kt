/*
 * Turns free-form strings into badge enums, ignoring letter case, and falls back to a default for
 * any name it does not recognise.
 */
package com.quanerex.android.credits.ui_components.fuji_components.utils

import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy
import com.quanerex.android.mp3.components.badge.FujiBadgeStyle

object FujiBadgeUtils {
    /**
     * Only "quiet" yields QUIET, in any letter case; every other value yields LOUD.
     */
    fun getBadgeHierarchy(hierarchy: String): FujiBadgeHierarchy = when (hierarchy.uppercase()) {
        "QUIET" -> FujiBadgeHierarchy.QUIET
        else -> FujiBadgeHierarchy.LOUD
    }

    /**
     * For example, "Brand" uppercases to "BRAND" and yields BRAND, while an unlisted name such as
     * "success" yields ACCENT.
     */
    fun getBadgeStyle(style: String): FujiBadgeStyle = when (style.uppercase()) {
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
