package com.quanerex.android.acquisition.commons.util

import android.content.Context
import com.quanerex.android.melidata.MeliDataTracker

/** Sends an event track for [path] with [data], from the screen of [context]. */
@Suppress("UNUSED_PARAMETER")
fun sendEventTrack(context: Context, path: String?, data: Map<String, Any?>?) {
    MeliDataTracker.trackEvent(path).withData(data).send()
}

/** Sends a view track for [path] with [data], from the screen of [context]. */
@Suppress("UNUSED_PARAMETER")
fun sendViewTrack(context: Context, path: String?, data: Map<String, Any?>? = null) {
    MeliDataTracker.trackView(path).withData(data).send()
}
