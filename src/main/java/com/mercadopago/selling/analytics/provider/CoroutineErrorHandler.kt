/*
 * Installed in MeliDataProvider's scope under the CoroutineExceptionHandler key, so uncaught
 * failures in launched track coroutines reach handleException rather than the thread's default
 * handler.
 */
package com.mercadopago.selling.analytics.provider

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// Swallows failures raised while sending tracks.
internal class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.message
    }
}
