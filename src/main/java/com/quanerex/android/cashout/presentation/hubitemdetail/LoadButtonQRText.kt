/*
 * Waits 100 ms, then publishes a ButtonLabelState with a fixed label key as a hub event.
 */
package com.quanerex.android.cashout.presentation.hubitemdetail

import com.quanerex.android.cashout.presentation.HubEvent
import kotlinx.coroutines.delay

suspend fun CashoutHubDetailViewModel.loadButtonQRText() {
    try {
        delay(100)

        hubEvents.value = HubEvent(ButtonLabelState("EXTRA_CASH_ONBOARDING_BUTTON_LABEL"))
    } catch (e: Exception) {
    }
}
