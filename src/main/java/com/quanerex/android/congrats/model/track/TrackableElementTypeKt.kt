/*
 * Sends the outcome of a tracking action to the hosting activity through CongratsCommunication. A
 * success sends a Tracked event with extraData merged in, and a failure sends an Error event that
 * wraps a FrictionInfo.
 */
package com.quanerex.android.congrats.model.track

import android.content.Context
import com.quanerex.android.ccapcommons.extensions.findActivity
import com.quanerex.android.congrats.communication.CongratsCommunication
import com.quanerex.android.congrats.communication.CongratsEvent

internal fun TrackableElementType.executeTrack(
    context: Context,
    onTrackAction: Result<Map<String, Any>>,
    extraData: Map<String, Any>? = null
): Result<Map<String, Any>>? {
    // Without an activity nothing is sent and null is returned, so callers must handle null.
    val findActivity = context.findActivity() ?: return null

    if (onTrackAction.isSuccess) {
        CongratsCommunication.send(
            component = findActivity,
            message = CongratsEvent.Tracked(
                type = this,
                map = onTrackAction.getOrThrow().plus(
                    extraData.orEmpty()
                )
            )
        )
    }
    // A failure with a null message is reported with an empty message.
    onTrackAction.exceptionOrNull()?.let {
        CongratsCommunication.send(
            component = findActivity,
            message = CongratsEvent.Error(
                info = FrictionInfo(
                    description = "Error executing action",
                    message = it.message.orEmpty()
                )
            )
        )
    }
    // Returns the same Result it was given, unchanged.
    return onTrackAction
}
