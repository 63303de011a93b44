/*
 * Forwards each network event to the selector tracker as an app event named "networking", with the
 * data converted by n5.b; a null tracker makes every event a no-op.
 */
package com.quanerex.android.px.pmselector.internal.tracking.network

import com.google.android.gms.internal.mlkit_vision_face.n5
import com.quanerex.android.ccapcommons.network.model.NetworkEventListener
import com.quanerex.android.ccapcommons.network.model.NetworkTrackData
import com.quanerex.android.px.pmselector.internal.tracking.SelectorTracker

class NetworkEventForwarder(private val tracker: SelectorTracker?) : NetworkEventListener {

    override fun networkEvent(networkTrackData: NetworkTrackData) {
        tracker?.trackApp("networking", n5.b(networkTrackData))
    }
}
