/*
 * Handles the credits_update_button_state Flox event. It casts the event data to
 * AcqUpdateButtonStateEventData, looks up the view tagged with its brickId under the Flox content
 * view, and toggles it only if that view is an AcqBombButton; any other view, or no view, is left
 * alone.
 */
package com.quanerex.android.credit_card.acquisition.performers.updatebuttonstate

import android.view.View
import com.quanerex.android.credit_card.acquisition.utils.ContentViewResolver
import com.quanerex.android.credit_card.acquisition.views.AcqBombButton
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

/**
 * Enables or disables a button through [AcqBombButton.setButtonEnabled].
 */
@FloxPerformerEvent(eventType = "credits_update_button_state")
class AcqUpdateButtonStateEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        with(
            event.data as AcqUpdateButtonStateEventData?
        ) {
            if (this != null) {
                ContentViewResolver.getContentView(flox)
                    ?.findViewWithTag<View>(this.brickId)
                    ?.let { if (it is AcqBombButton) it.setButtonEnabled(this.isEnabled) }
            }
        }
        // Reached after a null payload or a missing or non-matching view as well, so those cases
        // still report completion.
        callback?.onComplete()
    }
}
