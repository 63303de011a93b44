/*
 * Turns a badge's text and style strings into Andes badge settings. Each getter lowercases its
 * string before matching the companion constants, so the case of the input does not matter. An
 * unmatched type falls back to NEUTRAL, while a missing or unmatched hierarchy or size yields
 * null.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.title

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Badge(
    val text: String,
    private val type: String,
    @SerializedName("pill_hierarchy") private val pillHierarchy: String? = null,
    @SerializedName("pill_size") private val pillSize: String? = null
) : Serializable {
    companion object {
        const val SUCCESS = "success"
        const val HIGHLIGHT = "highlight"
        const val ERROR = "error"
        const val WARNING = "warning"
        const val LOUD = "loud"
        const val QUIET = "quiet"
        const val SMALL = "small"
        const val LARGE = "large"
    }

    /**
     * For example, "Warning" lowercases to "warning" and maps to WARNING, while "info" matches no
     * constant and maps to NEUTRAL.
     */
    fun geAndesBadgeType(): AndesBadgeType {
        return when (type.lowercase()) {
            SUCCESS -> AndesBadgeType.SUCCESS
            HIGHLIGHT -> AndesBadgeType.HIGHLIGHT
            ERROR -> AndesBadgeType.ERROR
            WARNING -> AndesBadgeType.WARNING
            else -> AndesBadgeType.NEUTRAL
        }
    }

    /**
     * A null pillHierarchy skips lowercase through the safe call and lands in else, so the result
     * is null, the same as for an unknown value.
     */
    fun getAndesHierarchy() =
        when (pillHierarchy?.lowercase()) {
            LOUD -> AndesBadgePillHierarchy.LOUD
            QUIET -> AndesBadgePillHierarchy.QUIET
            else -> null
        }

    fun getPillSize() =
        when (pillSize?.lowercase()) {
            SMALL -> AndesBadgePillSize.SMALL
            LARGE -> AndesBadgePillSize.LARGE
            else -> null
        }
}
