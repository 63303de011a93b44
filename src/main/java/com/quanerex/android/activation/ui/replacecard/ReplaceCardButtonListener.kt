/*
 * Handles taps on the screen's buttons. It sends a tap event under the confirm-replacement path,
 * labelled CONFIRM for a plain button and EXIT for any other type. It then opens the button's URL
 * as a deep link and finishes the activity.
 */
package com.quanerex.android.activation.ui.replacecard

import com.quanerex.android.acquisition.commons.util.startDeeplink
import com.google.android.gms.internal.mlkit_vision_common.J3
import com.quanerex.android.activation.core.utils.ButtonEnum
import com.quanerex.android.activation.core.utils.DrawableButton
import com.quanerex.android.activation.ui.genericscreenactivation.GenericScreenActivationListener

class ReplaceCardButtonListener(private val activity: ReplaceCardActivity) :
    GenericScreenActivationListener {
    override fun onActivationEvent(button: DrawableButton) {
        if (button.type == ButtonEnum.BUTTON) {
            J3.e(
                "/cards/${activity.tracker.product}/unlock/confirm-replacement/tap",
                "CONFIRM"
            )
        } else {
            // Every type other than BUTTON, including LINK, is tracked as EXIT.
            J3.e(
                "/cards/${activity.tracker.product}/unlock/confirm-replacement/tap",
                "EXIT"
            )
        }
        startDeeplink(activity, button.button.url, null)
        activity.finish()
    }
}
