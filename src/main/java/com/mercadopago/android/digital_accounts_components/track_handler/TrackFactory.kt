/*
 * Creates event and view tracks from a caller's path and optional data. Both kinds always target
 * MELI_DATA and GOOGLE_ANALYTICS, and the path is stored as the track's action.
 */
package com.mercadopago.android.digital_accounts_components.track_handler

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track.TrackerType.GOOGLE_ANALYTICS
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track.TrackerType.MELI_DATA

object TrackFactory {
    /**
     * Category and extraData pass through as given, null included.
     */
    fun createEventTrack(path: String, category: String?, extraData: HashMap<String, String>?): Track {
        return Track(
            Track.Type.EVENT,
            category,
            path,
            extraData,
            listOf(MELI_DATA, GOOGLE_ANALYTICS)
        )
    }

    /**
     * View tracks carry no category.
     */
    fun createViewTrack(path: String, extraData: HashMap<String, String>?): Track {
        return Track(
            Track.Type.VIEW,
            null,
            path,
            extraData,
            listOf(MELI_DATA, GOOGLE_ANALYTICS)
        )
    }
}
