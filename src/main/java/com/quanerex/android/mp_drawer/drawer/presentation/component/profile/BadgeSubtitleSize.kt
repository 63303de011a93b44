/*
 * Maps the serialized strings "small" and "medium" to FujiBadgePillSize values, which
 * ProfileComponent reads through value when it builds the badge.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.profile

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.badge.pill.FujiBadgePillSize

@Model
enum class BadgeSubtitleSize(val value: FujiBadgePillSize) {
    @SerializedName("small") SMALL(FujiBadgePillSize.SMALL),
    @SerializedName("medium") MEDIUM(FujiBadgePillSize.MEDIUM)
}
