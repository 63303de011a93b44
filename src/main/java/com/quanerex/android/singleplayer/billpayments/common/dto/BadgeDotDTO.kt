/*
 * Models a deprecated badge dot component as the shared component fields plus one of five type
 * values, whose JSON strings match the enum constant names exactly.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import com.google.gson.annotations.SerializedName

@Deprecated(
    message = "This class is deprecated, please use BadgeIconPill to model AndesBadgeIconPill",

)
data class BadgeDotDTO(
    override val componentType: String,
    override val trackId: String?,
    val type: Type
) : BaseDTO {
    enum class Type {
        @SerializedName("NEUTRAL") NEUTRAL,
        @SerializedName("ACCENT") ACCENT,
        @SerializedName("POSITIVE") POSITIVE,
        @SerializedName("CAUTION") CAUTION,
        @SerializedName("NEGATIVE") NEGATIVE
    }
}
