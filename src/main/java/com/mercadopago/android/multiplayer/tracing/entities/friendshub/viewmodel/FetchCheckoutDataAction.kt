/*
 * Fetches checkout data for one request and turns the outcome into a single wrapped state passed
 * to the view model's state.l. The type picks the money-split or general fetch. On success, an
 * interaction screen takes priority over plain checkout data. A failure becomes an
 * ErrorEventState.
 */
package com.mercadopago.android.multiplayer.tracing.entities.friendshub.viewmodel

import com.mercadopago.android.multiplayer.commons.utils.ErrorResult
import com.mercadopago.android.multiplayer.commons.utils.EventConsumable
import com.mercadopago.android.multiplayer.commons.utils.SuccessResult

class FetchCheckoutDataAction(
    private val viewModel: FriendsHubViewModel,
    private val type: String,
    private val requestId: String
) {
    suspend operator fun invoke() {
        // Any type other than the exact string "money_split", including an unknown one, falls back
        // to the general fetch. Both calls pass false as the second argument.
        val result = when (type) {
            "money_split" -> viewModel.checkoutDataUseCase.fetchMoneySplitCheckoutData(requestId, false)
            else -> viewModel.checkoutDataUseCase.fetchCheckoutData(requestId, false)
        }

        when (result) {
            is SuccessResult -> {
                val checkoutEvent = result.value
                // A null event, null checkoutData or null interactionScreen falls through to the
                // run branch, so CheckoutDataState can receive all-null fields.
                checkoutEvent?.checkoutData?.interactionScreen?.let {
                    // The true flag and the whole event are carried along here, whereas
                    // FetchEventStatusAction passes false and null.
                    viewModel.state.l(EventConsumable(InteractionScreenState(it, true, checkoutEvent)))
                } ?: run {
                    viewModel.state.l(
                        EventConsumable(
                            CheckoutDataState(
                                checkoutEvent?.checkoutData,
                                checkoutEvent?.paymentProcessor,
                                checkoutEvent?.productId,
                                checkoutEvent?.flow
                            )
                        )
                    )
                }
            }
            is ErrorResult -> {
                viewModel.state.l(EventConsumable(ErrorEventState("55", result.message, result.detail)))
            }
        }
    }
}
