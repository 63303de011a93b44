/*
 * Coroutine exception handler that absorbs uncaught failures in any scope using it, so they don't
 * reach the default uncaught-exception handling.
 */
package com.mercadopago.selling.navigation.presentation

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class NavigationExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception is swallowed; only its message is read.
        exception.message
    }
}
