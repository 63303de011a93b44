/*
 * Makes an on-screen button fire a Flox event carried in the payload. The performer reads an
 * UpdateButtonActionEventData from the incoming event and finds the view tagged with its brickId
 * under the activity's content view. It then installs a click handler suited to that view's type.
 * Each handler holds data.event and calls flox.performEvent with it only when the user taps, not
 * while this event runs.
 */
package com.quanerex.android.credits.ui_components.flox.performers.updatebuttonaction

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.credits.ui_components.components.utils.setClickAction
import com.quanerex.android.credits.ui_components.components.views.ButtonRowView
import com.quanerex.android.credits.ui_components.components.views.BombButtonView
import com.quanerex.android.credits.ui_components.components.views.ButtonsContainerView
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import java.io.InvalidClassException

@FloxPerformerEvent(eventType = "credits_update_button_event")
class UpdateButtonActionEventPerformer : EventPerformer {
    override fun performEvent(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        // A null payload returns without calling onComplete. A payload of any other type makes
        // this cast throw.
        val eventData = event.data as UpdateButtonActionEventData?
        eventData?.let { data ->
            flox.activity
                .findViewById<ViewGroup>(android.R.id.content)
                ?.run {
                    findViewWithTag<View>(data.brickId)
                        .also {
                            // For a ButtonsContainerView the index picks the button. With a null
                            // index nothing is wired, yet onComplete still runs. Any view type not
                            // listed throws InvalidClassException before completion is reached.
                            when (it) {
                                is BombButtonView -> it.setButtonEvent { flox.performEvent(data.event) }
                                is AndesButton -> it.setClickAction { flox.performEvent(data.event) }
                                is ButtonsContainerView -> data.index?.let { index ->
                                    it.setButtonEvent(index) { flox.performEvent(data.event) }
                                }
                                is ButtonRowView -> it.setClickAction { flox.performEvent(data.event) }
                                else -> throw InvalidClassException("Event not allow for ${it::class.java}")
                            }
                        }
                }
            callback?.onComplete()
        }
    }
}
