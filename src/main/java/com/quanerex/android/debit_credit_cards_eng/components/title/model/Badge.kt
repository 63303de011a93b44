/*
 * Holds a badge's text and its style names as serialized strings, and maps each one to an Andes
 * enum. Matching ignores case, and any unknown value falls back to a fixed default.
 */
package com.quanerex.android.debit_credit_cards_eng.components.title.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import java.util.Locale

@Model
data class Badge(
    val text: String,
    private val type: String,
    @SerializedName("pill_hierarchy")
    private val pillHierarchy: String? = null,
    @SerializedName("pill_size")
    private val pillSize: String? = null
) : Serializable {

    fun geAndesBadgeType(): AndesBadgeType {
        // For example, "Warning" becomes "warning" and maps to WARNING, while "info" falls through
        // to NEUTRAL.
        return when (type.lowercase(Locale.getDefault())) {
            SUCCESS -> AndesBadgeType.SUCCESS
            HIGHLIGHT -> AndesBadgeType.HIGHLIGHT
            ERROR -> AndesBadgeType.ERROR
            WARNING -> AndesBadgeType.WARNING
            else -> AndesBadgeType.NEUTRAL
        }
    }

    fun getAndesHierarchy(): AndesBadgePillHierarchy {
        // A null or unknown hierarchy gives LOUD, the same result as "loud".
        return when (pillHierarchy?.lowercase(Locale.getDefault())) {
            QUIET -> AndesBadgePillHierarchy.QUIET
            LOUD -> AndesBadgePillHierarchy.LOUD
            else -> AndesBadgePillHierarchy.LOUD
        }
    }

    fun getPillSize(): AndesBadgePillSize {
        // A null or unknown size gives SMALL, the same result as "small".
        return when (pillSize?.lowercase(Locale.getDefault())) {
            SMALL -> AndesBadgePillSize.SMALL
            LARGE -> AndesBadgePillSize.LARGE
            else -> AndesBadgePillSize.SMALL
        }
    }

    /**
     * The input is lowercased before it is compared, so these values must stay lowercase to match.
     */
    companion object {
        const val SUCCESS = "success"
        const val HIGHLIGHT = "highlight"
        const val ERROR = "error"
        const val WARNING = "warning"
        const val QUIET = "quiet"
        const val LOUD = "loud"
        const val SMALL = "small"
        const val LARGE = "large"
    }
}
