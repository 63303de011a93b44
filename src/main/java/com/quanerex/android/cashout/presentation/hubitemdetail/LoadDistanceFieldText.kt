/*
 * Posts a fixed distance-unavailable text key as a hub event; postValue queues it for the main
 * thread.
 */
package com.quanerex.android.cashout.presentation.hubitemdetail

import com.quanerex.android.cashout.presentation.HubEvent

suspend fun CashoutHubDetailViewModel.loadDistanceFieldText() {
    try {
        hubEvents.postValue(
            HubEvent(
                DistanceUnavailableState("LIGHHOUSE_DETAILS_ADDRESS_NOT_AVAILABLE")
            )
        )
    } catch (e: Exception) {
    }
}
