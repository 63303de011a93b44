/*
 * Converts strings into Andes badge hierarchy, size and color values, each falling back to a fixed
 * default when the string is not recognized.
 */
package com.quanerex.android.cash_rails.ui_component.andescomponentmappers

import com.quanerex.android.andesui.badge.color.AndesBadgeColor
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize

fun String.toBadgePillHierarchy(): AndesBadgePillHierarchy {
    // Any Throwable from the lookup is swallowed, so unrecognized input yields LOUD instead of
    // crashing.
    return try {
        AndesBadgePillHierarchy.a.a(this)
    } catch (e: Throwable) {
        AndesBadgePillHierarchy.LOUD
    }
}

fun String.toBadgePillSize(): AndesBadgePillSize {
    return try {
        AndesBadgePillSize.a.a(this)
    } catch (e: Throwable) {
        AndesBadgePillSize.SMALL
    }
}

fun String.toBadgeColor(): AndesBadgeColor {
    // Matching is exact and case-sensitive, so an unknown string such as "Success" gets the same
    // value as "neutral".
    return when (this) {
        "success" -> AndesBadgeColor.g.b
        "highlight" -> AndesBadgeColor.c.b
        "error" -> AndesBadgeColor.e.b
        "warning" -> AndesBadgeColor.a.b
        "neutral" -> AndesBadgeColor.f.b
        else -> {
            AndesBadgeColor.f.b
        }
    }
}
