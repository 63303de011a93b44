/*
 * Describes the event that sends the user from the latam-to-pix flow to register a pix key,
 * passing the input deeplink as input_deeplink.
 */
package com.quanerex.android.instore.framework.melidata.tracks

import com.quanerex.android.instore.framework.melidata.core.EventTrackData

class LatamToPixGoToRegisterKeyTrack(private val inputDeeplink: String) :
    EventTrackData(
        path = "/instore/latam_to_pix/go_to_register_pix_key"
    ) {

    override fun getExtraData(): Map<String, Any> =
        mutableMapOf<String, Any>(
            "input_deeplink" to inputDeeplink
        )

    companion object LatamToPixGoToRegisterKeyTrackCompanion
}
