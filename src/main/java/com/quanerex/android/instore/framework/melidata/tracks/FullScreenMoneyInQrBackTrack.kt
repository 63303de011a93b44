/*
 * Describes the back event on the full-screen money-in QR screen, sending the from value under the
 * key from as its only extra data.
 */
package com.quanerex.android.instore.framework.melidata.tracks

import com.quanerex.android.instore.framework.melidata.core.EventTrackData

class FullScreenMoneyInQrBackTrack(private val from: String) :
    EventTrackData(
        path = "/instore/full_screen_money_in_qr/back"
    ) {

    override fun getExtraData(): Map<String, Any> =
        mutableMapOf<String, Any>(
            "from" to from
        )

    companion object FullScreenMoneyInQrBackTrackCompanion
}
