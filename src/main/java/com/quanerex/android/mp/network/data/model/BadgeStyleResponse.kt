/*
 * Maps eight badge style strings from a JSON payload onto FujiBadgeStyle constants through Gson's
 * SerializedName lookup.
 */
package com.quanerex.android.mp.network.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.badge.FujiBadgeStyle

@Model
enum class BadgeStyleResponse(val value: FujiBadgeStyle?) {
    @SerializedName("informative")
    INFORMATIVE(FujiBadgeStyle.INFORMATIVE),

    @SerializedName("positive")
    POSITIVE(FujiBadgeStyle.POSITIVE),

    @SerializedName("caution")
    CAUTION(FujiBadgeStyle.CAUTION),

    @SerializedName("negative")
    NEGATIVE(FujiBadgeStyle.NEGATIVE),

    @SerializedName("neutral")
    NEUTRAL(FujiBadgeStyle.NEUTRAL),

    @SerializedName("brand")
    BRAND(FujiBadgeStyle.BRAND),

    @SerializedName("inverse")
    INVERSE(FujiBadgeStyle.INVERSE),

    @SerializedName("accent")
    ACCENT(FujiBadgeStyle.ACCENT)

}
