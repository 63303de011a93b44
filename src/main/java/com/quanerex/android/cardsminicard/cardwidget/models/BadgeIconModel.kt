/*
 * Carries a badge icon's type and size as loose strings and turns them into badge icon enums
 * without regard to case. Each getter recomputes its result on every read. A null or unrecognized
 * string falls back to a fixed default, so callers always get a usable enum.
 */
package com.quanerex.android.cardsminicard.cardwidget.models

import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class BadgeIconModel(
    val type: String?,
    val size: String?
) : Serializable {

    val andesBadgeSize: AndesBadgePillSize
        get() {
            // Lowercasing lets "LARGE" or "Large" match LARGE; null or any other value, such as
            // "medium", yields SMALL.
            val andesSize = this.size?.lowercase()
            return when (andesSize) {
                LARGE -> AndesBadgePillSize.LARGE
                else -> AndesBadgePillSize.SMALL
            }
        }

    val andesBadgeType: AndesBadgeIconType
        get() {
            val andesType = this.type?.lowercase()
            return when (andesType) {
                SUCCESS -> AndesBadgeIconType.SUCCESS
                HIGHLIGHT -> AndesBadgeIconType.HIGHLIGHT
                ERROR -> AndesBadgeIconType.ERROR
                WARNING -> AndesBadgeIconType.WARNING
                else -> {
                    // A null, empty or unknown type falls back to HIGHLIGHT rather than to a
                    // neutral style.
                    AndesBadgeIconType.HIGHLIGHT
                }
            }
        }

    companion object {
        // Size constants
        const val LARGE = "large"

        // Type constants
        const val ERROR = "error"
        const val HIGHLIGHT = "highlight"
        const val SUCCESS = "success"
        const val WARNING = "warning"
    }
}
