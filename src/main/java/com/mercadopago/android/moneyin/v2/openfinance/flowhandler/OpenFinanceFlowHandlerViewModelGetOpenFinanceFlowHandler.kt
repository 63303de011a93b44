/*
 * Loads the open finance flow for the view model and reports each outcome as a posted state:
 * loading first, then a redirect on success, or an error state. Network failures get their own
 * state, API errors keep code and detail, and other failures carry their stack trace.
 */
package com.mercadopago.android.moneyin.v2.openfinance.flowhandler

import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorException
import com.mercadopago.android.moneyin.v2.commons.data.exception.NetworkErrorException
import com.mercadopago.android.moneyin.v2.openfinance.flowhandler.model.getFlow

private suspend fun OpenFinanceFlowHandlerViewModel.getOpenFinanceFlowHandler() {
    postState(FlowHandlerLoadingState)
    runCatching {
        // Any throwable raised here, including the exception the API handler throws, is routed to
        // onFailure.
        flowHandlerApi.getFlow()
    }.onSuccess { flowHandler ->
        postState(FlowHandlerRedirectState(flowHandler.redirect))
    }.onFailure { error ->
        when (error) {
            is NetworkErrorException -> FlowHandlerNetworkErrorState
            is ApiErrorException -> FlowHandlerErrorState(error.code, error.detail)
            else -> FlowHandlerErrorState(detail = error.stackTraceToString())
        }.let(::postState)
    }
}
