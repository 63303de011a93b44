/*
 * Asks a video player already on screen to preload a resource. The performer reads a
 * VideoPlayerPreloaderEventData and walks from the activity's content view to the view tagged with
 * brickId. Only when that view is a VideoPlayerBasicView does it pass the resource to
 * preloadVideo. Unlike the button performers, it does not throw on lookups. Failures are reported
 * instead.
 */
package com.quanerex.android.credits.ui_components.flox.performers.videoPlayerPreloader

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.credits.ui_components.components.composite.basics.video_player.VideoPlayerBasicView
import com.quanerex.android.credits.ui_components.components.utils.ErrorReporter
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "credits_video_player_preloader")
class VideoPlayerPreloaderEventPerformer : EventPerformer {
    override fun performEvent(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val data = event.data as VideoPlayerPreloaderEventData?
        data?.let {
            // A missing activity, content view or tagged view, or a view of another type, ends the
            // chain quietly, and onComplete still runs.
            try {
                flox
                    .getSafeActivity()
                    ?.findViewById<ViewGroup>(android.R.id.content)
                    ?.findViewWithTag<View>(data.brickId)
                    .also {
                        when (it) {
                            is VideoPlayerBasicView -> it.preloadVideo(data.resource)
                            else -> null
                        }
                    }
                callback?.onComplete()
            } catch (e: Exception) {
                // Any exception from the lookup, the preload or onComplete lands here. It is
                // reported as a generic IllegalStateException tagged with this class name, the
                // Flox module and the current brick, and the callback is then never completed.
                ErrorReporter().reportError(
                    IllegalStateException("Unable to perform the event"),
                    mapOf(
                        "performEvent" to VideoPlayerPreloaderEventPerformer::class.java.simpleName,
                        "module" to flox.floxModule,
                        "brick" to flox.currentBrick
                    )
                )
            }
        }
    }
}
