/*
 * Serializable badge description whose string fields are turned into AndesUI badge enums and
 * colors. Each getter lowercases one field and matches it against the companion constants, so
 * matching ignores case. Unknown values, null and the "" defaults all fall through to a fixed
 * fallback. The type field drives both getAndesBadgeColor and getAndesBadgeType, so one JSON value
 * sets both the color and the badge type.
 */
package com.quanerex.android.debit_credit_cards_eng.commons.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.color.AndesBadgeColor
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.typesealed.AndesBadgeType
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class BadgeModel(
    @SerializedName("text") val text: String? = null,
    @SerializedName("type") val type: String? = "",
    @SerializedName("hierarchy") val hierarchy: String? = "",
    @SerializedName("border") val border: String? = "",
    @SerializedName("size") val size: String? = "",
    @SerializedName("id") val id: String? = null
) : Serializable {
    /**
     * The border is compared after lowercasing, so "CornerLeft" becomes "cornerleft" and maps to
     * CORNER_LEFT. "Rounded_Right" maps to ROUNDED_RIGHT, but "roundedright" without the
     * underscore does not. A null, empty or unknown border gives STANDARD.
     */
    fun getAndesBadgeBorder(): AndesBadgePillBorder {
        return when (border?.lowercase()) {
            CORNER -> AndesBadgePillBorder.CORNER
            ROUNDED_RIGHT -> AndesBadgePillBorder.ROUNDED_RIGHT
            ROUNDED -> AndesBadgePillBorder.ROUNDED
            CORNER_LEFT -> AndesBadgePillBorder.CORNER_LEFT
            else -> AndesBadgePillBorder.STANDARD
        }
    }

    /**
     * Only "disable" builds a custom color, using the black and white hex constants in that
     * argument order. Every other unmatched type, including null and "", gives Neutral.
     */
    fun getAndesBadgeColor(): AndesBadgeColor {
        return when (type?.lowercase()) {
            SUCCESS -> AndesBadgeColor.Positive
            WARNING -> AndesBadgeColor.Caution
            ERROR -> AndesBadgeColor.Negative
            HIGHLIGHT -> AndesBadgeColor.Informative
            INVERTED -> AndesBadgeColor.Inverted
            DISABLE -> AndesBadgeColor.Custom(MP_BLACK_COLOR, MP_WHITE_COLOR)
            else -> AndesBadgeColor.Neutral
        }
    }

    /**
     * Only "quiet" gives QUIET. Any other value, including null, gives LOUD.
     */
    fun getAndesBadgeHierarchy(): AndesBadgePillHierarchy {
        return when (hierarchy?.lowercase()) {
            QUIET -> AndesBadgePillHierarchy.QUIET
            else -> AndesBadgePillHierarchy.LOUD
        }
    }

    /**
     * Only "large" gives LARGE. Any other value, including null, gives SMALL.
     */
    fun getAndesBadgeSize(): AndesBadgePillSize {
        return when (size?.lowercase()) {
            LARGE -> AndesBadgePillSize.LARGE
            else -> AndesBadgePillSize.SMALL
        }
    }

    /**
     * Reads the same type field as getAndesBadgeColor, but "inverted" and "disable" have no case
     * here, so they fall to the else branch like null does.
     */
    fun getAndesBadgeType(): AndesBadgeType {
        return when (type?.lowercase()) {
            WARNING -> AndesBadgeType.f
            ERROR -> AndesBadgeType.b
            HIGHLIGHT -> AndesBadgeType.c
            SUCCESS -> AndesBadgeType.e
            else -> AndesBadgeType.d
        }
    }

    /**
     * The string constants must stay lowercase, because every getter lowercases its input before
     * comparing.
     */
    companion object {
        const val WARNING = "warning"
        const val HIGHLIGHT = "highlight"
        const val ERROR = "error"
        const val SUCCESS = "success"
        const val CORNER = "corner"
        const val ROUNDED = "rounded"
        const val CORNER_LEFT = "cornerleft"
        const val ROUNDED_RIGHT = "rounded_right"
        const val LARGE = "large"
        const val QUIET = "quiet"
        const val DISABLE = "disable"
        const val INVERTED = "inverted"
        const val MP_WHITE_COLOR = "#FFFFFF"
        const val MP_BLACK_COLOR = "#1A1A1A"
    }
}
