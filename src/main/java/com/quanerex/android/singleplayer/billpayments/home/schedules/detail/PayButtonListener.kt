/*
 * Handles a throttled click on the pay button by asking the screen's view model to fetch the
 * schedule.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.detail

import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener

class PayButtonListener(
    private val activity: ScheduleDetailActivity,
    private val button: Button,
    throttle: DebouncedClickListener.ClickThrottle
) : DebouncedClickListener(throttle) {
    /**
     * Reads activity.scheduleId at click time, so it uses whatever id the initial-state branch
     * last stored.
     */
    override fun onSafeClick(view: View) {
        (activity.viewModel as ScheduleDetailViewModel).getSchedule(button.id, activity.scheduleId)
    }
}
