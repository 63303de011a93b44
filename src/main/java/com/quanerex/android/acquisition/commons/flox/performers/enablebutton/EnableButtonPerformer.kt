/*
 * Enables or disables a button inside a card on the current review screen, when a Flox event asks
 * for it. The event's data gives the tag used to find the card's ConstraintLayout under the review
 * container, and a uiType that picks the kind of button. A plain AndesButton gets its enabled flag
 * set. A ButtonProgress is recoloured white and then given an ENABLED or DISABLED state. Nothing
 * happens without event data or a live activity, and the callback is never invoked.
 */
package com.quanerex.android.acquisition.commons.flox.performers.enablebutton

import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.quanerex.android.acquisition.commons.CommonsId
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.cardscomponents.CardsComponentsIds
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgress
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgressState

class EnableButtonPerformer : EventPerformer {

    companion object

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        // This is an unchecked cast: data of another type throws ClassCastException, while null
        // data skips the whole update.
        val data = event.data as EnableButtonData?
        if (data != null) {
            flox.safeActivity?.let { activity ->
                activity.findViewById<ViewGroup>(android.R.id.content)
                    .findViewById<LinearLayout>(CommonsId.reviewContainer)
                    .findViewWithTag<ConstraintLayout>(data.tag)
                    .run {
                        // Any uiType other than these two strings leaves the card untouched.
                        when (data.uiType) {
                            "cards_button" -> {
                                val button = this.findViewById<AndesButton>(CardsComponentsIds.buttonBrickComponent)
                                button?.apply {
                                    isEnabled = data.enable
                                }
                            }
                            "cards_ripple_button" -> {
                                // For example, enable = false maps to
                                // ButtonProgressState.DISABLED.
                                val state: ButtonProgressState = (if (data.enable) ButtonProgressState.ENABLED else ButtonProgressState.DISABLED)
                                // The white colour is applied first. The state is set afterwards
                                // through a second lookup, and each step is skipped if no progress
                                // button exists.
                                this.findViewById<ButtonProgress>(CardsComponentsIds.progressButton)?.apply {
                                    this.colorResId = ColorResources.andes_white
                                    this.updateColor(ColorResources.andes_white)
                                }
                                this.findViewById<ButtonProgress>(CardsComponentsIds.progressButton)?.setStateRebranding(state)
                            }
                        }
                    }
            }
        }
    }
}
