/*
 * Handles the credits_update_content_visibility_media_container event. It reads the payload
 * through ToStringAppender.getEventData, finds a MediaContainerView under the activity's content
 * view whose tag equals the brick id, and sets the requested content visibility on it. When the
 * payload is null, nothing runs and the callback is not called. When no exception is thrown, the
 * callback completes even if no matching view was found. When an exception is thrown, it is
 * reported and the callback is not completed.
 */
package com.quanerex.android.credits.ui_components.flox.performers.mediaContainer

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.credits.ui_components.components.composite.containers.media_container.MediaContainerView
import com.quanerex.android.credits.ui_components.components.utils.ErrorReporter
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

/**
 * Performer event to update MediaContainer content visibility.
 *
 * This performer is used to update the [MediaContainerView] content visibility.
 *
 */
@FloxPerformerEvent(eventType = "credits_update_content_visibility_media_container")
class UpdateContentVisibilityMediaContainerEventPerformer : EventPerformer {

    /**
     * Run the event.
     *
     * @param flox The Flox instance.
     * @param event The Flox event.
     * @param callback The performer callback.
     */
    override fun perform(
        flox: Flox,
        event: FloxEvent,
        callback: PerformerCallback?
    ) {
        (ToStringAppender.getEventData(flox, "flox", event, "event") as UpdateContentVisibilityMediaContainerEventData?)
            ?.let { data ->
                try {
                    // Any missing step yields null instead of throwing: no activity from
                    // getSafeActivity, no content view, no view tagged with the brick id, or a
                    // tagged view of another type. For example, brickId "media_1" matches only a
                    // view whose tag equals "media_1".
                    val mediaContainerView = flox
                        .getSafeActivity()
                        ?.findViewById<ViewGroup?>(android.R.id.content)
                        ?.findViewWithTag<View>(data.brickId) as? MediaContainerView

                    // A null view makes this a no-op, but the callback below still completes.
                    mediaContainerView?.setContentVisibility(data.contentVisibility)
                    callback?.onComplete()

                } catch (exception: Exception) {
                    // The caught exception goes into the report under "error", alongside the
                    // module and the current brick.
                    ErrorReporter().reportError(
                        IllegalStateException("Unable to perform the event"),
                        mapOf(
                            "performEvent" to "UpdateContentVisibilityMediaContainerEventPerformer",
                            "module" to flox.floxModule,
                            "brick" to flox.currentBrick,
                            "error" to exception
                        )
                    )
                }
            }
    }
}
