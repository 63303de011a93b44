/*
 * Parcelable action to share a snapshot under a given title, reporting a fixed analytics action
 * type.
 */
package com.quanerex.android.ccapsdui.model.action

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareSnapshotAction(
    val title: String
) : Action {

    @IgnoredOnParcel
    override val analyticsData: Map<String, Any>
        get() = mapOf("action_type" to "SHARE_SNAPSHOT")
}
