/*
 * Pairs a MelidataTrack payload with its TrackType, as a serializable @Model value.
 */
package com.quanerex.android.cardscomponents.flox.events.tracking.model

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class Track(
    val melidata: MelidataTrack,
    val type: TrackType
) : Serializable
