/*
 * Describes a text component for JSON parsing with Gson: the required text plus optional bold,
 * color and style, alongside the componentType and trackId it shares as a BaseDTO. Each enum
 * constant is tied to its JSON string by SerializedName.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import com.google.gson.annotations.SerializedName

data class AndesTextViewDTO(
    override val componentType: String,
    override val trackId: String?,
    val text: String,
    val bold: Boolean?,
    val textColor: TextColor?,
    val textStyle: TextStyle?
) : BaseDTO {
    /**
     * Gson matches the JSON string to a constant, so "Negative" gives NEGATIVE, and a string
     * matching no constant leaves textColor null.
     */
    enum class TextColor {
        @SerializedName("Primary")
        PRIMARY,
        @SerializedName("Secondary")
        SECONDARY,
        @SerializedName("Disabled")
        DISABLED,
        @SerializedName("Inverted")
        INVERTED,
        @SerializedName("Negative")
        NEGATIVE,
        @SerializedName("Caution")
        CAUTION,
        @SerializedName("Positive")
        POSITIVE
    }

    /**
     * Each style is a Title or Body family with a size step, so "TitleXl" maps to TITLE_XL.
     */
    enum class TextStyle {
        @SerializedName("TitleXl")
        TITLE_XL,
        @SerializedName("TitleL")
        TITLE_L,
        @SerializedName("TitleM")
        TITLE_M,
        @SerializedName("TitleS")
        TITLE_S,
        @SerializedName("TitleXs")
        TITLE_XS,
        @SerializedName("BodyL")
        BODY_L,
        @SerializedName("BodyM")
        BODY_M,
        @SerializedName("BodyS")
        BODY_S,
        @SerializedName("BodyXs")
        BODY_XS,
    }
}
