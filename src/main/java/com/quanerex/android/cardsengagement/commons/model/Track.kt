/*
 * Joins a MelidataTrack event and its TrackType into one serializable value.
 */
package com.quanerex.android.cardsengagement.commons.model

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class Track(val melidata: MelidataTrack, val type: TrackType) : Serializable
