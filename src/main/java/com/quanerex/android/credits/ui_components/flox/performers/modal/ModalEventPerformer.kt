/*
 * Handles the credits_present_modal event by looking up the brick whose id is in the payload and
 * binding it into the activity's root content view. The callback completes whether binding
 * succeeds or throws. With a null payload nothing runs and the callback is not invoked.
 */
package com.quanerex.android.credits.ui_components.flox.performers.modal

import android.view.ViewGroup
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "credits_present_modal")
internal class ModalEventPerformer : EventPerformer {

    override fun perform(
        flox: Flox,
        event: FloxEvent<*>,
        callback: PerformerCallback?
    ) {
        // The cast is outside the try, so a payload of another type throws to the caller.
        val eventData = event.data as ModalEventData?
        if (eventData != null) {
            try {
                flox.bindBrick(
                    flox.activity.findViewById<ViewGroup>(
                        android.R.id.content
                    ), flox.getBrick(eventData.brickId)
                )

                callback?.onComplete()
            } catch (ex: Exception) {
                callback?.onComplete()
            }
        }
    }
}
