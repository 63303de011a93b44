/*
 * Coroutine context element that receives uncaught coroutine failures and records them as a debug
 * log entry.
 */
package com.mercadopago.selling.qr.domain.usecase

import com.quanerex.android.commons.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Keying the element with CoroutineExceptionHandler lets coroutine contexts look it up as their
 * exception handler.
 */
class DeleteQrOrderExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only the use case's class name is logged, not the exception or its context.
        Log.debug(DeleteQrOrderUseCase::class.java.simpleName)
    }
}
