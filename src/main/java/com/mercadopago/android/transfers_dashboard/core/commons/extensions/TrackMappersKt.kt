/*
 * Maps FTU configurator tracks and API track responses into the shared Track model, adding flow
 * and journey ids to the extra data.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.extensions

import com.mercadopago.android.digital_accounts_components.dialog.ftu.FtuConfigurator
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.dtos.TrackResponse

/**
 * Each data item becomes an id-to-name entry, and a later duplicate id replaces the earlier one;
 * the trackers are fixed to MELI_DATA and GOOGLE_ANALYTICS.
 */
fun FtuConfigurator.Track.toTrack(): Track {
    val data = HashMap<String, String>()
    this.data?.forEach {
        data[it.id] = it.name
    }
    data.addFlowAndJourneyIds()

    return Track(
        this.type?.let { Track.Type.fromString(it) },
        this.analyticCategory,
        this.path,
        data,
        listOf(
            Track.TrackerType.MELI_DATA,
            Track.TrackerType.GOOGLE_ANALYTICS
        )
    )
}

/**
 * Uses the value returned by addFlowAndJourneyIds on extraData; a null type or trackers list stays
 * null.
 */
fun TrackResponse.toTrack(): Track =
    Track(
        type?.let { Track.Type.fromString(it) },
        category,
        action,
        extraData.addFlowAndJourneyIds(),
        trackers?.map { Track.TrackerType.fromString(it) }
    )
