/*
 * Cancels a duplicate transaction through the view model's use case and publishes the result: both
 * outcomes clear the checkout data source and drop loading from the view state, success emits the
 * Cleared action, and failure emits the error with a UX code set.
 */
package com.mercadopago.android.px.internal.features.duplicate_transaction

import com.mercadopago.android.px.internal.callbacks.Response
import com.mercadopago.android.px.internal.datasource.CheckoutDataSource
import com.mercadopago.android.px.internal.domain.TransactionRequest

internal suspend fun DuplicateTransactionViewModel.cancelDuplicateTransaction(
    token: String) {
    when (val response = useCase.execute(TransactionRequest.Params(token, issuerId, paymentMethodId))) {
        is Response.Success -> {
            (checkoutDataSource as CheckoutDataSource).clear()
            viewState.value = viewState.value?.withoutLoading()
            action.value = DuplicateTransactionViewModel.Action.Cleared
        }

        is Response.Failure -> {
            (checkoutDataSource as CheckoutDataSource).clear()
            viewState.value = viewState.value?.withoutLoading()
            errorEvent.value = response.error.apply { setErrorUxCode(64) }
            // Reset only on failure; the success path leaves isProcessing unchanged.
            isProcessing = false
        }
    }
}
