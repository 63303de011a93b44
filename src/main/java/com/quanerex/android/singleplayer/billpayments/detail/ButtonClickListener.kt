package com.quanerex.android.singleplayer.billpayments.detail

import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator

/**
 * Mode 0 reports the click to the view model; any other mode tracks it and opens the button's deep link.
 */
class ButtonClickListener(
    private val activity: DetailConfirmationActivity,
    private val button: Button,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Only mode 0 skips tracking and navigation.
        when (mode) {
            0 -> {
                (activity.viewModel as DetailConfirmationViewModel).clickButton(button.id)
            }
            else -> {
                (activity.viewModel as DetailConfirmationViewModel).clickButtonTrack(button.id)
                // Tracking runs before navigation, so the click is recorded even if the link
                // leaves the screen.
                DeeplinkNavigator.openUrlOrFinish(activity, button.deepLink)
            }
        }
    }
}
