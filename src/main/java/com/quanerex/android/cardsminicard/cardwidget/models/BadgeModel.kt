/*
 * Describes a pill badge whose text, id and style values arrive as strings, with explicit
 * SerializedName keys for Gson. Four getters map the style strings to badge enums by lowercasing
 * them and matching the companion constants, recomputing on each read. Any null, empty or
 * unmatched value takes a fixed fallback, so callers always get a usable style.
 */
package com.quanerex.android.cardsminicard.cardwidget.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class BadgeModel(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("hierarchy")
    val hierarchy: String? = "",
    @SerializedName("border")
    val border: String? = "",
    @SerializedName("size")
    val size: String? = "",
    @SerializedName("id")
    val id: String? = null
) : Serializable {

    val andesBadgeBorder: AndesBadgePillBorder
        get() {
            // "Rounded" becomes ROUNDED and "CORNER" becomes CORNER; null or any other text gives
            // STANDARD.
            val andesBorder = this.border?.lowercase()
            return when (andesBorder) {
                ROUNDED -> AndesBadgePillBorder.ROUNDED
                CORNER -> AndesBadgePillBorder.CORNER
                else -> AndesBadgePillBorder.STANDARD
            }
        }

    val andesBadgeHierarchy: AndesBadgePillHierarchy
        get() {
            val andesHierarchy = this.hierarchy?.lowercase()
            return when (andesHierarchy) {
                // Only "quiet" lowers the emphasis; everything else, including the empty default,
                // is LOUD.
                QUIET -> AndesBadgePillHierarchy.QUIET
                else -> AndesBadgePillHierarchy.LOUD
            }
        }

    val andesBadgeSize: AndesBadgePillSize
        get() {
            val andesSize = this.size?.lowercase()
            // This follows the same rule as the icon badge: only "large", in any case, gives
            // LARGE.
            return when (andesSize) {
                LARGE -> AndesBadgePillSize.LARGE
                else -> AndesBadgePillSize.SMALL
            }
        }

    val andesBadgeType: AndesBadgeType
        get() {
            val andesType = type?.lowercase()
            return when (andesType) {
                SUCCESS -> AndesBadgeType.SUCCESS
                HIGHLIGHT -> AndesBadgeType.HIGHLIGHT
                ERROR -> AndesBadgeType.ERROR
                WARNING -> AndesBadgeType.WARNING
                else -> {
                    // Unlike BadgeIconModel, an unmatched type maps to NEUTRAL, not HIGHLIGHT.
                    AndesBadgeType.NEUTRAL
                }
            }
        }

    companion object {

        // Border constants
        const val ROUNDED = "rounded"
        const val CORNER = "corner"

        // Size constants
        const val LARGE = "large"

        // Type constants
        const val ERROR = "error"
        const val HIGHLIGHT = "highlight"
        const val SUCCESS = "success"
        const val WARNING = "warning"

        // Hierarchy constants
        const val QUIET = "quiet"
    }
}
