/*
 * Wraps TrackData in an Action whose type is fixed to "track".
 */
package com.quanerex.android.gamification.gamification.actions.track

import androidx.annotation.Keep
import com.quanerex.android.gamification.gamification.actions.base.Action

@Keep
data class TrackAction(
    override var data: TrackData
) : Action(
    type = "track"
)
