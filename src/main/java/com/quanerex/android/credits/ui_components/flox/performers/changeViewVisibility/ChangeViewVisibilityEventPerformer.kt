/*
 * Handles the credits_change_view_visibility event by finding the view tagged with the payload's
 * brickId in the activity's content tree and setting the requested Android visibility on it. The
 * payload is required, and a missing one raises before any lookup happens. Errors thrown during
 * the lookup or the update are reported with the event's context. The callback is completed on
 * both the success path and the reported-failure path.
 */
package com.quanerex.android.credits.ui_components.flox.performers.changeViewVisibility

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.credits.ui_components.components.utils.ErrorReporter
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "credits_change_view_visibility")
class ChangeViewVisibilityEventPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        // Null data throws IllegalStateException, and a payload of another type throws
        // ClassCastException; both happen outside the try, so neither is reported nor completes
        // the callback.
        val eventData = checkNotNull(event.data) { EXCEPTION_MESSAGE_DATA_NULL } as ChangeViewVisibilityEventData
        val type = checkNotNull(eventData.visibilityState) { EXCEPTION_MESSAGE_TYPE_NULL }
        try {
            // This is null when there is no activity or no view carries the tag; then nothing
            // changes, but the event still completes.
            val view =
                flox.safeActivity?.findViewById<ViewGroup>(android.R.id.content)
                    ?.findViewWithTag<View>(eventData.brickId)
            view?.let {
                when (type) {
                    VisibilityStateType.VISIBLE -> it.visibility = View.VISIBLE
                    VisibilityStateType.INVISIBLE -> it.visibility = View.INVISIBLE
                    VisibilityStateType.GONE -> it.visibility = View.GONE
                }
            }
            callback?.onComplete()
        } catch (ex: Exception) {
            // Wraps the failure in a generic exception and attaches the module, current brick,
            // target id, requested state and original message as context.
            ErrorReporter()
                .reportError(
                    IllegalStateException(EXCEPTION_MESSAGE_EVENT_NOT_PERFORMED),
                    mapOf(
                        PERFORM_EVENT_KEY to "ChangeViewVisibilityEventPerformer",
                        FLOX_MODULE_VAL_KEY to flox.floxModule,
                        CURRENT_BRICK_VAL_KEY to flox.currentBrick,
                        BRICK_ID_VAL_KEY to eventData.brickId,
                        VISIBILITY_STATE_KEY to type.name,
                        ERROR_VAL_KEY to ex.message
                    )
                )
            callback?.onComplete()
        }
    }

    companion object {
        private const val PERFORM_EVENT_KEY = "performEvent"
        private const val FLOX_MODULE_VAL_KEY = "module"
        private const val CURRENT_BRICK_VAL_KEY = "brick"
        private const val BRICK_ID_VAL_KEY = "brickId"
        private const val VISIBILITY_STATE_KEY = "visibilityState"
        private const val ERROR_VAL_KEY = "error"
        private const val EXCEPTION_MESSAGE_DATA_NULL = "Data is mandatory to execute event"
        private const val EXCEPTION_MESSAGE_TYPE_NULL = "Type is mandatory to execute event"
        private const val EXCEPTION_MESSAGE_EVENT_NOT_PERFORMED = "Unable to perform the event"
    }
}
