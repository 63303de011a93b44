/*
 * Forwards a primary retry button tap to the activity's view model, passing the button id and the
 * response's utility, reminder and account ids, while the DebouncedClickListener base filters
 * repeated taps through the given throttle.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.retry

import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.RetryScheduleResponse

class RetryButtonClickListener(
    private val activity: ScheduleRetryActivity,
    private val button: Button,
    private val response: RetryScheduleResponse,
    clickThrottle: DebouncedClickListener.ClickThrottle,
) : DebouncedClickListener(clickThrottle) {

    override fun onSafeClick(view: View) {
        activity.viewModel.retryPayment(
            button.id,
            "${response.utilityId}",
            response.reminderId,
            response.accountId
        )
    }
}
