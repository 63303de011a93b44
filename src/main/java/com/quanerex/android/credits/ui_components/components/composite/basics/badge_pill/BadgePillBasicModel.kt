/*
 * Holds the required text, hierarchy, color name, border and size for a badge pill, with modifiers
 * defaulting to null. It turns the free-text color name into an AndesBadgeColor each time that
 * property is read.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.badge_pill

import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.color.AndesBadgeColor
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import java.io.Serializable

@Model
data class BadgePillBasicModel(
    val text: String,
    val hierarchy: AndesBadgePillHierarchy,
    val color: String,
    val border: AndesBadgePillBorder,
    val size: AndesBadgePillSize,
    override val modifiers: List<String>? = null
):ComponentModel2, Serializable
{
    // The name is lowercased before matching, so "Warning" and "warning" give the same result.
    // Highlight and informative, negative and error, and caution and warning each share one value.
    // Any unmatched name, such as "purple", falls to the same value as neutral.
    val andesBadgeColor: AndesBadgeColor
        get() = when (color.lowercase()) {
                    "highlight" -> AndesBadgeColor.c.b
                    "informative" -> AndesBadgeColor.c.b
                    "negative" -> AndesBadgeColor.e.b
                    "error" -> AndesBadgeColor.e.b
                    "caution" -> AndesBadgeColor.a.b
                    "warning" -> AndesBadgeColor.a.b
                    "positive" -> AndesBadgeColor.g.b
                    "inverted" -> AndesBadgeColor.d.b
                    "neutral" -> AndesBadgeColor.f.b
                    else -> AndesBadgeColor.f.b
                  }
}
