/*
 * Handles taps that should run the cancel screen's secondary action: it reports the secondary
 * button's id to the view model, then passes that button's deep link to
 * DeeplinkNavigator.openUrlOrFinish.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.cancel

import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.ScreenCancelSuccess

class ScheduleCancelClickListener(private val activity: ScheduleCancelActivity, private val success: ScreenCancelSuccess, private val selector: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The secondary button and the close icon both run the secondary action
        val model = activity.viewModel as ScheduleCancelViewModel
        // The click is reported before DeeplinkNavigator takes over, so it is recorded even if
        // navigation leaves the screen.
        model.clickButton(success.buttonSecondary.id)
        DeeplinkNavigator.openUrlOrFinish(activity, success.buttonSecondary.deepLink)
    }
}
