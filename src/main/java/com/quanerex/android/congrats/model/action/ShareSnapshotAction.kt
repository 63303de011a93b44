/*
 * Parcelable action to share a snapshot under a title; tracking data reports only its fixed type's
 * action type.
 */
package com.quanerex.android.congrats.model.action

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareSnapshotAction(
    val title: String
) : Action {

    @IgnoredOnParcel
    override val type: CongratsAction = CongratsAction.SHARE_SNAPSHOT

    override fun getTrackingData(): Map<String, Any?> =
        mapOf("action_type" to type.actionType)
}
