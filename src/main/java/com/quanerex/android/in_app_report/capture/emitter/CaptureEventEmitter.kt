/*
 * Publishes a capture outcome on the EventBus under "new_capture" as a Bundle holding the uri, the
 * screen class name and the navigate flag. CaptureBehaviour sends an empty uri when no image was
 * stored.
 */
package com.quanerex.android.in_app_report.capture.emitter

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.EventBus

class CaptureEventEmitter : EmitterMarker {

    fun postNewCapture(uri: String, screen: String?, navigateWhenDone: Boolean) {
        EventBus.post(EVENT_NEW_CAPTURE, Bundle().apply {
            putString(EVENT_IMAGE_PATH, uri)
            putString(EVENT_IMAGE_SCREEN, screen)
            putBoolean(EVENT_IMAGE_NAVIGATE_WHEN_DONE, navigateWhenDone)
        })
    }

    companion object {
        private const val EVENT_NEW_CAPTURE = "new_capture"
        private const val EVENT_IMAGE_PATH = "uri"
        private const val EVENT_IMAGE_SCREEN = "screen"
        private const val EVENT_IMAGE_NAVIGATE_WHEN_DONE = "navigate_when_done"
    }
}
