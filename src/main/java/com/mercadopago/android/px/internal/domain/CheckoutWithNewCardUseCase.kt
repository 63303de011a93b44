/*
 * Runs a checkout with a newly entered card by wrapping the CardData2 in a NewPaymentMethod and
 * sending it through the checkout repository. On success, the returned CheckoutResponse is also
 * stored in that same repository before it is returned. A failure passes its error through and
 * stores nothing.
 */
package com.mercadopago.android.px.internal.domain

import com.mercadopago.android.px.internal.base.ContextProvider
import com.mercadopago.android.px.internal.base.use_case.UseCase
import com.mercadopago.android.px.internal.callbacks.Response
import com.mercadopago.android.px.internal.domain.model.CardData2
import com.mercadopago.android.px.internal.domain.model.NewPaymentMethod
import com.mercadopago.android.px.internal.repository.CheckoutRepository2
import com.mercadopago.android.px.model.internal.CheckoutResponse
import com.mercadopago.android.px.tracking.internal.Tracker2

class CheckoutWithNewCardUseCase(
    val checkoutRepository: CheckoutRepository2,
    tracker: Tracker2,
    override val contextProvider: ContextProvider = ContextProvider(),
) : UseCase<CardData2, CheckoutResponse>(tracker) {

    override suspend fun execute(param: CardData2): Response<CheckoutResponse> {
        val response = checkoutRepository.checkout(NewPaymentMethod(param))
        // The when is used as an expression with no else branch, so the compiler treats Success2
        // and Failure as every possible outcome.
        return when (response) {
            is Response.Success2 -> {
                // Keep the new checkout response before handing it on
                checkoutRepository.saveCheckoutResponse(response.result)
                response.success(response.result)
            }
            is Response.Failure -> response.failure(response.error)
        }
    }
}
