/*
 * Sends a Track to MeliDataTracker by choosing the tracker call that matches its type, lowercasing
 * the action and attaching extraData.
 */
package com.mercadopago.android.digital_accounts_components.track_handler.impl

import com.quanerex.android.melidata.MeliDataTracker
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import java.util.Locale

internal fun sendTrack(track: Track) {
    // Tracking failures are ignored.
    try {
        // Locale.ROOT makes the lowercased action the same on every device locale. A null action
        // is passed through as null, and types other than these four send nothing.
        when (track.type) {
            Track.Type.VIEW ->
                MeliDataTracker.trackView(track.action?.lowercase(Locale.ROOT)).withData(track.extraData).send()

            Track.Type.EVENT ->
                MeliDataTracker.trackEvent(track.action?.lowercase(Locale.ROOT)).withData(track.extraData).send()

            Track.Type.APP ->
                MeliDataTracker.trackApp(track.action?.lowercase(Locale.ROOT)).withData(track.extraData).send()

            Track.Type.SHOW ->
                MeliDataTracker.trackShow(track.action?.lowercase(Locale.ROOT)).withData(track.extraData).send()

            else -> {}
        }
    } catch (e: Throwable) {
    }
}
