/*
 * Sends tracks to MeliDataTracker when their trackers list names MELI_DATA, choosing the view,
 * event or app call from the track type.
 */
package com.mercadopago.android.digital_accounts_components.track_handler.impl

import com.quanerex.android.melidata.MeliDataTracker
import com.mercadopago.android.digital_accounts_components.track_handler.TrackListener
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track.TrackerType.MELI_DATA
import java.util.Locale

class MeliDataTrackHandler : TrackListener {

    override fun handleTrack(track: Track) {
        // A null trackers list compares as null, not true, so such tracks are skipped.
        if (track.trackers?.contains(MELI_DATA) == true) {
            // A null type falls to the empty else branch, so nothing is sent.
            when (track.type) {
                Track.Type.VIEW -> {
                    // Locale.ROOT keeps lowercasing independent of the device locale, so
                    // "/Generic/Modal" becomes "/generic/modal"; the category is not sent.
                    MeliDataTracker.trackView(track.action?.lowercase(Locale.ROOT)).withData(track.extraData).send()
                }
                Track.Type.EVENT -> {
                    MeliDataTracker.trackEvent(track.action?.lowercase(Locale.ROOT)).withData(track.extraData).send()
                }
                Track.Type.APP -> {
                    MeliDataTracker.trackApp(track.action?.lowercase(Locale.ROOT)).withData(track.extraData).send()
                }
                else -> {
                }
            }
        }
    }
}
