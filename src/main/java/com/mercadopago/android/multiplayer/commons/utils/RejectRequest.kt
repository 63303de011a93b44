/*
 * Rejects a request and, on success, passes the returned status and its interaction screen to the
 * listener with no checkout action. Failures go to onError.
 */
package com.mercadopago.android.multiplayer.commons.utils

import com.mercadopago.android.multiplayer.commons.repository.RequestRepository

internal suspend fun RequestStatusUtils.rejectRequest(
    requestRepository: RequestRepository,
    requestId: String,
    requestStatusListener: RequestStatusListener
) {
    val requestStatusData = requestRepository.rejectRequest(requestId)

    when (requestStatusData) {
        is SuccessResult -> {
            val status = requestStatusData.data
            // Unlike initCheckout, this shows the interaction for any status, even when the screen
            // is null.
            requestStatusListener.onInteraction(
                status,
                status.interactionScreen,
                null
            )
        }
        is ErrorResult -> requestStatusListener.onError(
            requestStatusData.error,
            requestStatusData.description
        )
    }
}
