/*
 * Describes the cancel event on the latam-to-pix revert confirmation; each call returns a new
 * empty map, so the event has no extra fields.
 */
package com.quanerex.android.instore.framework.melidata.tracks

import com.quanerex.android.instore.framework.melidata.core.EventTrackData

class LatamToPixRevertCancelTrack : EventTrackData(
    path = "/instore/latam_to_pix/revert_confirmation/cancel"
) {

    override fun getExtraData(): Map<String, Any> =
        mutableMapOf<String, Any>()

    companion object LatamToPixRevertCancelTrackCompanion
}
