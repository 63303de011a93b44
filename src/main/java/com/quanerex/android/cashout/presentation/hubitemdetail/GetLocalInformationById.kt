/*
 * Loads a hub's detail for the user's coordinates and publishes it as a hub event, or publishes an
 * error event if loading fails.
 */
package com.quanerex.android.cashout.presentation.hubitemdetail

import com.quanerex.android.cashout.common.ErrorCode
import com.quanerex.android.cashout.presentation.HubEvent

suspend fun CashoutHubDetailViewModel.getLocalInformationById(
    hubId: String,
    userLatitude: Double,
    userLongitude: Double,
) {
    try {
        val detailHubModel =
            hubDetailRepository.getHubDetail(
                hubId = hubId, userLatitude, userLongitude
            )
        hubEvents.value = HubEvent(HubDetailLoaded(detailHubModel))
    } catch (e: Exception) {
        hubEvents.value = HubEvent(
            ErrorState(
                errorCode = ErrorCode.FETCH_LIGHTHOUSE_DETAILS_RESPONSE,
                description = e.message,
                throwable = e
            )
        )
    }
}
