/*
 * Holds a card-info badge's type, hierarchy and size as raw strings read through Gson, and turns
 * each one into the matching AndesBadge value. Each mapper lowercases the string with the default
 * locale and compares it against the companion constants. Any value that is unknown, or null where
 * null is allowed, falls back to a fixed default.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgeIconHierarchy
import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import java.util.Locale

@Model
data class BadgeIconModel(
    @SerializedName("type") val type: String,
    @SerializedName("hierarchy") val hierarchy: String? = null,
    @SerializedName("size") val size: String? = null
) : Serializable {

    /**
     * Type is non-null, so it is lowercased directly: "Error" maps to ERROR, while an unlisted
     * value such as "info" falls to HIGHLIGHT.
     */
    internal fun geAndesBadgeType(): AndesBadgeIconType {
        return when (type.lowercase(Locale.getDefault())) {
            SUCCESS -> AndesBadgeIconType.SUCCESS
            HIGHLIGHT -> AndesBadgeIconType.HIGHLIGHT
            ERROR -> AndesBadgeIconType.ERROR
            WARNING -> AndesBadgeIconType.WARNING
            else -> AndesBadgeIconType.HIGHLIGHT
        }
    }

    /**
     * A null hierarchy skips lowercasing through the safe call and reaches else, so it gives LOUD,
     * just as an unrecognized value does.
     */
    internal fun getAndesBadgeHierarchy(): AndesBadgeIconHierarchy =
        when (hierarchy?.lowercase(Locale.getDefault())) {
            LOUD -> AndesBadgeIconHierarchy.LOUD
            SECONDARY -> AndesBadgeIconHierarchy.SECONDARY
            else -> AndesBadgeIconHierarchy.LOUD
        }

    /**
     * A null or unmatched size gives SMALL, while "LARGE" lowercases to "large" and maps to LARGE.
     */
    internal fun getAndesBadgeSize(): AndesBadgePillSize =
        when (size?.lowercase(Locale.getDefault())) {
            SMALL -> AndesBadgePillSize.SMALL
            LARGE -> AndesBadgePillSize.LARGE
            else -> AndesBadgePillSize.SMALL
        }

    /**
     * All constants are lowercase because the mappers lowercase the input before comparing.
     */
    companion object {
        const val SUCCESS = "success"
        const val HIGHLIGHT = "highlight"
        const val ERROR = "error"
        const val WARNING = "warning"
        const val LOUD = "loud"
        const val SECONDARY = "secondary"
        const val SMALL = "small"
        const val LARGE = "large"
    }
}
