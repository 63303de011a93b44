/*
 * Holds a badge's type, hierarchy and size as raw strings read from JSON through Gson names, and
 * maps each one to the matching Andes badge enum. Matching ignores case, and a missing or unknown
 * value falls back to a default rather than failing.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgeIconHierarchy
import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import java.util.Locale

@Model
data class BadgeIconModel(
    @SerializedName("type") private val type: String,
    @SerializedName("hierarchy") private val hierarchy: String? = null,
    @SerializedName("size") private val size: String? = null
) : Serializable {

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

    /**
     * Lowercases type first, so "Success" and "SUCCESS" both give SUCCESS, while any other text,
     * such as "info", gives HIGHLIGHT.
     */
    internal fun geAndesBadgeType() = when (type.lowercase(Locale.getDefault())) {
        SUCCESS -> AndesBadgeIconType.SUCCESS
        HIGHLIGHT -> AndesBadgeIconType.HIGHLIGHT
        ERROR -> AndesBadgeIconType.ERROR
        WARNING -> AndesBadgeIconType.WARNING
        else -> AndesBadgeIconType.HIGHLIGHT
    }

    /**
     * A null hierarchy makes the subject null, which matches no constant and falls to LOUD, as
     * does any unknown string.
     */
    internal fun getAndesBadgeHierarchy() = when (hierarchy?.lowercase(Locale.getDefault())) {
        LOUD -> AndesBadgeIconHierarchy.LOUD
        SECONDARY -> AndesBadgeIconHierarchy.SECONDARY
        else -> AndesBadgeIconHierarchy.LOUD
    }

    /**
     * Uses the same fallback as hierarchy, so a null or unrecognized size yields SMALL.
     */
    internal fun getAndesBadgeSize() = when (size?.lowercase(Locale.getDefault())) {
        SMALL -> AndesBadgePillSize.SMALL
        LARGE -> AndesBadgePillSize.LARGE
        else -> AndesBadgePillSize.SMALL
    }
}
