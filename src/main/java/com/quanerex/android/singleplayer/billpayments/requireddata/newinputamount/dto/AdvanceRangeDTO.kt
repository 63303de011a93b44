/*
 * Carries one amount range, its label text and the badge style to show for it, built by Gson from
 * JSON. The badge style arrives as a color word and lands on a TypeAdvanceRange constant, whose
 * value gives the matching Andes badge icon type.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.newinputamount.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import java.io.Serializable
import java.math.BigDecimal

data class AdvanceRangeDTO(
    val text: String,
    val badgeIconType: TypeAdvanceRange,
    val lowerBound: BigDecimal,
    val upperBound: BigDecimal
) : Serializable {

    /**
     * Gson picks the constant by its SerializedName string, so a JSON "red" becomes ERROR and
     * value then yields AndesBadgeIconType.ERROR.
     */
    enum class TypeAdvanceRange {
        @SerializedName(value = "green")
        SUCCESS {
            override val value: AndesBadgeIconType = AndesBadgeIconType.SUCCESS
        },

        @SerializedName(value = "red")
        ERROR {
            override val value: AndesBadgeIconType = AndesBadgeIconType.ERROR
        },

        @SerializedName(value = "orange")
        WARNING {
            override val value: AndesBadgeIconType = AndesBadgeIconType.WARNING
        },

        @SerializedName(value = "accent")
        HIGHLIGHT {
            override val value: AndesBadgeIconType = AndesBadgeIconType.HIGHLIGHT
        };

        abstract val value: AndesBadgeIconType
    }

    companion object {
        /**
         * A fixed UID keeps Java-serialized instances readable only while the fields stay
         * compatible.
         */
        private const val serialVersionUID = 159756268756489L
    }
}
