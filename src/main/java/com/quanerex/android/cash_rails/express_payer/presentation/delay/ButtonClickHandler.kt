/*
 * Sends a button click by its position: positions 0 and 1 go back to the delay activity's action
 * handler, and any other position sends the button's track and opens its target as a deep link.
 */
package com.quanerex.android.cash_rails.express_payer.presentation.delay

import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

class ButtonClickHandler(private val activity: DelayActivity, private val index: Int) :
    (ButtonAttrs?) -> Unit {
    override fun invoke(button: ButtonAttrs?) {
        when (index) {
            0 -> activity.onActionClicked(button)
            1 -> activity.onActionClicked(button)
            else -> {
                activity.tracksHandler.sendTrack(button?.track)
                // A null button or a null target skips the deep link, but the track call above
                // still runs with a null track.
                button?.target?.let { activity.openDeepLink(it) }
            }
        }
    }
}
