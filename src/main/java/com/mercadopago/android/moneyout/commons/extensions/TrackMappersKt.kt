/*
 * Maps FTU configuration tracks and track responses into Track objects. Each mapper sends its data
 * map through addFlowAndJourneyIds, so every result carries flow_id and journey_id.
 */
@file:JvmName("TrackMappersKt")

package com.mercadopago.android.moneyout.commons.extensions

import com.mercadopago.android.digital_accounts_components.dialog.ftu.FtuConfigurator
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse

fun FtuConfigurator.Track.toTrackFromConfig(): Track = Track(
    type?.let { Track.Type.fromString(it) },
    analyticCategory,
    path,
    HashMap<String, String>().apply {
        // A repeated id keeps its last name.
        data?.forEach { this[it.id] = it.name }
    }.also(::addFlowAndJourneyIds),
    listOf(
        Track.TrackerType.MELI_DATA,
        Track.TrackerType.GOOGLE_ANALYTICS,
    ),
)

fun TrackResponse.toTrackFromResponse(): Track = Track(
    type?.let { Track.Type.fromString(it) },
    category,
    action,
    addFlowAndJourneyIds(extraData),
    trackers?.toTrackerTypes(),
)

fun TrackResponse.toTrackWithExtras(map: Map<String, String>): Track = Track(
    type?.let { Track.Type.fromString(it) },
    category,
    action,
    addFlowAndJourneyIds(HashMap<String, String>(extraData ?: emptyMap()).apply { putAll(map) }),
    trackers?.toTrackerTypes(),
)

fun List<String>.toTrackerTypes() = map { Track.TrackerType.fromString(it) }
