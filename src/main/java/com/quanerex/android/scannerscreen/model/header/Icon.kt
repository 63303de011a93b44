/*
 * Pairs an IconType with an Action. Tracking reports the enum constant's name under icon_type and
 * the action's own tracking data under action.
 */
package com.quanerex.android.scannerscreen.model.header

import android.os.Parcelable
import com.quanerex.android.ccapsdui.common.TrackableElement
import com.quanerex.android.ccapsdui.model.action.Action
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class Icon(
    val iconType: IconType,
    val action: Action,
) : Parcelable, TrackableElement {

    override fun getTrackingData() = mapOf(
        "icon_type" to iconType.name,
        "action" to action.getTrackingData()
    )
}
