/*
 * Sends a dialog's Track through TrackingUtils, as an event or as a screen view depending on its
 * type, and attaches the data map only when it is present.
 */
package com.mercadopago.android.digital_accounts_components.utils

import com.mercadopago.android.digital_accounts_components.dialog.DialogConfiguration.Track
import com.mercadopago.android.digital_accounts_components.dialog.DialogConfiguration.Track.TrackType

fun TrackingUtils.dispatchTrack(track: Track) {
    // Any exception thrown while tracking is swallowed, so a tracking failure never reaches the
    // caller.
    try {
        when (track.type) {
            TrackType.EVENT -> {
                val data = track.data
                if (data != null) {
                    trackEvent(track.path, data)
                } else {
                    trackEvent(track.path)
                }
            }

            TrackType.VIEW -> {
                val data = track.data
                if (data != null) {
                    trackView(track.path, data)
                } else {
                    trackView(track.path, null)
                }
            }
        }
    } catch (exception: Exception) {
        //NoOp
    }
}
