/*
 * Describes the event at the latam-to-pix revert confirmation path, which the cancel and confirm
 * paths extend; it has no extra fields.
 */
package com.quanerex.android.instore.framework.melidata.tracks

import com.quanerex.android.instore.framework.melidata.core.EventTrackData

class LatamToPixRevertConfirmationTrack : EventTrackData(
    path = "/instore/latam_to_pix/revert_confirmation"
) {

    override fun getExtraData(): Map<String, Any> =
        mutableMapOf<String, Any>()

    companion object LatamToPixRevertConfirmationTrackCompanion
}
