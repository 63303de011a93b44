/*
 * Handles an action's Result for a rendered button in two steps. For pay actions it first
 * dispatches a track action event through the activity found from the context. Then it runs
 * executeTrack with the result, context and extra data for every action type.
 */
package com.quanerex.android.congrats.presentation.commons.extensions

import android.content.Context
import com.quanerex.android.ccapcommons.extensions.findAppCompatActivity
import com.quanerex.android.ccapsdui.model.button.Button
import com.quanerex.android.congrats.communication.EventDispatcher
import com.quanerex.android.congrats.communication.TrackActionEvent
import com.quanerex.android.congrats.model.action.PayButtonAction
import com.quanerex.android.congrats.model.track.TrackableElementType
import com.quanerex.android.congrats.model.track.executeTrack

private class RenderButtonTrackResult(
    private val renderButton: Button,
    private val context: Context,
    private val trackableElementType: TrackableElementType,
    private val extraData: Map<String, Any?>
) : Function1<Result<Any?>, Unit> {
    override fun invoke(result: Result<Any?>) {
        if (renderButton.action is PayButtonAction) {
            val activity = context.findAppCompatActivity()
            // A missing activity only skips this dispatch and does not stop the tracking step
            // below.
            activity?.let {
                EventDispatcher.dispatch(it, TrackActionEvent(trackableElementType))
            }
        }
        // Runs after any dispatch, so pay actions send the event first and the track second.
        trackableElementType.executeTrack(context, result, extraData)
    }
}
