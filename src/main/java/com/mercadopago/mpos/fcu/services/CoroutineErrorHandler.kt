/*
 * Coroutine exception handler that forwards each uncaught exception it receives to app monitoring
 * as a custom error, under whatever key the constructor is given, and does not rethrow it.
 */
package com.mercadopago.mpos.fcu.services

import com.quanerex.android.app_monitoring.core.AppMonitoring
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppMonitoring.errorTracking.addCustomError(exception)
    }
}
