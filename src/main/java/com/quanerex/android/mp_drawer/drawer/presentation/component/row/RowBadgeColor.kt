/*
 * Maps the lowercase style names in serialized row badge data onto the design system's badge
 * styles, one constant per style.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.row

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.badge.FujiBadgeStyle

@Model
enum class RowBadgeColor(val value: FujiBadgeStyle) {
    /**
     * Gson matches the name given in SerializedName, so a JSON value of "accent" becomes ACCENT,
     * which RowBadgeParams also uses when the style is absent.
     */
    @SerializedName("accent") ACCENT(FujiBadgeStyle.ACCENT),
    @SerializedName("brand") BRAND(FujiBadgeStyle.BRAND),
    @SerializedName("informative") INFORMATIVE(FujiBadgeStyle.INFORMATIVE),
    @SerializedName("positive") POSITIVE(FujiBadgeStyle.POSITIVE),
    @SerializedName("caution") CAUTION(FujiBadgeStyle.CAUTION),
    @SerializedName("negative") NEGATIVE(FujiBadgeStyle.NEGATIVE),
    @SerializedName("neutral") NEUTRAL(FujiBadgeStyle.NEUTRAL),
    @SerializedName("inverse") INVERSE(FujiBadgeStyle.INVERSE),
}
