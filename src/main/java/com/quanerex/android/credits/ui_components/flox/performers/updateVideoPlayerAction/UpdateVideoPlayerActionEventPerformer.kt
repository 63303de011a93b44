/*
 * Sends a playback action to a video player view found by tag under the current activity's content
 * root. The action string is normalised into an enum name before it is sent. Errors inside the try
 * block are reported, and the callback is not completed then. A player that is not found is
 * skipped, but the callback still completes.
 */
package com.quanerex.android.credits.ui_components.flox.performers.updateVideoPlayerAction

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.credits.ui_components.components.composite.basics.video_player.VideoPlayerAction
import com.quanerex.android.credits.ui_components.components.composite.basics.video_player.VideoPlayerBasicView
import com.quanerex.android.credits.ui_components.components.utils.ErrorReporter
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "credits_update_video_player_action")
@StabilityInferred(parameters = 1)
class UpdateVideoPlayerActionEventPerformer: EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        (event.data as UpdateVideoPlayerActionEventData?)?.let { eventData ->
            try {
                // Gives null if there is no activity, no view has the tag, or the view is not a
                // VideoPlayerBasicView.
                val videoPlayerView = flox.safeActivity?.findViewById<ViewGroup>(android.R.id.content)
                    ?.findViewWithTag<View?>(eventData.brickId) as? VideoPlayerBasicView
                // Dashes become underscores and the text is uppercased, so "play-pause" would look
                // up PLAY_PAUSE. A name with no matching constant throws and is caught below.
                videoPlayerView?.sendAction(VideoPlayerAction.valueOf(eventData.action.replace("-", "_").uppercase()))
                callback?.onComplete()
            } catch (e: Exception) {
                // The report carries a new exception instead of e, plus the module and current
                // brick for context.
                ErrorReporter().reportError(IllegalStateException("Unable to perform the event"), mapOf("performEvent" to "UpdateVideoPlayerActionEventPerformer", "module" to flox.floxModule, "brick" to flox.currentBrick))
            }
        }
    }
}
