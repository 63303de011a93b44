/*
 * Offers static helpers that start a MeliDataTracker event or view for a path, attach extra data
 * when given, and send it; instances hold no state.
 */
package com.quanerex.android.cashout.common.components.utils

import com.quanerex.android.melidata.MeliDataTracker
import java.util.HashMap

class MeliTracker private constructor() {

    companion object {

        fun create() = MeliTracker()

        @JvmStatic
        fun sendEvent(path: String, extraData: HashMap<String, String>?) {
            val evento = MeliDataTracker.trackEvent(path)
            // With a null map no data is attached, but the track is still sent on the next line.
            extraData.takeIf { it != null }?.run { evento.withData(this) }
            evento.send()
        }

        @JvmStatic
        fun sendView(screenPath: String, extraData: HashMap<String, String>?) {
            val evento = MeliDataTracker.trackView(screenPath)
            extraData.takeIf { it != null }?.run { evento.withData(this) }
            evento.send()
        }
    }
}
