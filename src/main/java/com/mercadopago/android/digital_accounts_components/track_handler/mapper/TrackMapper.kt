/*
 * Converts the JSON-side TrackDTO into the Parcelable Track by matching enum constants by name,
 * and a null type or trackers list stays null.
 */
package com.mercadopago.android.digital_accounts_components.track_handler.mapper

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.track_handler.model.TrackDTO

fun TrackDTO.toTrack() = Track(
    Track.Type.fromString(type?.name),
    category,
    action,
    extraData,
    trackers?.map {
        Track.TrackerType.fromString(it.name)
    }
)
