/*
 * View track for the entry screen, built with sendToMelidata false and with no extra data or
 * masked keys declared here.
 */
package com.quanerex.android.instore.framework.melidata.tracks

import com.quanerex.android.instore.framework.melidata.core.ViewTrackData

class LatamToPixTrack : ViewTrackData(
    path = "/instore/latam_to_pix",
    sendToMelidata = false
) {

    companion object LatamToPixTrackCompanion
}
