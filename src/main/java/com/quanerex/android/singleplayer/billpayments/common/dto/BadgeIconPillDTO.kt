/*
 * Describes an icon pill badge read from JSON, where each lower-case JSON string maps to an enum
 * that carries the matching AndesBadgeIconType, AndesBadgePillSize or AndesBadgeIconHierarchy
 * value. All three fields are nullable, so an absent key leaves the field null and callers must
 * pick a default.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgeIconHierarchy
import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BadgeIconPillDTO(
    val type: Type?,
    val size: Size?,
    val hierarchy: Hierarchy?,
) : java.io.Serializable {

    companion object {
        /**
         * A fixed serialVersionUID keeps Java-serialized instances readable across builds while
         * the field layout stays compatible.
         */
        private const val serialVersionUID: Long = 785413698475159
    }

    /**
     * JSON names differ from the constant names, for example "green" parses to SUCCESS, so parsing
     * depends only on the annotation strings.
     */
    enum class Type(val value: AndesBadgeIconType) {
        @SerializedName("green")
        SUCCESS(AndesBadgeIconType.SUCCESS),

        @SerializedName("red")
        ERROR(AndesBadgeIconType.ERROR),

        @SerializedName("orange")
        WARNING(AndesBadgeIconType.WARNING),

        @SerializedName("accent")
        HIGHLIGHT(AndesBadgeIconType.HIGHLIGHT),
    }

    enum class Size(val value: AndesBadgePillSize) {
        @SerializedName("small")
        SMALL(AndesBadgePillSize.SMALL),

        @SerializedName("large")
        LARGE(AndesBadgePillSize.LARGE),
    }

    enum class Hierarchy(val value: AndesBadgeIconHierarchy) {
        @SerializedName("secondary")
        SECONDARY(AndesBadgeIconHierarchy.SECONDARY),

        @SerializedName("loud")
        LOUD(AndesBadgeIconHierarchy.LOUD),
    }
}
