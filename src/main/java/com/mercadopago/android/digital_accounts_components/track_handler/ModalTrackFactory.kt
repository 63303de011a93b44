/*
 * Builds the event track for the generic modal component with a fixed category and path, aimed at
 * both tracker types.
 */
package com.mercadopago.android.digital_accounts_components.track_handler

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track.TrackerType.GOOGLE_ANALYTICS
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track.TrackerType.MELI_DATA

object ModalTrackFactory {
    /**
     * The path fills the action slot, and version and type become the extra data, so ("2",
     * "error") gives {version=2, type=error}.
     */
    fun createModalTrack(version: String, type: String): Track {
        return Track(
            Track.Type.EVENT,
            "DaComponents",
            "/generic_components/modal",
            hashMapOf(
                "version" to version,
                "type" to type
            ),
            listOf(MELI_DATA, GOOGLE_ANALYTICS)
        )
    }
}
