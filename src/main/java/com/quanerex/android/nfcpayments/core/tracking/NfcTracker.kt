/*
 * Sends analytics tracks through MeliDataTracker and tags every one with the nfc_payments
 * application context. Each method builds a tracker, attaches data when given, and sends it at
 * once. TrackModel callers go either to the screen builder or to the view builder, and the card
 * payment path first advances the UI timing session.
 */
package com.quanerex.android.nfcpayments.core.tracking

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.nfcpayments.core.tracking.TrackTimeUtils.Companion.trackingDataForSession
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel

object NfcTracker {
    private const val APP_CONTEXT = "nfc_payments"

    fun trackEvent(path: String, params: Map<String, Any?>?) {
        MeliDataTracker.trackApp(path).apply {
            // Null params skip only the data step; the context is still set and the track is still
            // sent.
            params?.let { withData(it) }
            withApplicationContext(APP_CONTEXT)
        }.send()
    }

    /** The event track most of the NFC code sends (same as trackEvent). */
    fun track(path: String, params: Map<String, Any?>?) = trackEvent(path, params)

    /**
     * This builds with MeliDataTracker.trackEvent, while trackEvent above builds with trackApp, so
     * the two are not interchangeable.
     */
    fun trackScreen(path: String, params: Map<String, Any?>?) {
        MeliDataTracker.trackEvent(path).apply {
            params?.let { withData(it) }
            withApplicationContext(APP_CONTEXT)
        }.send()
    }

    fun trackMelidata(track: TrackModel) {
        // A TrackModel sent here goes through trackScreen, not through the view builder.
        trackScreen(track.melidata.path, track.melidata.params)
    }

    fun trackViewWithFragment(
        view: String,
        fragmentData: String? = null,
        data: Map<String, Any?>? = null
    ) {
        MeliDataTracker.trackView(view)
            .withApplicationContext(APP_CONTEXT)
            .apply {
                fragmentData?.let { withFragmentData(it) }
                // Entries are added one key at a time, and a null map adds nothing.
                data?.forEach { (key, value) -> withData(key, value) }
            }
            .send()
    }

    fun trackCardPayment(track: TrackModel) {
        if (track.melidata.path == "/cards/nfc/payment") {
            // Only advances the UI timing state; the data itself is not sent
            TrackTimeUtils.NfcUiTrackTimeUtils.trackingDataForSession()
        }
        // A null referral becomes an empty string, so withFragmentData is always called on this
        // path.
        trackViewWithFragment(
            track.melidata.path,
            track.melidata.referral.orEmpty(),
            track.melidata.params
        )
    }
}
