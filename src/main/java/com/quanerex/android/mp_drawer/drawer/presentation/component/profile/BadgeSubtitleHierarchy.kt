/*
 * Maps the serialized strings "quiet" and "loud" to FujiBadgeHierarchy values, which
 * ProfileComponent reads through value when it builds the badge.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.profile

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy

@Model
enum class BadgeSubtitleHierarchy(val value: FujiBadgeHierarchy) {
    @SerializedName("quiet") QUIET(FujiBadgeHierarchy.QUIET),
    @SerializedName("loud") LOUD(FujiBadgeHierarchy.LOUD)
}
