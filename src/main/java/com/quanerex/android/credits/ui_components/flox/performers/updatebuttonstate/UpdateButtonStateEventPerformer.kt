/*
 * Enables or disables a button that is already on screen. It reads an UpdateButtonStateEventData
 * and finds the view tagged with brickId under the activity's content view. It then applies
 * isEnabled through whatever setter that view type offers. Unlike the click-action performer, the
 * change takes effect at once rather than on a later tap.
 */
package com.quanerex.android.credits.ui_components.flox.performers.updatebuttonstate

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.credits.ui_components.components.views.ButtonRowView
import com.quanerex.android.credits.ui_components.components.views.BombButtonView
import com.quanerex.android.credits.ui_components.components.views.ButtonsContainerView
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import java.io.InvalidClassException

@FloxPerformerEvent(eventType = "credits_update_button_state")
class UpdateButtonStateEventPerformer : EventPerformer {
    override fun performEvent(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        // A null payload returns without calling onComplete. A payload of another type makes the
        // cast throw.
        val eventData = event.data as UpdateButtonStateEventData?
        eventData?.let { data ->
            flox.activity
                .findViewById<ViewGroup>(android.R.id.content)
                ?.run {
                    findViewWithTag<View>(data.brickId)
                        .also {
                            // ButtonsContainerView needs index to choose the button; when the
                            // index is null, nothing changes but completion still fires.
                            // Unsupported view types throw, so the onComplete below is skipped.
                            when (it) {
                                is BombButtonView -> it.setButtonEnabled(data.isEnabled)
                                is AndesButton -> it.isEnabled = data.isEnabled
                                is ButtonsContainerView -> data.index?.let { index ->
                                    it.setButtonState(index, data.isEnabled)
                                }
                                is ButtonRowView -> it.setButtonState(data.isEnabled)
                                else -> throw InvalidClassException("Event not allow for ${it::class.java}")
                            }
                        }
                }

            callback?.onComplete()
        }
    }
}
