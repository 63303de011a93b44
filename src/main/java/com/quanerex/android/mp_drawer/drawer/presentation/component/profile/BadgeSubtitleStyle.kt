/*
 * Maps the serialized strings "neutral", "brand" and "accent" to FujiBadgeStyle values, which
 * ProfileComponent reads through value when it builds the badge properties.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.profile

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.badge.FujiBadgeStyle

@Model
enum class BadgeSubtitleStyle(val value: FujiBadgeStyle) {
    @SerializedName("neutral") NEUTRAL(FujiBadgeStyle.NEUTRAL),
    @SerializedName("brand") BRAND(FujiBadgeStyle.BRAND),
    @SerializedName("accent") ACCENT(FujiBadgeStyle.ACCENT)
}
