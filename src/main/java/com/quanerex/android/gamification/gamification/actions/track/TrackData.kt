/*
 * Holds the payloads of a track action: an optional Melidata model, an optional analytics model
 * and a free-form type string.
 */
package com.quanerex.android.gamification.gamification.actions.track

import androidx.annotation.Keep
import com.quanerex.android.gamification.gamification.actions.base.ActionData
import com.quanerex.android.gamification.gamification.actions.track.model.GATrackModel
import com.quanerex.android.gamification.gamification.actions.track.model.MelidataTrackModel

/**
 * The parent's type is always "track", whatever the nullable type property holds.
 */
@Keep
data class TrackData(
    val melidata: MelidataTrackModel?,
    val analytics: GATrackModel?,
    val type: String?
) : ActionData(
    type = "track"
)
