/*
 * Fetches a request's status, open or closed, and decides the next step. With no interaction
 * screen and a status other than "closed", it moves on to checkout. Otherwise it shows the status
 * interaction. Failures go to onError.
 */
package com.mercadopago.android.multiplayer.commons.utils

import android.content.Context
import com.mercadopago.android.multiplayer.commons.repository.RequestRepository
import kotlinx.coroutines.CoroutineScope

internal suspend fun RequestStatusUtils.initCheckout(
    isOpenRequest: Boolean,
    requestId: String,
    requestRepository: RequestRepository,
    requestStatusListener: RequestStatusListener,
    context: Context,
    reqCode: Int,
    scope: CoroutineScope
) {
    val requestStatusData = if (isOpenRequest) {
        requestRepository.openRequestStatus(requestId)
    } else {
        requestRepository.closedRequestStatus(requestId)
    }

    when (requestStatusData) {
        is SuccessResult -> {
            val status = requestStatusData.data
            // checkout or status interaction
            if (status.interactionScreen == null &&
                status.status != "closed"
            ) {
                // checkout launches its own coroutine, so this returns without waiting for the
                // checkout call.
                checkout(isOpenRequest, requestId, requestRepository, requestStatusListener, context, reqCode, scope)
            } else {
                // A "closed" status comes here even with no screen, so the screen may be null. No
                // action is passed because no checkout was prepared.
                requestStatusListener.onInteraction(
                    status,
                    status.interactionScreen,
                    null
                )
            }
        }
        is ErrorResult -> requestStatusListener.onError(
            requestStatusData.error,
            requestStatusData.description
        )
    }
}
