/*
 * Models styled text read by Gson: a required message plus optional colour, weight, alignment and
 * size, each left null when the JSON omits it.
 */
package com.quanerex.android.px.pmselector.internal.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
internal data class Text(
    val message: String,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val weight: WeightStyle? = null,
    val alignment: TextAlignment? = null,
    @SerializedName("size")
    val style: Style? = null
) : Serializable {
    /**
     * Gson matches values against these lowercase names, and a value not listed here becomes null.
     */
    enum class Style {
        @SerializedName("title_xl") TITLE_XL,
        @SerializedName("title_l") TITLE_L,
        @SerializedName("title_m") TITLE_M,
        @SerializedName("title_s") TITLE_S,
        @SerializedName("title_xs") TITLE_XS,
        @SerializedName("body_l") BODY_L,
        @SerializedName("body_m") BODY_M,
        @SerializedName("body_s") BODY_S,
        @SerializedName("body_xs") BODY_XS
    }

    enum class TextAlignment {
        @SerializedName("left") LEFT,
        @SerializedName("center") CENTER,
        @SerializedName("right") RIGHT
    }

    enum class WeightStyle {
        @SerializedName("regular") REGULAR,
        @SerializedName("semi_bold") SEMI_BOLD
    }
}
