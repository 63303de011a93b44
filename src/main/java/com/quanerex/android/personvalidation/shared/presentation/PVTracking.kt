/*
 * Sends analytics in three kinds, each built from a path, given the data and then sent. The
 * instance methods do the work, and the companion forwards to one private instance, so both routes
 * send the same way.
 */
package com.quanerex.android.personvalidation.shared.presentation

import com.quanerex.android.melidata.MeliDataTracker

class PVTracking {

    /**
     * This goes out as an app track. The library's event track is what sendAction uses.
     */
    fun sendEvent(path: String, data: Map<String, Any?>) {
        MeliDataTracker.trackApp(path).withData(data).send()
    }

    fun sendAction(path: String, data: Map<String, Any?>) {
        MeliDataTracker.trackEvent(path).withData(data).send()
    }

    fun sendView(path: String, data: Map<String, Any?>) {
        MeliDataTracker.trackView(path).withData(data).send()
    }

    /** Sends [data] under [path] as an event. */
    fun track(path: String, data: Map<String, Any?>) = sendEvent(path, data)

    /** Callers that hold no instance send through the class itself. */
    companion object {
        private val shared = PVTracking()

        fun sendEvent(path: String, data: Map<String, Any?>) = shared.sendEvent(path, data)

        fun sendAction(path: String, data: Map<String, Any?>) = shared.sendAction(path, data)

        fun sendView(path: String, data: Map<String, Any?>) = shared.sendView(path, data)
    }
}
