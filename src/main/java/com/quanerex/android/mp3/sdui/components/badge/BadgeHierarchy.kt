/*
 * Decodes the names "quiet" and "loud" into badge hierarchy constants, each carrying its Fuji
 * hierarchy level in value.
 */
package com.quanerex.android.mp3.sdui.components.badge

import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BadgeHierarchy(val value: FujiBadgeHierarchy) {
    @SerialName("quiet")
    QUIET(FujiBadgeHierarchy.QUIET),

    @SerialName("loud")
    LOUD(FujiBadgeHierarchy.LOUD)
}
