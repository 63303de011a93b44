/*
 * Describes the confirm event on the latam-to-pix revert confirmation, with an empty extra-data
 * map built anew on each call.
 */
package com.quanerex.android.instore.framework.melidata.tracks

import com.quanerex.android.instore.framework.melidata.core.EventTrackData

class LatamToPixRevertConfirmTrack : EventTrackData(
    path = "/instore/latam_to_pix/revert_confirmation/confirm"
) {

    override fun getExtraData(): Map<String, Any> =
        mutableMapOf<String, Any>()

    companion object LatamToPixRevertConfirmTrackCompanion
}
