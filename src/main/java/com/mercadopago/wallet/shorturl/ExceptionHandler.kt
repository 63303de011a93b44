/*
 * Turns any uncaught failure in a coroutine launched with it into ShortUrlState.ErrorState2 on the
 * view model's result flow.
 */
package com.mercadopago.wallet.shorturl

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ExceptionHandler(val model:ShortUrlViewModel): AbstractCoroutineContextElement(CoroutineExceptionHandler),CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext,  exception: Throwable) {
        // handleException cannot suspend, so the emit runs in a new coroutine in the view model's
        // scope.
        model.viewModelScope.launch {
            model._result.emit(ShortUrlState.ErrorState2)
        }
    }
}
