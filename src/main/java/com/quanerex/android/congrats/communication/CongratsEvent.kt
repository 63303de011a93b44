package com.quanerex.android.congrats.communication

import com.quanerex.android.congrats.model.track.FrictionInfo
import com.quanerex.android.congrats.model.track.TrackableElementType

/**
 * What a congrats element reports to the screen that hosts it, through [CongratsCommunication]:
 * a tracked element with its analytics data, or an error met while running an element's action.
 */
internal sealed class CongratsEvent {

    data class Tracked(val type: TrackableElementType, val map: Map<String, Any>) : CongratsEvent()

    data class Error(val info: FrictionInfo) : CongratsEvent()
}
