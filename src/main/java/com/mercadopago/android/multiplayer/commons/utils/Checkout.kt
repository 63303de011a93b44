/*
 * Runs the checkout step for a request in a coroutine on the caller's scope. It picks the open or
 * closed checkout call by isOpenRequest, then either starts checkout at once or gives the prepared
 * action to the listener's interaction callback. Errors go to onError.
 */
package com.mercadopago.android.multiplayer.commons.utils

import android.content.Context
import com.mercadopago.android.multiplayer.commons.repository.RequestRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun RequestStatusUtils.checkout(
    isOpenRequest: Boolean,
    requestId: String,
    requestRepository: RequestRepository,
    requestStatusListener: RequestStatusListener,
    context: Context,
    reqCode: Int,
    scope: CoroutineScope
) {
    // launch returns at once, so this function ends before the request does, and every listener
    // callback fires later from the coroutine.
    scope.launch {
        val checkoutResult = if (isOpenRequest) {
            requestRepository.openRequestCheckout(requestId)
        } else {
            requestRepository.closedRequestCheckout(requestId)
        }

        when (checkoutResult) {
            is SuccessResult -> {
                val checkoutData = checkoutResult.data
                // The action is built before the branch so that an interaction screen can start
                // the same checkout later.
                val action = CheckoutAction(context, checkoutData, requestId, isOpenRequest, requestRepository, reqCode)
                // Without an interaction screen the checkout starts right away
                if (checkoutData.interactionScreen == null) {
                    // The listener hears onStartCheckout before launchCheckout runs.
                    requestStatusListener.onStartCheckout()
                    launchCheckout(action)
                } else {
                    requestStatusListener.onInteraction(
                        null,
                        checkoutData.interactionScreen,
                        action
                    )
                }
            }
            is ErrorResult -> requestStatusListener.onError(
                checkoutResult.error,
                checkoutResult.description
            )
        }
    }
}
