/*
 * Handles a click on an empty-state button. It records the click through the activity's view model
 * using the button id, then opens the button's deep link with DeeplinkNavigator.openUrlOrFinish.
 */
package com.quanerex.android.singleplayer.billpayments.emptystate

import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator

/**
 * [buttonIndex] is 0 for the primary button and any other value for the secondary one.
 */
internal class EmptyStateButtonListener constructor(
        private val activity: EmptyStateActivity,
        private val button: Button,
        private val buttonIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any nonzero index takes the secondary path, which runs the same two steps in the same
        // order: tracking by button.id, then navigation.
        if (buttonIndex != 0)
            onSecondaryButtonClick()
        else {
            activity.viewModel.clickButtonTrack(button.id)
            DeeplinkNavigator.openUrlOrFinish(activity, button.deepLink)
        }
    }

    private fun onSecondaryButtonClick() {
        activity.viewModel.clickButtonTrack(button.id)
        DeeplinkNavigator.openUrlOrFinish(activity, button.deepLink)
    }


}
