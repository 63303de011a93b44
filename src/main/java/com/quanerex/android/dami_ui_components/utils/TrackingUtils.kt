/*
 * Sends analytics events and screen views through MeliDataTracker, each built from a path and an
 * optional string map. The companion holds the real senders, and its Track overloads do nothing
 * for a null track. The private constructor leaves create() as the only way to get an instance,
 * whose methods just forward to the companion.
 */
package com.quanerex.android.dami_ui_components.utils

import com.quanerex.android.melidata.MeliDataTracker

class TrackingUtils private constructor() {

    /** Instance forms of the companion's senders, for the screens that hold a helper. */
    fun sendEvent(eventPath: String, data: HashMap<String, String>?) =
        Companion.sendEvent(eventPath, data)

    fun sendScreen(eventPath: String, data: HashMap<String, String>?) =
        Companion.sendScreen(eventPath, data)

    companion object {
        fun create(): TrackingUtils = TrackingUtils()

        fun sendEvent(track: Track?) {
            track?.let {
                MeliDataTracker.trackEvent(it.trackPath).withData(it.extraData).send()
            }
        }

        fun sendEvent(eventPath: String, data: HashMap<String, String>?) {
            MeliDataTracker.trackEvent(eventPath).withData(data).send()
        }

        fun sendScreen(track: Track?) {
            track?.let {
                MeliDataTracker.trackView(it.trackPath).withData(it.extraData).send()
            }
        }

        fun sendScreen(eventPath: String, data: HashMap<String, String>?) {
            MeliDataTracker.trackView(eventPath).withData(data).send()
        }

        // This extension is callable only where the companion is in scope, and sends a view with
        // no extra data.
        fun TrackingUtils.sendScreenFrom(eventPath: String) {
            this@Companion.sendScreen(eventPath, null)
        }
    }
}
