/*
 * Describes the view track for the full-screen money-in QR screen; its extra data is a one-entry
 * map holding the from value.
 */
package com.quanerex.android.instore.framework.melidata.tracks

import com.quanerex.android.instore.framework.melidata.core.ViewTrackData

class FullScreenMoneyInQrTrack(private val from: String) :
    ViewTrackData(
        path = "/instore/full_screen_money_in_qr"
    ) {

    override fun getExtraData(): Map<String, Any> =
        mutableMapOf<String, Any>(
            "from" to from
        )

    companion object FullScreenMoneyInQrTrackCompanion
}
