/*
 * Maps the serialized "quiet" and "loud" names onto the design system's badge hierarchy;
 * RowBadgeParams falls back to LOUD when none is given.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.row

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy

@Model
enum class RowBadgeHierarchy(val value: FujiBadgeHierarchy) {
    @SerializedName("quiet") QUIET(FujiBadgeHierarchy.QUIET),
    @SerializedName("loud") LOUD(FujiBadgeHierarchy.LOUD),
}
