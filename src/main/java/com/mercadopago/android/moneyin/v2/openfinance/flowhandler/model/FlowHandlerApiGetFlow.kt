package com.mercadopago.android.moneyin.v2.openfinance.flowhandler.model

import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorCode
import com.mercadopago.android.moneyin.v2.openfinance.commons.OpenFinanceResponse

/**
 * Every service failure leaves through the handler, with OF_ROUTER_ERROR_ID as the fallback error
 * code.
 */
suspend fun FlowHandlerApi.getFlow(): OpenFinanceResponse = runCatching {
    FlowHandlerServiceFactory.create(FlowHandlerApi).getFlow()
}.getOrElse { error ->
    // The handler maps the failure to an exception and always throws.
    exceptionHandler.handle(
        exception = error,
        fallbackErrorCode = ApiErrorCode.OF_ROUTER_ERROR_ID
    )
}
