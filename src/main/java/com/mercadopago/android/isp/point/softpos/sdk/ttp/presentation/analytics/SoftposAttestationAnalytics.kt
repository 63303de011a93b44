/*
 * Builds attestation tracking events on an MposTracker. Each call sets the tracker's path to the
 * session or terminal route. It then fills a map with type, sdk and, for terminals, version_sdk,
 * and hands the map to setEventData. Duration, and for terminals the installation id, are added
 * only when type is exactly "finish".
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics

import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

internal class SoftposAttestationAnalytics : MposTracker() {

    companion object {
        private const val TYPE = "type"
        private const val SDK = "sdk"
        private const val DURATION = "duration"
        private const val VERSION_SDK = "version_sdk"
        private const val MPP_INSTALLATION_ID = "mpp_installation_id"
        private const val ATTESTATION_SESSION_PATH = "softpos/sdk/attestation/session"
        private const val ATTESTATION_TERMINAL_PATH = "softpos/sdk/attestation/terminal"
    }

    fun trackSessionEvent(type: String, sdk: String, duration: String) {
        path = ATTESTATION_SESSION_PATH

        val eventData = EventData(hashMapOf<String, Any?>(TYPE to type))

        eventData.set(SDK, sdk)

        // For any other type the duration argument is dropped, so callers can pass anything there.
        if (type == "finish") {
            eventData.set(DURATION, duration)
        }

        setEventData(eventData)
    }

    fun trackTerminalEvent(
        type: String,
        sdk: String,
        version: String,
        duration: String,
        installationId: String
    ) {
        path = ATTESTATION_TERMINAL_PATH

        val eventData = EventData(hashMapOf<String, Any?>(TYPE to type))

        eventData.set(SDK, sdk)

        eventData.set(VERSION_SDK, version)

        // Both the duration and the installation id are kept only on "finish".
        if (type == "finish") {
            eventData.set(DURATION, duration)

            eventData.set(MPP_INSTALLATION_ID, installationId)
        }

        setEventData(eventData)
    }
}
