/*
 * Sets the hub event to a subtitle holding a fixed schedule-not-available text key, synchronously.
 */
package com.quanerex.android.cashout.presentation.hubitemdetail

import com.quanerex.android.cashout.presentation.HubEvent

suspend fun CashoutHubDetailViewModel.loadScheduleFieldText() {
    try {
        hubEvents.value = HubEvent(HubDetailSubtitle("LIGHTHOUSE_DETAILS_SCHEDULE_NOT_AVAILABLE"))
    } catch (e: Exception) {
    }
}
